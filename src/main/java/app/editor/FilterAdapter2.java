/*
 * Lists the filter presets for the collage screen, one row per FilterData entry. Each row's
 * thumbnail is the collage bitmap drawn at full size through that preset's saturation and RGB
 * scales. The row equal to selectedPosition is highlighted. Binding that row also starts a
 * ColorFilterTask that paints the filtered collage into the main image. Presets pass through
 * static fields on FilterCollageActivity and ImageEditActivity, which every bind overwrites. A row
 * click goes to EditorClickListener with code 0, and ActionClickListener code 0 clears the
 * selection by setting -1.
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

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterCollageBinding;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.FilterCollageActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.FilterData;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilterCollageActivity activity;
    public final FilterData[] filterArray;
    /**
     * Starts at the int default 0, so the first preset is selected and applied on the first bind;
     * -1 selects no row.
     */
    public int selectedPosition;

    public FilterAdapter2(FilterCollageActivity filterCollageActivity, FilterData[] filterDataArr) {
        Intrinsics.checkNotNullParameter(filterDataArr, "filters");
        this.activity = filterCollageActivity;
        this.filterArray = filterDataArr;
    }

    @Override
    public final int getItemCount() {
        return this.filterArray.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder2 filterViewHolder2 = (FilterViewHolder2) holder;
        // The background is set here from the layout position and set again below from the bind
        // position.
        int selected = this.selectedPosition;
        int layoutPosition = filterViewHolder2.getLayoutPosition();
        FilterCollageActivity filterCollageActivity = this.activity;
        RelativeLayout relativeLayout = filterViewHolder2.rootLayout;
        if (selected == layoutPosition) {
            relativeLayout.setBackgroundResource(R.drawable.blurbackfull);
        } else {
            relativeLayout.setBackgroundColor(filterCollageActivity.getResources().getColor(R.color.transparent));
        }
        ImageView imageView = filterViewHolder2.thumbnail;
        imageView.setImageResource(R.drawable.no_image_available);
        int rowPosition = filterViewHolder2.getLayoutPosition();
        FilterData[] filterDataArr = this.filterArray;
        // Every bind writes this row's preset into the shared statics, so they hold the last bound
        // row rather than the selected one.
        FilterCollageActivity.red = filterDataArr[rowPosition].getRed();
        FilterCollageActivity.green = filterDataArr[filterViewHolder2.getLayoutPosition()].getGreen();
        FilterCollageActivity.blue = filterDataArr[filterViewHolder2.getLayoutPosition()].getBlue();
        FilterCollageActivity.saturation = filterDataArr[filterViewHolder2.getLayoutPosition()].getSaturation();
        // The thumbnail is a full-size filtered copy of the collage, drawn on the UI thread on
        // each bind.
        Bitmap createBitmap = Bitmap.createBitmap(this.activity.getCollageBitmap().getWidth(), filterCollageActivity.getCollageBitmap().getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026g.ARGB_8888\n            )");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(FilterCollageActivity.saturation);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        // The order is the same as in ColorFilterTask: saturation first, then the per-channel
        // scale.
        colorMatrix2.setScale(FilterCollageActivity.red, FilterCollageActivity.green, FilterCollageActivity.blue, 1.0f);
        colorMatrix.postConcat(colorMatrix2);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(filterCollageActivity.getCollageBitmap(), 0.0f, 0.0f, paint);
        imageView.setImageBitmap(createBitmap);
        String text = filterDataArr[filterViewHolder2.getLayoutPosition()].getText();
        TextView textView = filterViewHolder2.filterName;
        textView.setText(text);
        // Rebinding the selected row, for example when it scrolls back into view, writes the
        // statics again and starts another filter task.
        if (this.selectedPosition == position) {
            relativeLayout.setBackgroundResource(R.drawable.blurbackfull);
            ImageEditActivity.red = filterDataArr[filterViewHolder2.getAdapterPosition()].getRed();
            ImageEditActivity.green = filterDataArr[filterViewHolder2.getAdapterPosition()].getGreen();
            ImageEditActivity.blue = filterDataArr[filterViewHolder2.getAdapterPosition()].getBlue();
            ImageEditActivity.saturation = filterDataArr[filterViewHolder2.getAdapterPosition()].getSaturation();
            // ColorFilterTask's two-argument constructor reads ImageEditActivity.saturation, so
            // those statics must be written before it is built.
            Bitmap originalBitmap = filterCollageActivity.getCollageBitmap();
            FilterCollageBinding filterCollageBinding = filterCollageActivity.binding;
            if (filterCollageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView mainImageView = filterCollageBinding.imgCollage;
            Intrinsics.checkNotNullExpressionValue(mainImageView, "binding.imgCollage");
            ColorFilterTask colorFilterTask = new ColorFilterTask(originalBitmap, mainImageView);
            // SERIAL_EXECUTOR runs the filter tasks in the order they start, so an earlier
            // selection cannot overwrite a later one.
            colorFilterTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Float[]{ImageEditActivity.red, ImageEditActivity.green, ImageEditActivity.blue});
        } else {
            relativeLayout.setBackgroundColor(filterCollageActivity.getResources().getColor(R.color.transparent));
        }
        // A new listener is made on each bind and carries this holder, so a click is tied to the
        // row as currently bound.
        relativeLayout.setOnClickListener(new EditorClickListener(filterCollageActivity, this, filterViewHolder2, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.activity_recycle_filter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        FilterViewHolder2 filterViewHolder2 = new FilterViewHolder2(inflate);
        // The child views are found once per holder here, not on every bind.
        View findViewById = inflate.findViewById(R.id.thumbnail_filter);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.thumbnail_filter)");
        filterViewHolder2.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.filterName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.filterName)");
        filterViewHolder2.filterName = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.rl_filteritem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.rl_filteritem)");
        filterViewHolder2.rootLayout = (RelativeLayout) findViewById3;
        return filterViewHolder2;
    }
}
