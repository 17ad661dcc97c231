// Stand-in for Lottie's LottieComposition (shrunk): the frame range a keyframe's progress is
// measured against.
package composition;

/** A composition's first and last frame. */
public final class AnimationComposition {
    public final float startFrame;
    public final float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
