/*
 * getService builds a new Retrofit service on every call from the stored base URL. imagePart reads
 * a whole picture into memory and wraps it as the multipart part that the upload and
 * remove-background calls take.
 */
package app.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the image API's client. The API's base URL is the setting "ImageApiUrl" (a preferences
 * file of that name); replies are handed to the callbacks on the main thread.
 */
public final class ImageApiClient {
    public static final String SETTING = "ImageApiUrl";

    private ImageApiClient() {
    }

    public static ImageApiService getService(Context context) {
        // Read on every call, so a changed setting applies to the next service built. Retrofit
        // requires the base URL to end in "/" for ImageApiService's relative paths.
        String baseUrl = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).getString(SETTING, "");
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ImageApiService.class);
    }

    /**
     * The picture at uri (a content or file uri, or a bare file path) as the form part "image".
     */
    public static MultipartBody.Part imagePart(Context context, Uri uri) throws IOException {
        byte[] bytes;
        // A uri with no scheme is opened as a plain file path. Any other uri goes through the
        // content resolver, which opens both file and content uris.
        try (InputStream in = uri.getScheme() == null
                ? new FileInputStream(new File(uri.toString()))
                : context.getContentResolver().openInputStream(uri)) {
            // The whole picture is held in memory. try-with-resources closes the stream even when
            // reading fails, and the IOException reaches the caller.
            bytes = in.readAllBytes();
        }
        RequestBody body = RequestBody.create(bytes, MediaType.get("image/*"));
        return MultipartBody.Part.createFormData("image", "image.jpg", body);
    }
}
