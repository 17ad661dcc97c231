/*
 * A fragment that shows a grid of image paths passed in its arguments. onCreate keeps the host
 * activity as the selection listener when it implements ImageSelectListener. onCreateView inflates
 * the layout and builds the binding from three required child views, throwing with the missing
 * view's resource name if any is absent. With arguments present, it fills the grid through
 * PhotoGridAdapter and routes item taps to ImageClickListener. Click handling for the action area
 * is attached in every successful case.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.adapters.ImageSelectListener
import app.adapters.PhotoGridAdapter
import app.ui.touch.ActionClickListener
import app.view.inflate.AlbumImageBinding
import com.sellerel.photoeditor.R

class GalleryAlbumImageFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: AlbumImageBinding
    @JvmField
    var listener: ImageSelectListener? = null

    @JvmField
    var albumImages: ArrayList<String?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listener is set only when the host activity implements ImageSelectListener; otherwise
        // it stays null.
        if (activity is ImageSelectListener) {
            listener = activity as ImageSelectListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val rootView: View = inflater.inflate(R.layout.album_image, null, false)
        // id always holds the most recently looked-up view, so the error at the end names the
        // missing one; for example, if the grid is found but actionLayout is not, id is still
        // R.id.actionLayout.
        var id = R.id.grid
        val  grid: GridView? = rootView.findViewById<View>(id) as GridView?
        if (grid != null) {
            id = R.id.actionLayout
            val actionLayout: RelativeLayout? = rootView.findViewById<View>(id) as RelativeLayout?
            if (actionLayout != null) {
                id = R.id.background
                val background: RelativeLayout? = rootView.findViewById<View>(id) as RelativeLayout?
                if (background != null) {
                    // The root view must be a RelativeLayout; any other root type throws
                    // ClassCastException here.
                    binding = AlbumImageBinding(rootView as RelativeLayout,  grid, actionLayout, background)
                    val bundle = arguments
                    if (bundle != null) {

                        if (bundle != null) {
                            // Throws NullPointerException if the arguments lack the "albumImage"
                            // list.
                            albumImages = bundle.getStringArrayList("albumImage")!!
                            // The album name is required but not used further
                            val _albumName = bundle.getString("albumName")!!
                            val adapter = PhotoGridAdapter(requireContext(), albumImages)
                            (binding.grid as GridView).setAdapter(adapter)
                            (binding.grid as GridView).setOnItemClickListener(ImageClickListener(this))
                            adapter.notifyDataSetChanged()
                        } else {
                            throw IllegalStateException("Fragment " + this + " does not have any arguments.")
                        }
                    }
                    // Attached even when there are no arguments, in which case the grid has no
                    // adapter.
                    binding.actionLayout.setOnClickListener(ActionClickListener(this, 7))
                    return binding.root
                }
            }
        }
        val message = "Missing required view with ID: "
        val resourceName = rootView.getResources().getResourceName(id)
        // Reached only when one of the three views is missing.
        throw NullPointerException(message + resourceName)
    }
}
