// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the names a merged class uses.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's buildFetcher hands on to buildAssetFetcher. */
public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory {
    DataFetcher buildAssetFetcher(AssetManager assetManager, String path);

    @Override
    default DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return buildAssetFetcher(assetManager, path);
    }
}
