package app.messaging;

import android.content.Context;
import android.widget.Toast;

import com.sellerel.photoeditor.R;

/**
 * A task posted to run later, by kind. 11: a collage cell (target) could not load its photo for
 * lack of memory, which is told in a toast on the context (arg).
 */
public final class RateLimitTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public RateLimitTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 11) {
            Context context = (Context) arg;
            Toast.makeText(context, context.getString(R.string.collage_out_of_memory), Toast.LENGTH_SHORT).show();
        }
    }
}
