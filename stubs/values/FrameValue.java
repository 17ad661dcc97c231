// Stand-in for a Lottie keyframe value type (shrunk name) used by the value-pair Keyframe form.
package values;

/** One value of a keyframe pair. */
public final class FrameValue {
    public final Object value;

    public FrameValue(Object value) {
        this.value = value;
    }
}
