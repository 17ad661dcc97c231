package gallery;

/** A screen that hosts the gallery's album list (GalleryFragment). */
public interface GalleryListener {
}
