// Stand-in for Glide's AssetUriLoader under the merged name and constructor a merged class uses.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's file:///android_asset/ loader; kind names the merged loader (0: asset URIs). */
public class AssetLoader extends AssetUriLoader {
    public final int kind;

    public AssetLoader(AssetManager assetManager, int kind, AssetUriLoader.AssetFetcherFactory factory) {
        super(assetManager, factory);
        this.kind = kind;
    }
}
