/*
 * Handles three kinds of callbacks for a collage screen: a choice made in an alert dialog, the Uri
 * returned by an image picker, and the reward callback u. All state it reads or changes lives on
 * the CollageActivity passed in. Dialog option "0" sends premium users straight to
 * FilterCollageActivity and shows a rewarded ad to everyone else; "1" shows a
 * SubscriptionFragment; "2" only closes the dialog. A picked image is decoded and handed to the
 * collage cell that is currently selected.
 */
package app.editor

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.dialog.SubscriptionFragment
import app.listeners.ActivityListener
import app.util.NetworkChecker
import com.google.android.gms.internal.ads.FB
import com.google.android.gms.internal.ads.x_2
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.CollageActivity
import com.sellerel.photoeditor.activity.FilterCollageActivity
import java.io.IOException

/**
 * One instance can act as dialog listener, picker result callback and d2.l_2 listener at once,
 * since each interface maps to one override below.
 */
class CollageCallbacks(val activity: CollageActivity) : ActivityListener, ActivityResultCallback<Uri?>,
    d2.l_2 {

    override fun onDialogResult(option: String, label: String, tag: String, dialog: AlertDialog) {
        // option is a String, so it is compared with equals() instead of ==
        if (option.equals("0", ignoreCase = true)) {
            // Watch ad
            dialog.dismiss()
            if (!this.activity.isPremium) {
                // A fresh CollageCallbacks is given to the ad as its listener; its u override
                // opens the same screen as the premium branch below.
                this.activity.rewardedAd.show(
                    this.activity, "filters", CollageCallbacks(
                        this.activity
                    ), NetworkChecker(11)
                )
            } else {
                val intent = Intent(this.activity, FilterCollageActivity::class.java)
                this.activity.startActivity(intent)
                this.activity.finish()
            }
        } else if (option.equals("1", ignoreCase = true)) {
            // Free trial
            dialog.dismiss()
            val fm = this.activity.supportFragmentManager
            // The fragment is kept on the activity so other code there can reach it, and the
            // result of FB.h("from", "collage") becomes its arguments.
            this.activity.freeTrailFragment = SubscriptionFragment()
            val args = FB.h("from", "collage")
            (this.activity.freeTrailFragment as SubscriptionFragment).arguments = args
            val ft = fm.beginTransaction()
            // replace() swaps out whatever fragment is in collage_frame. commit() runs the change
            // later, so the container is made visible before the fragment is attached.
            ft.replace(R.id.collage_frame, this.activity.freeTrailFragment as SubscriptionFragment, "TrailFrag")
            ft.commit()
            this.activity.binding.fragmentContainer.setVisibility(View.VISIBLE)
        } else if (option.equals("2", ignoreCase = true)) {
            // Cancel
            dialog.dismiss()
        }
    }

    override fun onActivityResult(uri: Uri?) {
        val bitmap: Bitmap
        val extension: String
        if (uri != null) {
            // ImageDecoder exists only from API 28, so older devices use MediaStore.getBitmap.
            // Either call throws when the Uri cannot be read or decoded; that pick is ignored.
            bitmap = try {
                if (Build.VERSION.SDK_INT < 28) {
                    MediaStore.Images.Media.getBitmap(this.activity.contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(this.activity.contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                }
            } catch (e: IOException) {
                return
            }
            extension = this.activity.getExtension(uri)
            if (this.activity.collageView != null) {
                // With no selected item, the decoded bitmap is dropped and nothing changes. The
                // cell reloads the photo from the picked Uri, which becomes its path.
                val photoItem = this.activity.collageView?.selectedItem ?: return
                photoItem.replaceImage(bitmap, uri.toString(), photoItem)
            }
        }
    }

    /**
     * Does the same thing as the premium branch: it opens the filter screen and finishes the
     * collage activity, so Back does not return to it.
     */
    override fun u(reward: x_2) {
        val intent = Intent(this.activity, FilterCollageActivity::class.java)
        this.activity.startActivity(intent)
        this.activity.finish()
    }
}
