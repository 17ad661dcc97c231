/*
 * Picks the picture to show from three sources in a fixed priority, keeps it as a string in
 * imagePath, and wires the buttons to share it. The three app buttons go through confirmShare,
 * which opens a confirm dialog holding a ShareAppDialogListener built with this activity and a
 * kind number. The generic button opens a chooser directly. Both roads build their intent with
 * shareIntent, which turns imagePath into a uri another app can read. shareToApp is public: it
 * takes a path and a package from its caller and first checks that the package can receive the
 * send.
 */
package com.sellerel.photoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import app.editor.ShareAppDialogListener;
import app.imagecapture.MediaHelper;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a saved picture and shares it, to WhatsApp, Instagram or Facebook (after a confirm) or to
 * any app. Screens hand the picture over as the "image_uri" extra, as AppState.cachedBitmap (the
 * editor) or as AppState.imageUri (the others), and pass their TAG as the extra "from".
 */
public class ShowImageActivity extends BaseActivity {

    /** The picture shown: a content uri, a file uri or a plain file path. */
    public String imagePath;
    public String from;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        from = getIntent().getStringExtra("from");
        imageView = findViewById(R.id.iv_show_image);

        // The explicit extra takes priority. The AppState fields are only consulted, and
        // cachedBitmap only cleared, when the extra is absent.
        String extra = getIntent().getStringExtra("image_uri");
        if (extra != null) {
            imagePath = extra;
            imageView.setImageURI(Uri.parse(extra));
        } else if (AppState.cachedBitmap != null) {
            // The bitmap is handed over once; a copy on disk is what gets shared.
            Bitmap bitmap = AppState.cachedBitmap;
            // The field is cleared before use, so a later start of this screen cannot pick up the
            // same bitmap again. The local variable still holds it.
            AppState.cachedBitmap = null;
            imageView.setImageBitmap(bitmap);
            // The editor's bitmap has no uri of its own, so a JPEG copy is written. Its absolute
            // path, which has no scheme, becomes imagePath, and shareIntent later sends it through
            // MediaHelper.findMediaUri.
            imagePath = writeShareCopy(bitmap);
        } else if (AppState.imageUri != null) {
            imagePath = AppState.imageUri.toString();
            imageView.setImageURI(AppState.imageUri);
        }

        findViewById(R.id.viewer_back).setOnClickListener(v -> finish());
        // Each app button passes a label for the dialog and a kind for ShareAppDialogListener: 0
        // for WhatsApp, 1 for Instagram, 2 for Facebook.
        findViewById(R.id.viewer_whatsapp).setOnClickListener(v -> confirmShare("Whatsapp", 0));
        findViewById(R.id.viewer_instagram).setOnClickListener(v -> confirmShare("Instagram", 1));
        findViewById(R.id.viewer_facebook).setOnClickListener(v -> confirmShare("Facebook", 2));
        findViewById(R.id.viewer_share).setOnClickListener(this::shareImage);
    }

    private void confirmShare(String label, int kind) {
        // When none of the three sources supplied a picture, imagePath stays null and every share
        // button does nothing.
        if (imagePath != null) {
            DialogManager.getInstance().showConfirmDialog(this, label, new ShareAppDialogListener(this, kind));
        }
    }

    private void shareImage(View view) {
        if (imagePath != null) {
            startActivity(Intent.createChooser(shareIntent(imagePath), getString(R.string.title_share_choose_app_image)));
        }
    }

    /** Sends the picture at {@code path} to the app {@code pkg}, or says that it is not installed. */
    public void shareToApp(String path, String pkg, String label) {
        Intent intent = shareIntent(path);
        intent.setPackage(pkg);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, getString(R.string.viewer_app_not_installed, label), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(intent);
    }

    private Intent shareIntent(String path) {
        // A saved file is shared by its media store uri, a private copy through the FileProvider.
        Uri uri = path.contains("://") ? Uri.parse(path) : MediaHelper.findMediaUri(this, path);
        // A file uri, whether given directly or returned by the lookup, is rewritten as a
        // FileProvider uri under the authority package name + ".provider". Android does not allow
        // passing file uris to other apps.
        if ("file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private String writeShareCopy(Bitmap bitmap) {
        // The copy has a fixed name in the app's external files dir, so each new editor bitmap
        // overwrites the previous copy.
        File file = new File(getExternalFilesDir(null), "shared_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. A write error is only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
