// Stand-in for androidx.cardview's CardViewDelegate of a card (private in the served jar), which
// the bundled MaterialCardViewHelper reached directly.
package cardview;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * {@code q} the card, {@code p} its round-rect background values, {@code i} sets the shadow
 * padding: the card's padding becomes the shadow padding plus its content padding.
 */
public final class CardViewDelegate {
    public final Object q;
    public final Object p;
    private final Object delegate;

    public CardViewDelegate(CardView card) {
        this.q = card;
        // The background's shadow size is the card's max elevation; its radius the card's radius.
        this.p = new q.a_2(card.getRadius(), card.getMaxCardElevation());
        this.delegate = field(card, "mCardViewDelegate");
    }

    /** setShadowPadding */
    public void i(int left, int top, int right, int bottom) {
        try {
            Method method = delegate.getClass().getMethod("setShadowPadding", int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(delegate, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card's content padding, which its padding adds to the shadow padding. */
    public static Rect contentPadding(CardView card) {
        return (Rect) field(card, "mContentPadding");
    }

    private static Object field(CardView card, String name) {
        try {
            Field field = CardView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(card);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
