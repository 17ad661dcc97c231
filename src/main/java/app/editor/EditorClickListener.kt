/*
 * Handles item clicks for six editor lists, chosen by the integer `case`. Each branch casts the
 * three constructor objects to its own types, stores the clicked adapter position as the
 * selection, updates the activity's state or image and then refreshes the adapter. The two filter
 * branches copy colour values into companion fields and pass red, green and blue to a
 * ColorFilterTask. The blend and texture branches composite with ClipDataLegacy, the effect branch
 * builds an EffectHelper, and the fallback branch scales an icon over the image. Every branch
 * except case 1 does nothing unless AppState.isClickAllowed() returns true.
 */
package app.editor

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.os.AsyncTask
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.decor.AppState
import app.effects.EffectHelper
import app.messaging.ClipDataLegacy
import app.sticker.TextSticker
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.FilterCollageActivity
import com.sellerel.photoeditor.activity.ImageEditActivity
import com.sellerel.photoeditor.model.EffectData
import com.sellerel.photoeditor.model.FilterData

// Shared item click handler; `case` selects which screen/adapter the click belongs to.
class EditorClickListener(val first:Any,val second: Any,val third : Any?,val case: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // The roles of first, second and third differ per case, and each branch casts them
        // to its own types. A constructor call that passes objects in the wrong order throws
        // ClassCastException on the first click.
        when(case){
            // Case 0 is the collage filter list: the activity comes first, the adapter second and
            // the holder third.
            0
            ->{
                val holder = third as FilterViewHolder2
                val adapter = second as FilterAdapter2
                val activity = first as FilterCollageActivity
                if(AppState.isClickAllowed()){
                    activity.binding.noFilterLayout.setBackgroundResource(R.drawable.round_corner_selected_bg)

                    // holder.adapterPosition is read again on each line and must be a valid index
                    // into filterArray, or the lookups throw.
                    adapter.selectedPosition = holder.adapterPosition
                    // These are companion fields of FilterCollageActivity, so they outlive this
                    // click; saturation is stored but not passed to the task.
                    FilterCollageActivity.red = adapter.filterArray[holder.adapterPosition].red
                    FilterCollageActivity.green= adapter.filterArray[holder.adapterPosition].green
                    FilterCollageActivity.blue = adapter.filterArray[holder.adapterPosition].blue
                    FilterCollageActivity.saturation = adapter.filterArray[holder.adapterPosition].saturation
                    // SERIAL_EXECUTOR runs the tasks of quick taps one after another, so the
                    // last tap's filter is the one left on screen.
                    ColorFilterTask().apply {
                        // Both properties are set inside apply, before executeOnExecutor, so the
                        // task has its bitmap and target view before it starts.
                        originalBitmap = activity.currentBitmap()
                        imgMain = activity.binding.imgCollage
                    }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, FilterCollageActivity.red, FilterCollageActivity.green, FilterCollageActivity.blue)
                    // notifyDataSetChanged() runs last, after selectedPosition and the static values are
                    // updated.
                    adapter.notifyDataSetChanged()
                }
            }
            // Case 1 turns the dialog's EditText into a TextSticker, copying its text, typeface
            // and colour list, and runs with no AppState check.
            1->{
                val input = second as EditText
                val dialog = third as AlertDialog
                val activity = first as ImageEditActivity
                val sticker = TextSticker(activity)
                // The !! makes a null tv_main throw NullPointerException before the sticker is
                // added, which leaves the dialog open.
                sticker.tv_main!!.text = input.text.toString()
                sticker.tv_main!!.typeface = input.typeface
                sticker.tv_main!!.setTextColor(input.textColors)
                activity.binding.stickerContainer.addView(sticker)
                dialog.dismiss()
            }
            // Case 2 is the effect list: the holder comes first, the adapter second and the
            // activity third.
            2->{
                val holder = first as EffectViewHolder
                val adapter = second as ThumbnailAdapter
                val activity = third as ImageEditActivity
                if(AppState.isClickAllowed()){
                    // The same position goes into the companion selectedEffect and the adapter, so
                    // the highlighted row matches the effect being applied.
                    ImageEditActivity.selectedEffect = holder.adapterPosition
                    adapter.selectedPosition = holder.adapterPosition
                    // Each click replaces the previous EffectHelper with a new one wrapping the
                    // picked entry of activity.effects.
                    activity.effectHelper = EffectHelper(activity.effects[holder.adapterPosition])
                    // The seek bar is reset to 50 and then read back, so notifyIndex gets the
                    // value the bar actually holds.
                    activity.binding.effectSeekBar.progress = 50
                    activity.effectHelper!!.notifyIndex(activity.binding.effectSeekBar.progress)
                    // applyEffect runs only after the helper and its index are set, since it works
                    // from the new selection.
                    activity.applyEffect(ImageEditActivity.selectedEffect)
                    adapter.refresh()
                }
            }
            // Case 3 is the blend list: the activity comes first, the holder second and the
            // adapter third.
            3->{
                val holder = second as ImageViewHolder
                val adapter = third as BlendAdapter
                val activity = first as ImageEditActivity
                if(AppState.isClickAllowed()){
                    // Case 4 reads useBlend to choose its rendering path, so picking a blend here
                    // steers later texture clicks to the inline render.
                    activity.useBlend = false
                    activity.selectedBlend = holder.adapterPosition
                    adapter.selectedPosition = holder.adapterPosition
                    var img = BitmapFactory.decodeResource(activity.resources, adapter.images[activity.selectedBlend])
                    // The test means width != height. A 1200x800 photo gets the blend picture
                    // centre-cropped and scaled to 1200x800, and the decoded original is recycled.
                    // A square photo keeps the picture at its own size.
                    if ((activity.currentBitmap().width>activity.currentBitmap().height)||(activity.currentBitmap().width<activity.currentBitmap().height)){
                        img = ThumbnailUtils.extractThumbnail(
                            img, activity.currentBitmap().width, activity.currentBitmap().height,
                            ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                    }
                    // A new ClipDataLegacy is built for each click, and its base and overlay are
                    // set before render() is called.
                    val helper = ClipDataLegacy(activity)
                    helper.setBase(activity.currentBitmap())
                    // The render combines currentBitmap() with the picked blend picture, drawn
                    // over the photo.
                    helper.setOverlay(img)
                    activity.binding.imgMain.setImageBitmap(helper.render())
                    adapter.refresh()
                }
            }
            // Case 4 is the texture list: the activity comes first, the holder second and the
            // adapter third.
            4->{
                val holder = second as TextViewHolder
                val adapter = third as ThumbnailAdapter
                val activity = first as ImageEditActivity
                if(AppState.isClickAllowed()){
                    // selectedTexture indexes activity.textures, which supplies the overlay below.
                    activity.selectedTexture = holder.adapterPosition
                    adapter.selectedPosition = holder.adapterPosition
                    val helper = ClipDataLegacy(activity)
                    helper.setBase(activity.currentBitmap())
                    // With useBlend set, the composite is rebuilt on a pool thread from
                    // ImageEditActivity.blendBitmap. Otherwise it renders here, on the UI thread.
                    if (!activity.useBlend){
                        var img = BitmapFactory.decodeResource(activity.resources, adapter.images[activity.selectedBlend])
                        if ((activity.currentBitmap().width>activity.currentBitmap().height)||(activity.currentBitmap().width<activity.currentBitmap().height)){
                            img = ThumbnailUtils.extractThumbnail(
                                img, activity.currentBitmap().width, activity.currentBitmap().height,
                                ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                        }
                        helper.setOverlay(activity.loadTextureBitmap(activity.textures[activity.selectedTexture]))
                        activity.binding.imgMain.setImageBitmap(helper.render())
                    }
                    else
                    {
                        // THREAD_POOL_EXECUTOR does not order the tasks of quick taps against each
                        // other, unlike the serial filter tasks.
                        BackgroundLoadTask(activity, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ImageEditActivity.blendBitmap)
                    }
                    // refresh() runs on both paths and returns at once, even while the background
                    // task is still running.
                    adapter.refresh()
                }
            }
            // Case 5 is the main filter list. Each entry of adapter.filters is cast to FilterData,
            // so any other type throws ClassCastException.
            5 ->{
                val holder = third as FilterViewHolder
                val adapter = second as FilterAdapter
                val activity = first as ImageEditActivity
                if(AppState.isClickAllowed()) {
                    activity.binding.noFilterLayout.setBackgroundResource(R.drawable.round_corner_selected_bg)
                    adapter.selectedPosition = holder.adapterPosition
                    // These companion fields are separate from FilterCollageActivity's, so the two
                    // screens keep their own filter values.
                    ImageEditActivity.red = (adapter.filters[holder.adapterPosition] as FilterData).red
                    ImageEditActivity.green =
                        (adapter.filters[holder.adapterPosition] as FilterData).green
                    ImageEditActivity.blue = (adapter.filters[holder.adapterPosition] as FilterData).blue
                    ImageEditActivity.saturation =
                        (adapter.filters[holder.adapterPosition] as FilterData).saturation
                    // Serial, so the tasks of quick taps finish in the order of the taps.
                    ColorFilterTask(activity.currentBitmap(), activity.binding.imgMain).executeOnExecutor(
                        AsyncTask.SERIAL_EXECUTOR,
                        ImageEditActivity.red,
                        ImageEditActivity.green,
                        ImageEditActivity.blue
                    )
                    adapter.notifyDataSetChanged()
                }
            }
            else ->{
                // The fallback takes any other case value, negative ones included: the adapter
                // comes first, the holder second and the activity third.
                val holder = second as EffectViewHolder2
                val adapter = first as OptionAdapter
                val activity = third as ImageEditActivity
                if(AppState.isClickAllowed()){
                    adapter.selectedPosition = holder.adapterPosition
                    (adapter.context as ImageView).visibility = View.VISIBLE
                    // The image's bitmap is read only for its size, and imgMain's drawable must be
                    // a BitmapDrawable.
                    val copyBitmap =
                        (activity.binding.imgMain.drawable as BitmapDrawable).bitmap
                    val loadBitmap =
                        (activity.resources.getDrawable((adapter.items as Array<EffectData>)[holder.adapterPosition].icon) as BitmapDrawable).bitmap
                    (adapter.context as ImageView).setImageBitmap(
                        Bitmap.createScaledBitmap(
                            loadBitmap,
                            copyBitmap.width,
                            copyBitmap.height,
                            true
                        )
                    )
                    // The progress of 90 is reused as imageAlpha, which runs from 0 to 255, so the
                    // overlay starts at about 35% opacity.
                    activity.binding.opacitySeekBar.progress = 90
                    (adapter.context as ImageView).imageAlpha = activity.binding.opacitySeekBar.progress
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

}
