/*
 * Exercises CallbackRouter built with different constructor arguments: as a Glide model-loader
 * factory over the content resolver or the assets, as a byte reader over an input stream, and as a
 * profile-installer diagnostics callback. The first test writes eight bytes to the cache directory
 * and loads them back through the built loader with the load helper. It then reads those bytes
 * with the reader and streams a bundled asset through the asset loader. The second test sends a
 * callback result through an ordered broadcast and reads the result code that the final receiver
 * sees.
 */
package app.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.core.util.Pools;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import imageheader.EndOfStreamException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * CallbackRouter's copies of library parts: Glide's loader factories and header byte reader, and
 * the profile installer receiver's result callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackRouterPartsTest {

    @Test
    public void glideLoadsFileAndAssetUrisAndTheReaderReadsTheHeaderBytes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Eight bytes. The reads below take two, then one, skip one, and then find only the
            // last four left, so any further read must hit the end.
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0x00, 0x10, 'J', 'F'});
        }
        // The loaders are built against this fresh registry with a small pool, so nothing here
        // depends on an app-wide Glide setup.
        MultiModelLoaderFactory registry = new MultiModelLoaderFactory(new Pools.SimplePool<>(4));

        ModelLoader uriLoader = ((ModelLoaderFactory) new CallbackRouter(context.getContentResolver(), 0)).build(registry);
        Uri uri = Uri.fromFile(file);
        assertTrue(uriLoader.handles(uri));
        InputStream stream = load(uriLoader, uri);
        CallbackRouter reader = new CallbackRouter(stream, 0);
        // readUInt16 joins the first two bytes high byte first: 0xFF then 0xD8 gives 0xFFD8, not
        // 0xD8FF.
        assertEquals(0xFFD8, reader.readUInt16());
        assertEquals(0xFF, reader.readUInt8());
        // skip returns how many bytes it actually passed over, which is one here.
        assertEquals(1, reader.skip(1));
        byte[] buffer = new byte[10];
        // Asking for 10 bytes with only 4 left returns 4, the count actually read, rather than
        // failing.
        assertEquals(4, reader.read(10, buffer));
        assertArrayEquals(new byte[] {0x00, 0x10, 'J', 'F'}, java.util.Arrays.copyOf(buffer, 4));
        // With the stream used up, a single-byte read throws EndOfStreamException instead of
        // returning -1.
        try {
            reader.readUInt8();
            fail("read past the end");
        } catch (EndOfStreamException expected) {
        }

        ModelLoader assetLoader = ((ModelLoaderFactory) new CallbackRouter(context.getAssets(), 18)).build(registry);
        // An asset URI uses the file scheme with the android_asset path, and the asset-backed
        // loader must accept it in handles().
        Uri asset = Uri.parse("file:///android_asset/background/bg_dots.png");
        assertTrue(assetLoader.handles(asset));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        InputStream assetStream = load(assetLoader, asset);
        // Copy the whole stream byte by byte, so the check covers everything the fetcher delivered
        // and not just one read.
        for (int b; (b = assetStream.read()) != -1; ) {
            png.write(b);
        }
        // Only the first two bytes are checked. The first is masked to an unsigned value because
        // Java bytes are signed.
        assertEquals(0x89, png.toByteArray()[0] & 0xFF);
        assertEquals('P', png.toByteArray()[1]);
    }

    @Test
    public void theProfileInstallersResultBecomesTheBroadcastsResultCode() {
        Context context = RuntimeEnvironment.getApplication();
        // A subclass lets the callback run inside onReceive, where the broadcast's result code can
        // still be set.
        ProfileInstallReceiver receiver = new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ProfileInstaller.DiagnosticsCallback callback = new CallbackRouter(this, 0);
                // Result 7 arrives with an exception, and the test expects that 7 to become the
                // ordered broadcast's result code.
                callback.onResultReceived(7, new IllegalStateException("no profile"));
            }
        };
        // The receiver is registered as not exported, and the intent below is limited to this
        // package so that it is still delivered.
        context.registerReceiver(receiver, new IntentFilter("test.SAVE_PROFILE"), Context.RECEIVER_NOT_EXPORTED);
        // A one-slot array lets the anonymous final receiver write the code it sees; -1 shows that
        // it never ran.
        int[] code = {-1};
        // The initial code is 0 and the final receiver reads whatever code the registered receiver
        // left, so reading 0 would mean the callback set nothing.
        context.sendOrderedBroadcast(new Intent("test.SAVE_PROFILE").setPackage(context.getPackageName()), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        code[0] = getResultCode();
                    }
                }, null, 0, null, null);
        // Robolectric holds broadcasts on the paused main looper, and idling it delivers them to
        // both receivers.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, code[0]);
    }

    /**
     * Runs a loader's fetcher for the URI and returns the stream it hands back. Width and height
     * are 1 because only the bytes matter.
     */
    private static InputStream load(ModelLoader loader, Uri uri) {
        DataFetcher fetcher = loader.buildLoadData(uri, 1, 1, new Options()).fetcher;
        InputStream[] result = new InputStream[1];
        // The stream is captured only if the fetcher calls back before loadData returns; otherwise
        // the helper returns null.
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                result[0] = (InputStream) data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                // A load failure becomes a test failure that carries the cause.
                throw new AssertionError(e);
            }
        });
        return result[0];
    }
}
