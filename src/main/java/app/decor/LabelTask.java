/*
 * A Runnable that advances its LabelHolder by one turn through showNext each time it runs.
 */
package app.decor;

/**
 * A posted step of a LabelHolder's turn; kind 1 shows the next text after a fade has ended.
 */
public final class LabelTask implements Runnable {
    public final LabelHolder holder;
    public final int kind;

    public LabelTask(LabelHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.showNext();
    }
}
