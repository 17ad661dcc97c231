// Stand-in for androidx.cardview's RoundRectDrawable (package-private in the served jar): the
// card background's radius ({@code a}) and shadow size ({@code e}).
package q;

/** The values of a card's round-rect background. */
public final class a_2 {
    public final float a;
    public final float e;

    public a_2(float radius, float padding) {
        this.a = radius;
        this.e = padding;
    }
}
