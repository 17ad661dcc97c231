/*
 * Deferred handler for a menu choice on a saved creation: only option "1" deletes, by passing the
 * path at the holder's current adapter position to deleteImage.
 */
package app.editor;

import com.sellerel.photoeditor.activity.MyCreationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCreationSelectAction extends Lambda implements Function0 {
    public final String option;

    public final MyCreationActivity activity;

    public final MyCreationAdapter adapter;

    public final ItemViewHolder2 holder;

    public MyCreationSelectAction(String option, MyCreationActivity myCreationActivity, MyCreationAdapter myCreationAdapter, ItemViewHolder2 itemViewHolder2) {
        super(0);
        this.option = option;
        this.activity = myCreationActivity;
        this.adapter = myCreationAdapter;
        this.holder = itemViewHolder2;
    }

    @Override
    public final Object invoke() {
        // Any other option returns without change. A null option throws NullPointerException.
        if (this.option.equals("1")) {
            String path = (String) this.adapter.paths.get(this.holder.getAdapterPosition());
            this.activity.deleteImage(path);
        }
        return Unit.INSTANCE;
    }
}
