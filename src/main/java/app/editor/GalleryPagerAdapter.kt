package app.editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.MainActivity

/**
 * The page count is read from activity.galleryImages on every call, so that list must not change
 * without the pager being told.
 */
class GalleryPagerAdapter(val activity: MainActivity) : PagerAdapter() {
    /**
     * Return number of pages.
     */
    override fun getCount(): Int {
        return activity.galleryImages.size
    }

    /**
     * Returns true if views are associated with object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The object returned by instantiateItem is the page view itself, so identity with the
        // view is the match.
        return view == (`object` as View)
    }

    /**
     * Destroys an element in a viewgroup.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    /**
     * Creates an element at specified position,
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(this.activity).inflate(R.layout.gallery_view, container, false)
        val frame = view.findViewById<View>(R.id.mainImage) as ImageView
        // Glide loads the photo as a bitmap, cropped to fill the page.
        Glide.with(this.activity).asBitmap().apply(RequestOptions.centerCropTransform())
            .load(this.activity.galleryImages[position]).into(frame)
        (container as ViewPager).addView(view)
        frame.setOnClickListener(
            ItemClickListener(
                position,
                0,
                this.activity
            )
        )
        // This view becomes the key that isViewFromObject compares and that destroyItem removes.
        return view
    }
}
