package app.editor

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.MainActivity

/**
 * The page count is read from activity1.galleryImages on every call, so that list must not change
 * without the pager being told.
 */
class GalleryPagerAdapter(val activity1: MainActivity) : K0.a_2() {
    /**
     * Return number of pages.
     */
    override fun b(): Int {
        return activity1.galleryImages.size
    }

    /**
     * Returns true if views are associated with object.
     */
    override fun d(view: View, `object`: Any): Boolean {
        // The object returned by c is the page view itself, so identity with the view is the
        // match.
        return view == (`object` as View)
    }

    /**
     * Destroys an element in a viewgroup.
     */
    override fun a(container: ViewGroup, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    /**
     * Creates an element at specified position,
     */
    override fun c(container: ViewGroup, position: Int): View {
        val view =
            LayoutInflater.from(this.activity1).inflate(R.layout.gallery_view, container, false)
        val frame = view.findViewById<View>(R.id.mainImage) as ImageView
        val glideRequest = com.bumptech.glide.b_2.b(this.activity1).c(this.activity1)
        val requestBuilder = glideRequest.k(Bitmap::class.java).a(com.bumptech.glide.k_2.y)
        // the shared options are built once and then locked
        if (H1.e_2.O == null) {
            val requestOptions = H1.e_2().w(z1.n_2.c, z1.i()) as H1.e_2
            // This throws when H is set and J is not, so the object must not reach that state
            // before the flags below are set.
            if (requestOptions.H && !requestOptions.J) {
                throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
            }
            // Both flags are set before the object is stored in O, so it is never published half
            // set up.
            requestOptions.J = true
            requestOptions.H = true
            H1.e_2.O = requestOptions
        }
        requestBuilder.a(H1.e_2.O).F(this.activity1.galleryImages[position]).E(frame)
        (container as ViewPager).addView(view)
        frame.setOnClickListener(
            ItemClickListener(
                position,
                0,
                this.activity1
            )
        )
        // This view becomes the key that d compares and that a removes.
        return view
    }
}
