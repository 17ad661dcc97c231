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
class EditorClickListener(val f:Any,val f2: Any,val onClickListenerDialog : Any?,val case: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // The roles of f, f2 and onClickListenerDialog differ per case, and each branch casts them
        // to its own types. A constructor call that passes objects in the wrong order throws
        // ClassCastException on the first click.
        when(case){
            0
            ->{
                val loopPosition = onClickListenerDialog as FilterViewHolder2
                val thisAdapter = f2 as FilterAdapter2
                val fcActivity = f as FilterCollageActivity
                // Every branch except 1 does its work only when AppState.isClickAllowed() returns
                // true. The text-sticker branch runs on every click.
                if(AppState.isClickAllowed()){
                    fcActivity.binding.noFilterLayout.setBackgroundResource(R.drawable.round_corner_selected_bg)

                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    // The values go into static fields of FilterCollageActivity, so they outlive
                    // this listener and the adapter.
                    FilterCollageActivity.red = thisAdapter.filterArray[loopPosition.adapterPosition].red
                    FilterCollageActivity.green= thisAdapter.filterArray[loopPosition.adapterPosition].green
                    FilterCollageActivity.blue = thisAdapter.filterArray[loopPosition.adapterPosition].blue
                    FilterCollageActivity.saturation = thisAdapter.filterArray[loopPosition.adapterPosition].saturation
                    // SERIAL_EXECUTOR runs the tasks of quick taps one after another, so the
                    // last tap's filter is the one left on screen.
                    ColorFilterTask().apply {
                        originalBitmap = fcActivity.currentBitmap()
                        imgMain = fcActivity.binding.imgCollage
                    }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, FilterCollageActivity.red, FilterCollageActivity.green, FilterCollageActivity.blue)
                    // notifyDataSetChanged() runs last, after selectedPosition and the static values are
                    // updated.
                    thisAdapter.notifyDataSetChanged()
                }
            }
            1->{
                val loopPosition = f2 as EditText
                val imgDialog = onClickListenerDialog as AlertDialog
                val fcActivity = f as ImageEditActivity
                val etSticker = TextSticker(fcActivity)
                // tv_main!! throws NullPointerException if TextSticker leaves that view null.
                etSticker.tv_main!!.text = loopPosition.text.toString()
                etSticker.tv_main!!.typeface = loopPosition.typeface
                etSticker.tv_main!!.setTextColor(loopPosition.textColors)
                fcActivity.binding.stickerContainer.addView(etSticker)
                // The dialog closes only after the sticker is added to stickerContainer.
                imgDialog.dismiss()
            }
            2->{
                val loopPosition = f as EffectViewHolder
                val thisAdapter = f2 as ThumbnailAdapter
                val fcActivity = onClickListenerDialog as ImageEditActivity
                if(AppState.isClickAllowed()){
                    ImageEditActivity.selectedEffect = loopPosition.adapterPosition
                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    fcActivity.effectHelper = EffectHelper(fcActivity.effects[loopPosition.adapterPosition])
                    // The seek bar is reset to 50 before notifyIndex reads it back, so each newly
                    // chosen effect starts at that value.
                    fcActivity.binding.effectSeekBar.progress = 50
                    fcActivity.effectHelper!!.notifyIndex(fcActivity.binding.effectSeekBar.progress)
                    fcActivity.applyEffect(ImageEditActivity.selectedEffect)
                    thisAdapter.refresh()
                }
            }
            3->{
                val loopPosition = f2 as ImageViewHolder
                val thisAdapter = onClickListenerDialog as BlendAdapter
                val fcActivity = f as ImageEditActivity
                if(AppState.isClickAllowed()){
                    // Picking a blend clears useBlend, which sends case 4 down the synchronous
                    // ClipDataLegacy path instead of BackgroundLoadTask.
                    fcActivity.useBlend = false
                    fcActivity.selectedBlend = loopPosition.adapterPosition
                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    var img = BitmapFactory.decodeResource(fcActivity.resources, thisAdapter.images[fcActivity.selectedBlend])
                    // This condition means width != height. A 1080x720 base gets the decoded image
                    // cropped and scaled to 1080x720, and OPTIONS_RECYCLE_INPUT recycles the
                    // decoded input. Square bases skip this step.
                    if ((fcActivity.currentBitmap().width>fcActivity.currentBitmap().height)||(fcActivity.currentBitmap().width<fcActivity.currentBitmap().height)){
                        img = ThumbnailUtils.extractThumbnail(
                            img, fcActivity.currentBitmap().width, fcActivity.currentBitmap().height,
                            ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                    }
                    val helper = ClipDataLegacy(fcActivity)
                    helper.setBase(fcActivity.currentBitmap())
                    // The render combines currentBitmap() with the picked blend picture, drawn
                    // over the photo.
                    helper.setOverlay(img)
                    fcActivity.binding.imgMain.setImageBitmap(helper.render())
                    thisAdapter.refresh()
                }
            }
            4->{
                val loopPosition = f2 as TextViewHolder
                val thisAdapter = onClickListenerDialog as ThumbnailAdapter
                val fcActivity = f as ImageEditActivity
                if(AppState.isClickAllowed()){
                    fcActivity.selectedTexture = loopPosition.adapterPosition
                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    val helper = ClipDataLegacy(fcActivity)
                    helper.setBase(fcActivity.currentBitmap())
                    // With useBlend set, the composite is rebuilt on a pool thread from
                    // ImageEditActivity.blendBitmap. Otherwise it renders here, on the UI thread.
                    if (!fcActivity.useBlend){
                        var img = BitmapFactory.decodeResource(fcActivity.resources, thisAdapter.images[fcActivity.selectedBlend])
                        if ((fcActivity.currentBitmap().width>fcActivity.currentBitmap().height)||(fcActivity.currentBitmap().width<fcActivity.currentBitmap().height)){
                            img = ThumbnailUtils.extractThumbnail(
                                img, fcActivity.currentBitmap().width, fcActivity.currentBitmap().height,
                                ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                        }
                        helper.setOverlay(fcActivity.loadTextureBitmap(fcActivity.textures[fcActivity.selectedTexture]))
                        fcActivity.binding.imgMain.setImageBitmap(helper.render())
                    }
                    else
                    {
                        BackgroundLoadTask(fcActivity, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ImageEditActivity.blendBitmap)
                    }
                    thisAdapter.refresh()
                }
            }
            5 ->{
                val loopPosition = onClickListenerDialog as FilterViewHolder
                val thisAdapter = f2 as FilterAdapter
                val fcActivity = f as ImageEditActivity
                if(AppState.isClickAllowed()) {
                    fcActivity.binding.noFilterLayout.setBackgroundResource(R.drawable.round_corner_selected_bg)
                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    // Each filters entry is cast to FilterData, and any other type throws
                    // ClassCastException.
                    ImageEditActivity.red = (thisAdapter.filters[loopPosition.adapterPosition] as FilterData).red
                    ImageEditActivity.green =
                        (thisAdapter.filters[loopPosition.adapterPosition] as FilterData).green
                    ImageEditActivity.blue = (thisAdapter.filters[loopPosition.adapterPosition] as FilterData).blue
                    ImageEditActivity.saturation =
                        (thisAdapter.filters[loopPosition.adapterPosition] as FilterData).saturation
                    // Serial, so the tasks of quick taps finish in the order of the taps.
                    ColorFilterTask(fcActivity.currentBitmap(), fcActivity.binding.imgMain).executeOnExecutor(
                        AsyncTask.SERIAL_EXECUTOR,
                        ImageEditActivity.red,
                        ImageEditActivity.green,
                        ImageEditActivity.blue
                    )
                    thisAdapter.notifyDataSetChanged()
                }
            }
            else ->{
                val loopPosition = f2 as EffectViewHolder2
                val thisAdapter = f as OptionAdapter
                val fcActivity = onClickListenerDialog as ImageEditActivity
                if(AppState.isClickAllowed()){
                    thisAdapter.selectedPosition = loopPosition.adapterPosition
                    (thisAdapter.context as ImageView).visibility = View.VISIBLE
                    // The drawable must be a BitmapDrawable, or the cast throws. Its pixel size
                    // sets the overlay size: a shown 800x600 bitmap yields an 800x600 overlay,
                    // scaled with filtering.
                    val copyBitmap =
                        (fcActivity.binding.imgMain.drawable as BitmapDrawable).bitmap
                    val loadBitmap =
                        (fcActivity.resources.getDrawable((thisAdapter.items as Array<EffectData>)[loopPosition.adapterPosition].icon) as BitmapDrawable).bitmap
                    (thisAdapter.context as ImageView).setImageBitmap(
                        Bitmap.createScaledBitmap(
                            loadBitmap,
                            copyBitmap.width,
                            copyBitmap.height,
                            true
                        )
                    )
                    // imageAlpha takes the same value as the seek bar, on a 0–255 scale. So 90 is
                    // about 35% opaque.
                    fcActivity.binding.opacitySeekBar.progress = 90
                    (thisAdapter.context as ImageView).imageAlpha = fcActivity.binding.opacitySeekBar.progress
                    thisAdapter.notifyDataSetChanged()
                }
            }
        }

    }

}
