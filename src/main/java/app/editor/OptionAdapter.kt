/*
 * One RecyclerView adapter serves several option lists. The list is chosen by viewType, which is
 * fixed by the constructor: 0 for effects in ImageEditActivity, 1 for background images from
 * assets, 2 for sticker colors, 3 for font samples, and any other value for icon images. The
 * fields items, context and activity are untyped, and what they hold depends on viewType.
 * getItemCount, onCreateViewHolder and onBindViewHolder each cast them through the same switch, so
 * the matching fields must be set before the list is laid out. selectedPosition picks the
 * highlighted row, and the click listeners receive this adapter together with a position.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.adapters.BackgroundClickListener
import app.adapters.ImageLinearViewHolder
import app.adapters.ImageRelativeViewHolder
import app.adapters.TextLabelViewHolder
import app.adapters.ThumbRelativeViewHolder
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.ImageEditActivity
import com.sellerel.photoeditor.model.EffectData
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.RecyclerView

class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // which list this adapter shows
    val viewType: Int

    // dynamic data
    @JvmField
    var items: Any? = null
    /**
     * Type 0 stores its ImageView here and type 2 its Context. Types 1 and 3 read it as a Context,
     * and the default type reads it as an array of drawable ids.
     */
    @JvmField
    var context: Any? = null
    /**
     * Only type 0 sets or reads this field, always cast to ImageEditActivity.
     */
    @JvmField
    var activity: Any? = null
    /**
     * It starts at 0, so the first row is drawn as selected until something else changes this
     * field.
     */
    @JvmField
    var selectedPosition: Int = 0

    /**
     * Sets only viewType. For types 1, 3 and the default, the caller must assign items and context
     * before binding, because binding casts both without checks.
     */
    constructor(type: Int) {
        viewType = type
    }

    /**
     * Constructor for the effect adapter.
     */
    constructor(activity: ImageEditActivity, effectList: Array<EffectData>, imageview: ImageView) {
        // Effects go into items and the preview ImageView into context.
        viewType = 0
        this.activity = activity
        this.context = imageview
        this.items = effectList
    }

    /**
     * Constructor for the sticker color adapter.
     */
    constructor(context: Context) {
        viewType = 2
        this.context = context
        // Each string is later passed to Color.parseColor. For example, "#FF0000" becomes
        // 0xFFFF0000, while a string it cannot parse throws IllegalArgumentException.
        items = context.resources.getStringArray(R.array.sticker_color)
    }

    /**
     * Gives the count of items in the adapter.
     */
    override fun getItemCount(): Int {
        // Any viewType outside 0 to 3 reports a fixed 6 rows, whatever items holds.
        return when (viewType) {
            0 -> (items as Array<EffectData>?)!!.size
            1 -> (items as Array<String>).size
            2 -> (items as Array<String>).size
            3 -> (items as Array<String>?)!!.size
            else -> 6
        }
    }

    /**
     * Associate the data set with view holder at a specific index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as EffectViewHolder2
                val effects = items as Array<EffectData>?

                if (effects != null && viewHolder.adapterPosition < effects.size) {
                    viewHolder.filterName.text = effects[viewHolder.adapterPosition].name
                    viewHolder.thumbnail.setImageResource(effects[viewHolder.adapterPosition].icon)

                    // handle selected state
                    val itemLayout = viewHolder.itemLayout
                    val editActivity = activity as ImageEditActivity
                    // The selected row gets the stroke_square frame and every other row gets
                    // black, so rebinding after selectedPosition changes moves the highlight.
                    if (selectedPosition == viewHolder.adapterPosition) {
                        itemLayout.setBackgroundResource(R.drawable.stroke_square)
                    } else {
                        itemLayout.setBackgroundColor(editActivity.resources.getColor(R.color.black))
                    }
                    itemLayout.setOnClickListener(
                        EditorClickListener(
                            this,
                            viewHolder,
                            editActivity,
                            6
                        )
                    )
                } else {
                    viewHolder.adapterPosition
                }
            }

            1 -> {
                val viewHolder = holder as ImageLinearViewHolder

                // set bg image
                val assetManager = (context as Context).assets //get asset manager w.r.t. context passed
                // Each entry is a file name under the assets "background" folder. For example, an
                // entry "b1.png" opens "background/b1.png". A missing file throws IOException, and
                // nothing here catches it.
                val inputStream = assetManager.open("background/${(items as Array<String>)[position]}")

                // create drawable from inputstream
                val drawableRef = Ref.ObjectRef<Drawable?>()
                // use() closes the asset stream once the drawable is decoded, even if decoding
                // throws.
                val drawable = inputStream.use { Drawable.createFromStream(it, null) }
                drawableRef.element = drawable
                val imageView = viewHolder.imageView
                imageView.setImageDrawable(drawable)

                // handle selected state
                if (selectedPosition == position) {
                    viewHolder.layout.setBackgroundResource(R.drawable.stroke_square)
                } else {
                    val resources = (context as Context).resources
                    viewHolder.layout.setBackgroundColor(resources.getColor(R.color.black, null))
                }

                imageView.setOnClickListener(BackgroundClickListener(this, position, drawableRef))
            }

            2 -> {
                val viewHolder = holder as ThumbRelativeViewHolder
                val colorIntArray = Color.parseColor((items as Array<String>)[position])
                val imageView = viewHolder.imageView
                imageView.setBackgroundColor(colorIntArray)

                // handle selected state
                if (selectedPosition == position) {
                    viewHolder.layout.setBackgroundResource(R.drawable.list_border_selected)
                } else {
                    val resources = (context as Context).resources
                    viewHolder.layout.setBackgroundColor(resources.getColor(R.color.black, null))
                }
                // The fully qualified name selects app.adapters.ItemClickListener, not the
                // ItemClickListener in this package that the other types use.
                imageView.setOnClickListener(app.adapters.ItemClickListener(this, position, 0))
            }

            3 -> {
                val viewHolder = holder as TextLabelViewHolder
                val label = viewHolder.label
                // Every font row shows the same sample text, so the rows differ only in typeface.
                label.text = "HelloWorld"
                val ctx = context as Context

                // handle selected state
                if (selectedPosition == position) {
                    viewHolder.container.setBackgroundResource(R.drawable.stroke_square)
                } else {
                    val resources = ctx.resources
                    viewHolder.container.setBackgroundColor(resources.getColor(R.color.black))
                }

                // Each entry in items is the asset path of a font file, and the font is loaded
                // again from assets on every bind.
                label.typeface = Typeface.createFromAsset(
                    ctx.assets, (items as Array<String>?)!![position]
                )
                label.setOnClickListener(
                    ItemClickListener(
                        position,
                        1,
                        this
                    )
                )
            }

            else -> {
                val viewHolder = holder as ImageRelativeViewHolder

                // handle selected state
                if (selectedPosition == position) {
                    // The highlight here uses colorPrimaryDark against colorUnselected instead of
                    // the stroke frame and black background of the other types.
                    viewHolder.layout.setBackgroundColor((items as Context).resources.getColor(R.color.colorPrimaryDark))
                } else {
                    viewHolder.layout.setBackgroundColor((items as Context).resources.getColor(R.color.colorUnselected))
                }

                // set each image
                val icons = context as Array<Int>
                val id = icons[position]
                val imageView = viewHolder.imageView
                imageView.setImageResource(id)
                imageView.setOnClickListener(
                    ItemClickListener(
                        position,
                        3,
                        this
                    )
                )
            }
        }
    }

    /**
     * Creates a view holder for this adapter's list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val v: View

        // The layout is chosen by this.viewType and the type argument is never read. Each branch
        // inflates from a different source: activity for 0, parent.context for 1, context for 2
        // and 3, and items for the default. The matching field must therefore already hold a
        // Context or activity.
        return when (viewType) {
            0 -> {
                v = LayoutInflater.from(activity as ImageEditActivity)
                    .inflate(R.layout.thumbnail_layout, parent, false)
                // The holder's view fields are filled in after construction through apply, using
                // ids from the layout just inflated.
                EffectViewHolder2(v).apply {
                    thumbnail = v.findViewById(R.id.thumbnail_filter)
                    filterName = v.findViewById(R.id.filterName)
                    itemLayout = v.findViewById(R.id.rl_filteritem)
                }
            }

            1 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.thumbnail_fixed_layout, parent, false)
                ImageLinearViewHolder(v).apply {
                    imageView = v.findViewById(R.id.img_frame)
                    layout = v.findViewById(R.id.ll_itemframe)
                }
            }

            2 -> {
                v = LayoutInflater.from(context as Context)
                    .inflate(R.layout.text_color_item_holder, parent, false)
                ThumbRelativeViewHolder(v).apply {
                    imageView = v.findViewById(R.id.img_color)
                    layout = v.findViewById(R.id.ll_color)
                }
            }

            3 -> {
                v = LayoutInflater.from(context as Context).inflate(R.layout.view_holder, parent, false)
                TextLabelViewHolder(v).apply {
                    label = v.findViewById(R.id.textView)
                    container = v.findViewById(R.id.text_button)
                }
            }

            else -> {
                v = LayoutInflater.from(items as Context)
                    .inflate(R.layout.text_color_item_holder, parent, false)
                ImageRelativeViewHolder(v).apply {
                    imageView = v.findViewById(R.id.img_color)
                    layout = v.findViewById(R.id.ll_color)
                }
            }
        }
    }


}
