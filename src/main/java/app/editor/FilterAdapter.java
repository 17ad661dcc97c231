/*
 * Backs a RecyclerView of FilterData rows for ImageEditActivity. onCreateViewHolder inflates a row
 * and fills the FilterViewHolder fields. onBindViewHolder copies the row's red, green, blue and
 * saturation into ImageEditActivity's static fields and paints a thumbnail with those values. For
 * the row at selectedPosition it also starts a ColorFilterTask on the main image. All rows share
 * those statics, so after a layout pass they hold the values of whichever row was bound last. Row
 * taps go to an EditorClickListener built with code 5.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.FilterData;
import app.databinding.ImageEditBinding;
import text.Messages;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; each element is cast to FilterData during binding, so any other element type
     * throws ClassCastException there.
     */
    public final ArrayList filters;
    public final ImageEditActivity activity;
    /**
     * Defaults to 0, so the first row counts as selected until this field changes. Binding
     * compares it with the position to choose the highlight and to decide whether to filter the
     * main image.
     */
    public int selectedPosition;

    public FilterAdapter(ImageEditActivity activity, ArrayList arrayList) {
        super();
        this.activity = activity;
        this.filters = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the inflater build the row's layout params.
        View view = LayoutInflater.from(this.activity).inflate(2131558491, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        FilterViewHolder holder = new FilterViewHolder(view);
        // Each findViewById result is null-checked before the cast. A layout that lacks one of the
        // three views fails here with a message naming that view.
        View thumbnailView = view.findViewById(2131362793);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "itemView.findViewById(R.id.thumbnail_filter)");
        holder.thumbnail = (ImageView) thumbnailView;
        View nameView = view.findViewById(2131362101);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.filterName)");
        holder.filterName = (TextView) nameView;
        View layoutView = view.findViewById(2131362598);
        Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(R.id.rl_filteritem)");
        holder.itemLayout = (RelativeLayout) layoutView;
        return holder;
    }

    // Renders a filtered thumbnail for the item and applies the filter to the main image when selected.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        ImageEditActivity imageEditActivity = this.activity;
        View itemLayout = filterViewHolder.itemLayout;
        ArrayList list = this.filters;
        // A position outside the list is logged to standard output, and the holder keeps whatever
        // it showed before.
        if (position < 0 || position >= list.size()) {
            list.size();
            System.out.println((Object) Messages.format(position, this.filters.size(), "FilterDetailAdapter: Index out of bounds: position = ", ", size = "));
            return;
        }
        if (!this.filters.isEmpty()) {
            // The channel values come from getAdapterPosition, while the name uses position; the
            // two agree when the adapter has no pending updates.
            ImageEditActivity.red = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getRed();
            ImageEditActivity.green = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getGreen();
            ImageEditActivity.blue = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getBlue();
            ImageEditActivity.saturation = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getSaturation();
            try {
                Bitmap bitmap = imageEditActivity.originalBitmap;
                Bitmap copy;
                if (bitmap != null) {
                    Bitmap.Config config = bitmap.getConfig();
                    Intrinsics.checkNotNull(config);
                    // The copy is requested as mutable because Canvas can only draw into a mutable
                    // bitmap; it keeps the original's config.
                    copy = bitmap.copy(config, true);
                } else {
                    copy = null;
                }
                // A null originalBitmap leaves copy null and fails here. That failure is not an
                // OutOfMemoryError, so the catch below does not handle it.
                Intrinsics.checkNotNull(copy);
                Canvas canvas = new Canvas(copy);
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                // The saturation matrix comes first and the channel scale is post-concatenated, so
                // pixels are desaturated before they are scaled. With saturation 0 and scales 1.2,
                // 1 and 0.8, a pixel (200, 100, 0) first turns grey at about 114 (0.213x200 +
                // 0.715x100 + 0.072x0), then becomes about (137, 114, 91).
                colorMatrix.setSaturation(ImageEditActivity.saturation);
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setScale(ImageEditActivity.red, ImageEditActivity.green, ImageEditActivity.blue, 1.0f);
                colorMatrix.postConcat(colorMatrix2);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                Bitmap currentBitmap = imageEditActivity.getCurrentBitmap();
                // The current bitmap is drawn at the top-left of the copy of originalBitmap. The
                // thumbnail therefore has originalBitmap's size, and where the current bitmap is
                // smaller it keeps original pixels around the drawn area.
                canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, paint);
                filterViewHolder.thumbnail.setImageBitmap(copy);
                filterViewHolder.filterName.setText(((FilterData) this.filters.get(position)).getText());
                itemLayout.setBackgroundResource(2131231362);
            } catch (OutOfMemoryError error) {
                // The row still shows its own name, with no thumbnail.
                filterViewHolder.thumbnail.setImageDrawable(null);
                filterViewHolder.filterName.setText(((FilterData) this.filters.get(position)).getText());
            }
            // The highlight and main-image filtering test position, not the adapter position used
            // for the channel values.
            if (this.selectedPosition == position) {
                itemLayout.setBackgroundResource(2131231362);
                ImageEditActivity.red = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getRed();
                ImageEditActivity.green = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getGreen();
                ImageEditActivity.blue = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getBlue();
                ImageEditActivity.saturation = ((FilterData) this.filters.get(filterViewHolder.getAdapterPosition())).getSaturation();
                Bitmap mainBitmap = imageEditActivity.getCurrentBitmap();
                ImageEditBinding imageEditBinding = imageEditActivity.binding;
                if (imageEditBinding != null) {
                    ImageView imageView = imageEditBinding.imgMain;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgMain");
                    ColorFilterTask colorFilterTask = new ColorFilterTask(mainBitmap, imageView);
                    // Every bind of the selected row restarts the full-size filter. The serial
                    // executor runs the tasks in the order they start, so the newest selection is
                    // drawn last; only the three channel scales are passed.
                    colorFilterTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Float[]{ImageEditActivity.red, ImageEditActivity.green, ImageEditActivity.blue});
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // An unselected row replaces the drawable set in the try block with a plain colour
                // from resources.
                itemLayout.setBackgroundColor(imageEditActivity.getResources().getColor(2131100477));
            }
            // Every bind attaches a new listener with code 5 and this holder, replacing the one
            // left from the holder's previous row.
            itemLayout.setOnClickListener(new EditorClickListener(imageEditActivity, this, filterViewHolder, 5));
        }
    }
}
