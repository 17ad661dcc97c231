// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the names a merged class uses.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

/** Glide's build(Uri) hands on to buildUriFetcher. */
public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory {
    DataFetcher buildUriFetcher(Uri uri);

    @Override
    default DataFetcher build(Uri uri) {
        return buildUriFetcher(uri);
    }
}
