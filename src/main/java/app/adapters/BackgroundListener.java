package app.adapters;

/** A screen whose background the background list (OptionAdapter type 1) sets: CollageActivity. */
public interface BackgroundListener {
}
