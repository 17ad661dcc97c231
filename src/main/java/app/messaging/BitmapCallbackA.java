package app.messaging;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.otaliastudios.cameraview.BitmapCallback;
import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SelectImagesForCollage;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;
import com.sellerel.photoeditor.activity.SplashActivity;

import app.editor.CameraPictureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class for several callers, picked by {@code kind}: 25 the splash's app-update
 * check, 27 hands an update check's result on to a one-argument function; as the picture of a
 * camera screen's capture, 21 for the iPhone screen and 22 for the Samsung screen; 24 a tapped
 * language row (its position) on the language screen; 23 the photos picked in
 * SelectImagesForCollage; 26 holds the application (AppOpenAdHelper) for the app-open ad's
 * callback; 28 hears the buttons of the exit dialog (ExitDialogShower).
 */
public final class BitmapCallbackA implements app.tasks.OnSuccessListener, BitmapCallback, ActivityResultCallback,
        app.listeners.ActivityListener {
    public final Object target;
    public final int kind;

    public BitmapCallbackA(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 24:
                // The tapped row becomes the language that Next stores.
                ((SelectLanguageActivity) target).selectedIndex = (Integer) result;
                break;
            case 25:
                // An available update (availability 2) opens the app's store page.
                SplashActivity splash = (SplashActivity) target;
                if (((G3.a_2) result).a == 2) {
                    splash.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + splash.getPackageName())));
                }
                break;
            default:
                ((kotlin.jvm.functions.Function1) target).invoke(result);
                break;
        }
    }

    /** The captured picture, decoded: kept by the screen and shown in its result view. */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 21: {
                IphoneCameraActivity iphone = (IphoneCameraActivity) ((CameraPictureCallback) target).activity;
                iphone.lastBitmap = bitmap;
                iphone.resultView.setImageBitmap(bitmap);
                break;
            }
            default: {
                SamsungCameraActivity samsung = (SamsungCameraActivity) ((CameraPictureCallback) target).activity;
                samsung.previewBitmap = bitmap;
                samsung.resultView.setImageBitmap(bitmap);
                break;
            }
        }
    }

    /** Kind 23: the system picker's photos go to the collage as content-URI strings. */
    @Override
    public void onActivityResult(Object result) {
        SelectImagesForCollage activity = (SelectImagesForCollage) target;
        List list = (List) result;
        if (list != null && !list.isEmpty()) {
            ArrayList<String> paths = new ArrayList<>();
            for (Object uri : list) {
                paths.add(uri.toString());
            }
            Intent intent = new Intent(activity, CollageActivity.class);
            intent.putExtra("imageCount", paths.size());
            intent.putExtra("selectedImages", paths);
            intent.putExtra("imagesinTemplate", paths.size());
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /** Kind 28: a button of the exit dialog; "0" only closes it, "1" also leaves the app. */
    @Override
    public void onDialogResult(String option, String text, String state, android.app.AlertDialog dialog) {
        dialog.dismiss();
        if (option.equals("1")) {
            ((android.app.Activity) target).finishAffinity();
        }
    }
}
