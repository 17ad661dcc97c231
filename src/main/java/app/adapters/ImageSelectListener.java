package app.adapters;

/** The screen that collects picked photos (SelectImageActivity); the picker lists cast to it. */
public interface ImageSelectListener {
}
