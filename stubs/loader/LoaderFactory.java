// Stand-in for Glide's ModelLoaderFactory under the name a merged class uses.
package loader;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/** A Glide model-loader factory with nothing to tear down. */
public interface LoaderFactory extends ModelLoaderFactory {
    /**
     * Does nothing by default; Glide's interface leaves teardown abstract.
     */
    @Override
    default void teardown() {
    }
}
