// Stand-in for Lottie's CompositionLayer as the progress update calls it.
package layers;

/** The root layer of a composition; it keeps the progress it was set to. */
public class CompositionLayer {
    public float progress;

    public void setProgress(float progress) {
        // The progress is only stored; Lottie also passes it on to every child layer.
        this.progress = progress;
    }
}
