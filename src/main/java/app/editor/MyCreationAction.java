package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.decor.AppState;
import app.imagecapture.MediaHelper;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.MyCreationActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The three untyped slots hold the MyCreationActivity, its MyCreationAdapter and the
 * ItemViewHolder2. Type 0 opens the item in the viewer, type 1 shares it.
 */
public final class MyCreationAction extends Lambda implements Function0 {
    public final int type;

    public final Object creationActivity;

    public final Object adapter;

    public final Object holder;

    public MyCreationAction(Object creationActivity, Object adapter, Object holder, int type) {
        super(0);
        this.type = type;
        this.creationActivity = creationActivity;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                MyCreationActivity myCreationActivity = (MyCreationActivity) creationActivity;
                Intent intent = new Intent(myCreationActivity, ShowImageActivity.class);
                // The path is read at the holder's position when invoke runs, not at bind time.
                // The URI goes into shared AppState before the activity starts, and this screen
                // then finishes.
                // A holder that was just removed has no position, and the tap is dropped.
                if (((ItemViewHolder2) holder).getAdapterPosition() < 0) {
                    return unit;
                }
                AppState.imageUri = Uri.parse((String) ((MyCreationAdapter) adapter).paths.get(((ItemViewHolder2) holder).getAdapterPosition()));
                intent.putExtra("from", "saved");
                myCreationActivity.startActivity(intent);
                myCreationActivity.finish();
                return unit;
            case 1:
                if (((ItemViewHolder2) holder).getAdapterPosition() < 0) {
                    return unit;
                }
                String path = (String) ((MyCreationAdapter) adapter).paths.get(((ItemViewHolder2) holder).getAdapterPosition());
                MyCreationActivity myCreationActivity2 = (MyCreationActivity) creationActivity;
                // file name after the last '/'
                String fileName = path.substring(path.lastIndexOf('/') + 1);
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bitmap loadBitmap = MediaHelper.getInstance().loadBitmap(myCreationActivity2, path);
                loadBitmap.toString();
                MediaHelper.getInstance().getClass();
                // The copy has the source's file name and lives in the external files directory.
                // It is re-encoded as JPEG at quality 100 whatever the source format, and sharing
                // the same name again overwrites it.
                File file = new File(myCreationActivity2.getExternalFilesDir(null), fileName);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    loadBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (IOException e) {
                    // A failed write is printed and the share is dropped, so no missing or partial
                    // file is sent.
                    e.printStackTrace();
                    return unit;
                }
                // getUriForFile throws IllegalArgumentException if no FileProvider with the
                // authority "<package>.provider" covers this directory.
                Uri shareUri = FileProvider.getUriForFile(myCreationActivity2, myCreationActivity2.getPackageName() + ".provider", file);
                myCreationActivity2.shareImageUri = shareUri;
                shareUri.toString();
                intent2.putExtra("android.intent.extra.STREAM", myCreationActivity2.shareImageUri);
                intent2.setType("image/*");
                // The receiving app may read the content URI.
                intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From API 30 the send intent starts directly; below that it is wrapped in a
                // chooser.
                if (Build.VERSION.SDK_INT >= 30) {
                    myCreationActivity2.startActivity(intent2);
                } else {
                    myCreationActivity2.startActivity(Intent.createChooser(intent2, myCreationActivity2.getString(R.string.title_share_choose_app_image)));
                }
                return unit;
            default:
                // Types 2 and up were a merged dependency-injection factory that nothing builds.
                return unit;
        }
    }
}
