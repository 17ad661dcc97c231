package l3;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import O.O_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import cardview.CardViewDelegate;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.motion.MotionUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

/**
 * This delegate class is used to configure {@link MaterialCardView}.
 *
 * <p>It builds the card's background, ripple and checked icon layers and keeps their insets and
 * the card's content padding up to date.
 */
public final class c_2 {

  /** Cosine of 45 degrees, used to work out how far a rounded corner reaches into the card. */
  public static final double y = Math.cos(Math.toRadians(45));

  /** Placeholder for a missing checked icon; only created on API 28 and below. */
  public static final ColorDrawable z =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

  /** Distance of the checked icon from the card's edges. */
  public int e;

  /** Size of the checked icon. */
  public int f;

  /** Gravity of the checked icon within the card. */
  public int g;

  /**
   * The card this delegate configures. Its compat padding, elevation and corner flags drive every
   * inset computed here.
   */
  public final MaterialCardView a;

  /**
   * Base content padding. j() adds the corner padding to each of its four sides before passing it
   * to the card.
   */
  public final Rect b = new Rect();

  /**
   * Shape appearance last applied by h(). a() reads the four corner treatments from it, so h()
   * must run before a() is first called.
   */
  public ShapeAppearanceModel m;

  /** The drawable set, wrapped with insets, as the card's background. */
  public final MaterialShapeDrawable c;

  /** The layer between the ripple and the checked icon. */
  public final MaterialShapeDrawable d;

  /** The drawable used to display the card ripple. */
  public RippleDrawable o;

  /** The drawable used to render the checked icon. */
  public Drawable j;

  public ColorStateList n;

  /** Mask of the ripple, shaped like the card. */
  public MaterialShapeDrawable q_3;

  /** The ripple color. */
  public ColorStateList k;

  /** Tint applied to the checked icon. */
  public ColorStateList l;

  /**
   * Layer list built lazily by c(). While it is null, g() and e() leave the layers alone.
   */
  public LayerDrawable p;

  /** The drawable set, wrapped with insets, as the card's foreground. */
  public Drawable i;

  /** When set, the card's background is left as it is. */
  public boolean r = false;

  public boolean s;

  /**
   * Interpolator for the checked icon animation, read once in the constructor.
   */
  public final TimeInterpolator u;

  /**
   * Full animation durations used by f(): v when checking and w when unchecking, each scaled by
   * the remaining progress.
   */
  public final int v, w;

  public int h;

  /** Progress of the checked icon from hidden (0) to shown (1). */
  public float x = 0F;

  /**
   * Current checked icon animator. f() cancels it before starting another.
   */
  public ValueAnimator t;

  /**
   * The background is created first because the shape builder starts from its current shape
   * appearance.
   */
  public c_2(MaterialCardView card, AttributeSet attrs) {
    this.a = card;

    c = new MaterialShapeDrawable(card.getContext(), attrs, 2130969438, 2132018175);

    c.initializeElevationOverlay(card.getContext());

    c.setShadowColor(Color.DKGRAY);

    ShapeAppearanceModel.Builder shapeAppearanceBuilder = c.getShapeAppearanceModel().toBuilder();

    TypedArray attributes =
        card.getContext().obtainStyledAttributes(attrs, androidx.cardview.R.styleable.CardView, 2130969438, 2132017435);

    // A corner radius at index 3 gives all four corners the same size, overriding the corners from
    // the style.
    if (attributes.hasValue(3)) {
      float cardCornerRadius = attributes.getDimension(3, 0);
      shapeAppearanceBuilder.setTopLeftCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setTopRightCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setBottomRightCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setBottomLeftCornerSize(cardCornerRadius);
    }

    // d must exist before h() runs so that it receives the same shape appearance as the
    // background.
    d = new MaterialShapeDrawable();
    h(shapeAppearanceBuilder.build());

    u = MotionUtils.resolveThemeInterpolator(card.getContext(), 2130969505, AnimationUtils.LINEAR_INTERPOLATOR);
    v = MotionUtils.resolveThemeDuration(card.getContext(), 2130969495, 300);
    w = MotionUtils.resolveThemeDuration(card.getContext(), 2130969494, 300);

    attributes.recycle();
  }

  /**
   * Distance a corner reaches into the card. For a rounded treatment it is (1 - cos 45°) of the
   * size, so size 10 gives about 2.93. For a cut one it is half the size, so size 10 gives 5. Any other
   * treatment, including null, gives 0.
   */
  public static float b(CornerTreatment treatment, float cornerSize) {
    if (treatment instanceof RoundedCornerTreatment) {
      return (float) ((1 - y) * cornerSize);
    } else if (treatment instanceof CutCornerTreatment) {
      return cornerSize / 2;
    }

    return 0;
  }

  /** Returns the largest distance any of the four corners reaches into the card. */
  public final float a() {
    CornerTreatment topLeftCornerTreatment = m.getTopLeftCorner();
    CornerTreatment topRightCornerTreatment = m.getTopRightCorner();
    CornerTreatment bottomRightCornerTreatment = m.getBottomRightCorner();
    CornerTreatment bottomLeftCornerTreatment = m.getBottomLeftCorner();
    return Math.max(
        Math.max(
            b(topLeftCornerTreatment, c.getTopLeftCornerResolvedSize()),
            b(topRightCornerTreatment, c.getTopRightCornerResolvedSize())),
        Math.max(
            b(bottomRightCornerTreatment, c.getBottomRightCornerResolvedSize()),
            b(bottomLeftCornerTreatment, c.getBottomLeftCornerResolvedSize())));
  }

  /**
   * The icon used to display when checked.
   *
   * @param checkedIcon the icon drawable
   */
  public final void g(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // Mutated so that tinting does not change other drawables sharing its state.
      this.j = checkedIcon.mutate();
      DrawableCompat.setTintList(this.j, l);

      // a.isChecked() is passed as the checked state, so the new icon's alpha and x match it at once,
      // without animation.
      f(a.isChecked(), false);
    } else {
      // On null the placeholder is used, and the placeholder is itself null above API 28.
      this.j = z;
    }
    // Until c() has built the layer list there is nothing to update; c() picks up j when it builds
    // the list.
    if (p != null) {
      p.setDrawableByLayerId(2131362469, this.j);
    }
  }

  /**
   * Builds, once, the ripple and the layer list of ripple, background layer and checked icon.
   */
  public final LayerDrawable c() {
    // The ripple and its mask are created only once, so later changes to k do not rebuild them
    // here.
    if (o == null) {
      q_3 = new MaterialShapeDrawable(m);
      o = new RippleDrawable(k, null, q_3);
    }
    if (p == null) {
      Drawable[] layers = new Drawable[] {o, d, j};
      p = new LayerDrawable(layers);
      // The checked icon layer gets an id so that g() can swap it through setDrawableByLayerId.
      p.setId(2, 2131362469);
    }
    return p;
  }

  /**
   * Wraps the given drawable so that it leaves room for the compat shadow padding.
   *
   * @param bgContent A {@link Drawable} to wrap or null.
   */
  public final b_2 d(Drawable bgContent) {
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;
    // With a corner inset of 3 and a max elevation of 4, the left and right get 7 and the top and
    // bottom get ceil(3 + 6) = 9. Without compat padding all four are 0.
    if (a.getUseCompatPadding()) {
      final float cornerInset = i() ? a() : 0;
      float maxCardElevation = a.getMaxCardElevation();
      left = (int) Math.ceil(cornerInset + maxCardElevation);
      right = left;
      top = (int) Math.ceil(cornerInset + maxCardElevation * 1.5F);
      bottom = top;
    }
    return new b_2(bgContent, left, top, right, bottom);
  }

  /**
   * Positions the checked icon layer inside a card of the given size, following the icon's
   * gravity and the layout direction.
   *
   * @param width the card's width
   * @param height the card's height
   */
  public final void e(int width, int height) {
    if (p != null) {
      int ceilHorizontalBoundOffset = 0;
      int ceilVerticalBoundOffset = 0;

      if (a.getUseCompatPadding()) {
        float cornerInset = i() ? a() : 0;
        float maxCardElevation = a.getMaxCardElevation();
        // This is twice the per-side inset from d(), because the icon area shrinks on both sides.
        // With an inset of 3 and an elevation of 4 it is 18 vertically and 14 horizontally.
        ceilVerticalBoundOffset =
            (int) Math.ceil((cornerInset + maxCardElevation * 1.5F) * 2);

        ceilHorizontalBoundOffset = (int) Math.ceil((cornerInset + maxCardElevation) * 2);
      }

      /* Left */
      int left;
      // With END gravity the icon sits at the far edge. Width 200, e 16, f 24 and no offset give a
      // left inset of 160 and a right inset of 16. A card narrower than e + f + offset gets a
      // negative inset.
      if ((g & Gravity.END) == Gravity.END) {
        left =
            width
                - e
                - f
                - ceilHorizontalBoundOffset;
      } else {
        left = e;
      }

      /* Top */
      int top;
      if ((g & Gravity.BOTTOM) == Gravity.BOTTOM) {
        top =
            height
                - e
                - f
                - ceilVerticalBoundOffset;
      } else {
        top = e;
      }

      /* Right */
      int right;
      if ((g & Gravity.END) == Gravity.END) {
        right = e;
      } else {
        right =
            width
                - e
                - f
                - ceilHorizontalBoundOffset;
      }

      /* Bottom */
      int bottom;
      if ((g & Gravity.BOTTOM) == Gravity.BOTTOM) {
        bottom = e;
      } else {
        bottom =
            height
                - e
                - f
                - ceilVerticalBoundOffset;
      }
      // Touches O_2 so that its static state is initialized.
      WeakHashMap<?, ?> viewState = O_2.a;
      // In RTL the left and right insets swap, so END places the icon at the left edge.
      if (a.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        p.setLayerInset(
            2,
            right,
            top,
            left,
            bottom);
      } else {
        p.setLayerInset(
            2,
            left,
            top,
            right,
            bottom);
      }
    }
  }

  /**
   * Checks that {@code preventCornerOverlap} and {@code useCompatPadding} are both {@code true}
   * and that the background is a round rect.
   */
  public final boolean i() {
    return (a.getPreventCornerOverlap()
        && c.isRoundRect()
        && a.getUseCompatPadding());
  }

  /**
   * Updates the checked icon visibility. You can use this to make the checked icon have a
   * transition between states (e.g. visible from invisible and vice versa).
   *
   * @param checked Boolean flag to set the checked state to true or false.
   * @param animate Boolean flag to tell the checked icon to animate to the state.
   */
  public final void f(boolean checked, boolean animate) {
    Drawable checkedIcon = this.j;
    if (checkedIcon != null) {
      int end = checked ? 255 : 0;
      if (animate) {
        float checkedTargetProgress = checked ? 1F : 0F;
        // Fraction of the animation still to travel. Checking from x = 0.25 leaves 0.75, so with v
        // = 300 the duration is 225.
        float checkedCurrentProgress = checked ? 1F - x : x;
        // Cancel a running animation before starting the new one.
        if (t != null) {
          t.cancel();
          t = null;
        }

        // The animation starts from the current x, so reversing it midway continues from where the
        // icon stopped.
        t = ValueAnimator.ofFloat(x, checkedTargetProgress);

        t.addUpdateListener(new D3.i(this, 2));
        t.setInterpolator(u);
        t.setDuration((long) ((checked ? v : w) * checkedCurrentProgress));
        t.start();
      } else {
        // Set icon alpha and progress
        checkedIcon.setAlpha(end);
        // x follows the alpha so that a later animation starts from the matching progress.
        x = checked ? 1F : 0F;
      }
    }
  }

  /**
   * Sets the shape appearance on the background, the middle layer and the ripple mask.
   *
   * @param shapeAppearance the shape appearance to set
   */
  public final void h(ShapeAppearanceModel shapeAppearance) {
    this.m = shapeAppearance;
    c.setShapeAppearanceModel(shapeAppearance);
    c.setShadowBitmapDrawingEnable(!c.isRoundRect());

    if (d != null) {
      d.setShapeAppearanceModel(shapeAppearance);
    }

    // The ripple mask exists only after c() has run; from then on, shape changes reach it too.
    if (q_3 != null) {
      q_3.setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Applies the content padding, grown by the corner inset where needed, and sets the shadow
   * padding of the card's delegate.
   */
  public final void j() {
    // With both flags set, corner size 10 with a cut treatment gives a() = 5, and radius 10 gives
    // an offset of about 2.93. The padding is then (int) 2.07 = 2, since the cast truncates toward
    // zero.
    float cornerPadding =
        (a.getPreventCornerOverlap() && !c.isRoundRect()) || i() ? a() : 0F;
    float compatCornerOffset =
        a.getPreventCornerOverlap() && a.getUseCompatPadding()
            ? (float) ((1 - y) * a.getRadius())
            : 0F;
    int padding = (int) (cornerPadding - compatCornerOffset);
    CardViewDelegate.contentPadding(a).set(b.left + padding, b.top + padding, b.right + padding, b.bottom + padding);
    CardViewDelegate cardViewDelegate = new CardViewDelegate(a);
    // Without compat padding the delegate gets no shadow padding. Otherwise the values from
    // q.b_2.a and q.b_2.b are rounded up and used for left/right and top/bottom.
    if (!((CardView) cardViewDelegate.q).getUseCompatPadding()) {
      cardViewDelegate.i(0, 0, 0, 0);
    } else {
      q.a_2 background = (q.a_2) cardViewDelegate.p;
      float elevation = background.e;
      float radius = background.a;
      CardView card = (CardView) cardViewDelegate.q;
      int horizontalPadding =
          (int) Math.ceil(q.b_2.a(elevation, radius, card.getPreventCornerOverlap()));
      int verticalPadding =
          (int) Math.ceil(q.b_2.b(elevation, radius, card.getPreventCornerOverlap()));
      cardViewDelegate.i(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
  }

  /** Sets the wrapped background, unless it was overwritten, and the wrapped foreground. */
  public final void k() {
    // Once r is set the background is left as it is, but the foreground is always replaced.
    if (!r) {
      a.setBackground(d(c));
    }
    a.setForeground(d(i));
  }
}
