// Placeholder: the first-commit class waits in pending/app/adapters/BackgroundClickListener.java and replaces this file when its area is built.
package app.adapters;

import android.view.View;

import app.editor.OptionAdapter;

import kotlin.jvm.internal.Ref;

/** A tap on a collage background (OptionAdapter type 1); the collage area handles it. */
public final class BackgroundClickListener implements View.OnClickListener {
    public final OptionAdapter this$0;
    public final int $position;
    public final Ref.ObjectRef $drawable;

    public BackgroundClickListener(OptionAdapter optionAdapter, int i, Ref.ObjectRef ref) {
        this.this$0 = optionAdapter;
        this.$position = i;
        this.$drawable = ref;
    }

    @Override
    public void onClick(View view) {
        this.this$0.selectedPosition = $position;
        this.this$0.notifyDataSetChanged();
    }
}
