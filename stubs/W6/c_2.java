// Stand-in for whynotimagecarousel's FiniteCarouselAdapter/InfiniteCarouselAdapter (that library
// is not served) under its shrunk name: {@code g(int)} the data position of an adapter position,
// {@code f(int)} the item at a data position.
package W6;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import java.util.ArrayList;
import java.util.List;

/** The carousel's items as image views; an infinite one repeats them endlessly. */
public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CarouselItem> items;
    public final boolean infinite;

    public c_2(List<CarouselItem> items, boolean infinite) {
        this.items = new ArrayList<>(items);
        this.infinite = infinite;
    }

    /** The data position of an adapter position, -1 for none. */
    public int g(int position) {
        if (position < 0 || items.isEmpty()) {
            return -1;
        }
        return infinite ? position % items.size() : position;
    }

    public CarouselItem f(int dataPosition) {
        return dataPosition >= 0 && dataPosition < items.size() ? items.get(dataPosition) : null;
    }

    @Override
    public int getItemCount() {
        return infinite && !items.isEmpty() ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : 100, 100));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Integer drawable = items.get(g(position)).getImageDrawable();
        if (drawable != null) {
            ((ImageView) holder.itemView).setImageResource(drawable);
        }
    }
}
