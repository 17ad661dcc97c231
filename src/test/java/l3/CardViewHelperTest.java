/*
 * Builds a MaterialCardView on AppTheme with compat padding, a maximum elevation of 4 and radius
 * 10. The card is wrapped in helper, whose shape is set to rounded corners of 10, and the inset
 * arithmetic is checked. Horizontal room is ceil(2.93 + 4) = 7 and vertical room is ceil(2.93 + 4
 * * 1.5) = 9. Those two values drive the background bounds, the content padding and the checked
 * icon's layer insets. setUp fixes every input, so each test starts from the same card.
 */
package l3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.sellerel.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bundled MaterialCardViewHelper: a card with compat padding, elevation 4 and rounded corners
 * of 10 (each corner reaches about 2.93 into the card).
 */
@RunWith(RobolectricTestRunner.class)
public class CardViewHelperTest {

    private MaterialCardView card;
    private c_2 helper;

    @Before
    public void setUp() {
        card = new MaterialCardView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        card.setUseCompatPadding(true);
        card.setMaxCardElevation(4f);
        card.setRadius(10f);
        helper = new c_2(card, null);
        helper.setShapeAppearance(ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 10f).build());
    }

    @Test
    public void theBackgroundIsTheShapeInsetForTheShadow() {
        // updateInsets wraps helper.bgDrawable in an InsetDrawable set as the card background, so
        // setting the wrapper's bounds to 100 x 100 sizes the inner shape.
        helper.updateInsets();

        InsetDrawable background = (InsetDrawable) card.getBackground();
        assertSame(helper.bgDrawable, background.getDrawable());
        background.setBounds(0, 0, 100, 100);
        // ceil(2.93 + 4) left and right, ceil(2.93 + 4 * 1.5) top and bottom.
        assertEquals(new Rect(7, 9, 93, 91), helper.bgDrawable.getBounds());
    }

    @Test
    public void contentPaddingAndCheckedIconFollowTheCornersAndShadow() {
        // The user's 10 on each side adds to the shadow room: 7 + 10 = 17 left and 9 + 10 = 19
        // top.
        helper.userContentPadding.set(10, 10, 10, 10);
        helper.updateContentPadding();
        assertEquals(7 + 10, card.getPaddingLeft());
        assertEquals(9 + 10, card.getPaddingTop());

        helper.checkedIconMargin = 16;
        helper.checkedIconSize = 24;
        helper.checkedIconGravity = Gravity.TOP | Gravity.END;
        helper.setCheckedIcon(new ColorDrawable(0xFF00FF00));
        helper.rippleColor = ColorStateList.valueOf(0x33000000);
        // The foreground is fetched after the icon and ripple color are set. The position is then
        // recalculated on that same LayerDrawable, whose layer 2 the assertions read.
        LayerDrawable layers = helper.getClickableForeground();
        helper.recalculateCheckedIconPosition(200, 100);
        // The icon sits 16 from the top end corner of a 200 x 100 card, inside the shadow room.
        assertEquals(200 - 16 - 24 - 14, layers.getLayerInsetLeft(2));
        assertEquals(16, layers.getLayerInsetTop(2));
        assertEquals(16, layers.getLayerInsetRight(2));
        assertEquals(100 - 16 - 24 - 18, layers.getLayerInsetBottom(2));
    }
}
