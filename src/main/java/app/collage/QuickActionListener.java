package app.collage;

/** Listener of the collage's quick actions (CollageView.setQuickActionClickListener). */
public interface QuickActionListener {
}
