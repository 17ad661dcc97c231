package app.adapters;

/** A view that shows collage cells (CollageView). */
public interface ThumbnailListener {
}
