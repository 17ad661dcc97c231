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
 * The three untyped slots hold (MyCreationActivity, MyCreationAdapter, ItemViewHolder2). Type 0
 * opens the item in the viewer, type 1 shares it.
 */
public final class MyCreationAction extends Lambda implements Function0 {
    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public MyCreationAction(Object first, Object second, Object third, int type) {
        super(0);
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.type) {
            case 0:
                MyCreationActivity myCreationActivity = (MyCreationActivity) obj3;
                Intent intent = new Intent(myCreationActivity, ShowImageActivity.class);
                // The path is read at the holder's position when invoke runs, not at bind time.
                // The URI goes into shared AppState before the activity starts, and this screen
                // then finishes.
                // A holder that was just removed has no position, and the tap is dropped.
                if (((ItemViewHolder2) obj).getAdapterPosition() < 0) {
                    return unit;
                }
                AppState.imageUri = Uri.parse((String) ((MyCreationAdapter) obj2).paths.get(((ItemViewHolder2) obj).getAdapterPosition()));
                intent.putExtra("from", "saved");
                myCreationActivity.startActivity(intent);
                myCreationActivity.finish();
                return unit;
            case 1:
                if (((ItemViewHolder2) obj).getAdapterPosition() < 0) {
                    return unit;
                }
                String str = (String) ((MyCreationAdapter) obj2).paths.get(((ItemViewHolder2) obj).getAdapterPosition());
                String str2 = str;
                MyCreationActivity myCreationActivity2 = (MyCreationActivity) obj3;
                // file name after the last '/'
                String substring = str2.substring(str2.lastIndexOf('/') + 1);
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bitmap loadBitmap = MediaHelper.getInstance().loadBitmap(myCreationActivity2, str2);
                loadBitmap.toString();
                MediaHelper.getInstance().getClass();
                // The copy has the source's file name and lives in the external files directory.
                // It is re-encoded as JPEG at quality 100 whatever the source format, and sharing
                // the same name again overwrites it.
                File file = new File(myCreationActivity2.getExternalFilesDir(null), substring);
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
                // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                // the content URI.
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
