/*
 * Wraps a lazily created ImageView as the sticker's main view and forwards bitmap, drawable and
 * resource setters to it.
 */
package app.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class ImageSticker(context: Context) : BaseSticker(context) {
    private var _imageView: ImageView? = null

    public var ownerId: String? = null

    /**
     * Builds the FIT_XY ImageView on the first call and returns that same instance afterwards, so
     * the setters and imageBitmap below need this to have run first.
     */
    override fun getMainView(): View {
        if (_imageView == null) {
            _imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
            return _imageView!!
        }
        return _imageView!!
    }

    fun setImageBitmap(bmp: Bitmap) {
        _imageView!!.setImageBitmap(bmp)
    }

    val imageBitmap: Bitmap get() = (_imageView!!.drawable as BitmapDrawable).bitmap

    fun setImageDrawable(drawable: Drawable) {
        _imageView!!.setImageDrawable(drawable)
    }

    fun setImageResource(resource: Int) {
        _imageView!!.setImageResource(resource)
    }
}
