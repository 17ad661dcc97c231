package l3;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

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

/**
 * This delegate class is used to configure {@link MaterialCardView}.
 *
 * <p>It builds the card's background, ripple and checked icon layers and keeps their insets and
 * the card's content padding up to date.
 */
public final class c_2 {

  /** Cosine of 45 degrees, used to work out how far a rounded corner reaches into the card. */
  public static final double COS_45 = Math.cos(Math.toRadians(45));

  /** Placeholder for a missing checked icon; only created on API 28 and below. */
  public static final ColorDrawable CHECKED_ICON_NONE =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

  /** Distance of the checked icon from the card's edges. */
  public int checkedIconMargin;

  /** Size of the checked icon. */
  public int checkedIconSize;

  /** Gravity of the checked icon within the card. */
  public int checkedIconGravity;

  /**
   * The card this delegate configures. Its compat padding, elevation and corner flags drive every
   * inset computed here.
   */
  public final MaterialCardView materialCardView;

  /**
   * Base content padding. updateContentPadding() adds the corner padding to each of its four sides
   * before passing it to the card.
   */
  public final Rect userContentPadding = new Rect();

  /**
   * Shape appearance last applied by setShapeAppearance(). calculateActualCornerPadding() reads the
   * four corner treatments from it, so setShapeAppearance() must run before
   * calculateActualCornerPadding() is first called.
   */
  public ShapeAppearanceModel shapeAppearanceModel;

  /** The drawable set, wrapped with insets, as the card's background. */
  public final MaterialShapeDrawable bgDrawable;

  /** The layer between the ripple and the checked icon. */
  public final MaterialShapeDrawable foregroundContentDrawable;

  /** The drawable used to display the card ripple. */
  public RippleDrawable rippleDrawable;

  /** The drawable used to render the checked icon. */
  public Drawable checkedIcon;

  public ColorStateList strokeColor;

  /** Mask of the ripple, shaped like the card. */
  public MaterialShapeDrawable foregroundShapeDrawable;

  /** The ripple color. */
  public ColorStateList rippleColor;

  /** Tint applied to the checked icon. */
  public ColorStateList checkedIconTint;

  /**
   * Layer list built lazily by getClickableForeground(). While it is null, setCheckedIcon() and
   * recalculateCheckedIconPosition() leave the layers alone.
   */
  public LayerDrawable clickableForegroundDrawable;

  /** The drawable set, wrapped with insets, as the card's foreground. */
  public Drawable fgDrawable;

  /** When set, the card's background is left as it is. */
  public boolean isBackgroundOverwritten = false;

  public boolean checkable;

  /**
   * Interpolator for the checked icon animation, read once in the constructor.
   */
  public final TimeInterpolator checkedAnimationInterpolator;

  /**
   * Full animation durations used by setChecked(): checkedAnimationDuration when checking and
   * uncheckedAnimationDuration when unchecking, each scaled by the remaining progress.
   */
  public final int checkedAnimationDuration, uncheckedAnimationDuration;

  public int strokeWidth;

  /** Progress of the checked icon from hidden (0) to shown (1). */
  public float checkedAnimationProgress = 0F;

  /**
   * Current checked icon animator. setChecked() cancels it before starting another.
   */
  public ValueAnimator checkedIconAnimator;

  /**
   * The background is created first because the shape builder starts from its current shape
   * appearance.
   */
  public c_2(MaterialCardView card, AttributeSet attrs) {
    this.materialCardView = card;

    bgDrawable = new MaterialShapeDrawable(card.getContext(), attrs, 2130969438, 2132018175);

    bgDrawable.initializeElevationOverlay(card.getContext());

    bgDrawable.setShadowColor(Color.DKGRAY);

    ShapeAppearanceModel.Builder shapeAppearanceBuilder = bgDrawable.getShapeAppearanceModel().toBuilder();

    TypedArray attributes =
        card.getContext().obtainStyledAttributes(attrs, androidx.cardview.R.styleable.CardView, 2130969438, 2132017435);

    // A card corner radius gives all four corners the same size, overriding the corners from
    // the style.
    if (attributes.hasValue(androidx.cardview.R.styleable.CardView_cardCornerRadius)) {
      float cardCornerRadius = attributes.getDimension(androidx.cardview.R.styleable.CardView_cardCornerRadius, 0);
      shapeAppearanceBuilder.setTopLeftCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setTopRightCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setBottomRightCornerSize(cardCornerRadius);
      shapeAppearanceBuilder.setBottomLeftCornerSize(cardCornerRadius);
    }

    // foregroundContentDrawable must exist before setShapeAppearance() runs so that it receives the
    // same shape appearance as the background.
    foregroundContentDrawable = new MaterialShapeDrawable();
    setShapeAppearance(shapeAppearanceBuilder.build());

    checkedAnimationInterpolator = MotionUtils.resolveThemeInterpolator(card.getContext(), 2130969505, AnimationUtils.LINEAR_INTERPOLATOR);
    checkedAnimationDuration = MotionUtils.resolveThemeDuration(card.getContext(), 2130969495, 300);
    uncheckedAnimationDuration = MotionUtils.resolveThemeDuration(card.getContext(), 2130969494, 300);

    attributes.recycle();
  }

  /**
   * Distance a corner reaches into the card. For a rounded treatment it is (1 - cos 45°) of the
   * size, so size 10 gives about 2.93. For a cut one it is half the size, so size 10 gives 5. Any other
   * treatment, including null, gives 0.
   */
  public static float calculateCornerPaddingForCornerTreatment(CornerTreatment treatment, float cornerSize) {
    if (treatment instanceof RoundedCornerTreatment) {
      return (float) ((1 - COS_45) * cornerSize);
    } else if (treatment instanceof CutCornerTreatment) {
      return cornerSize / 2;
    }

    return 0;
  }

  /** Returns the largest distance any of the four corners reaches into the card. */
  public final float calculateActualCornerPadding() {
    CornerTreatment topLeftCornerTreatment = shapeAppearanceModel.getTopLeftCorner();
    CornerTreatment topRightCornerTreatment = shapeAppearanceModel.getTopRightCorner();
    CornerTreatment bottomRightCornerTreatment = shapeAppearanceModel.getBottomRightCorner();
    CornerTreatment bottomLeftCornerTreatment = shapeAppearanceModel.getBottomLeftCorner();
    return Math.max(
        Math.max(
            calculateCornerPaddingForCornerTreatment(topLeftCornerTreatment, bgDrawable.getTopLeftCornerResolvedSize()),
            calculateCornerPaddingForCornerTreatment(topRightCornerTreatment, bgDrawable.getTopRightCornerResolvedSize())),
        Math.max(
            calculateCornerPaddingForCornerTreatment(bottomRightCornerTreatment, bgDrawable.getBottomRightCornerResolvedSize()),
            calculateCornerPaddingForCornerTreatment(bottomLeftCornerTreatment, bgDrawable.getBottomLeftCornerResolvedSize())));
  }

  /**
   * The icon used to display when checked.
   *
   * @param checkedIcon the icon drawable
   */
  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // Mutated so that tinting does not change other drawables sharing its state.
      this.checkedIcon = checkedIcon.mutate();
      DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);

      // materialCardView.isChecked() is passed as the checked state, so the new icon's alpha and
      // checkedAnimationProgress match it at once,
      // without animation.
      setChecked(materialCardView.isChecked(), false);
    } else {
      // On null the placeholder is used, and the placeholder is itself null above API 28.
      this.checkedIcon = CHECKED_ICON_NONE;
    }
    // Until getClickableForeground() has built the layer list there is nothing to update; it picks
    // up checkedIcon when it builds the list.
    if (clickableForegroundDrawable != null) {
      clickableForegroundDrawable.setDrawableByLayerId(2131362469, this.checkedIcon);
    }
  }

  /**
   * Builds, once, the ripple and the layer list of ripple, background layer and checked icon.
   */
  public final LayerDrawable getClickableForeground() {
    // The ripple and its mask are created only once, so later changes to rippleColor do not rebuild
    // them here.
    if (rippleDrawable == null) {
      foregroundShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
      rippleDrawable = new RippleDrawable(rippleColor, null, foregroundShapeDrawable);
    }
    if (clickableForegroundDrawable == null) {
      Drawable[] layers = new Drawable[] {rippleDrawable, foregroundContentDrawable, checkedIcon};
      clickableForegroundDrawable = new LayerDrawable(layers);
      // The checked icon layer gets an id so that setCheckedIcon() can swap it through
      // setDrawableByLayerId.
      clickableForegroundDrawable.setId(2, 2131362469);
    }
    return clickableForegroundDrawable;
  }

  /**
   * Wraps the given drawable so that it leaves room for the compat shadow padding.
   *
   * @param bgContent A {@link Drawable} to wrap or null.
   */
  public final b_2 insetDrawable(Drawable bgContent) {
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;
    // With a corner inset of 3 and a max elevation of 4, the left and right get 7 and the top and
    // bottom get ceil(3 + 6) = 9. Without compat padding all four are 0.
    if (materialCardView.getUseCompatPadding()) {
      final float cornerInset = shouldAddCornerPaddingOutsideCardBackground() ? calculateActualCornerPadding() : 0;
      float maxCardElevation = materialCardView.getMaxCardElevation();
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
  public final void recalculateCheckedIconPosition(int width, int height) {
    if (clickableForegroundDrawable != null) {
      int ceilHorizontalBoundOffset = 0;
      int ceilVerticalBoundOffset = 0;

      if (materialCardView.getUseCompatPadding()) {
        float cornerInset = shouldAddCornerPaddingOutsideCardBackground() ? calculateActualCornerPadding() : 0;
        float maxCardElevation = materialCardView.getMaxCardElevation();
        // This is twice the per-side inset from insetDrawable(), because the icon area shrinks on both
        // sides.
        // With an inset of 3 and an elevation of 4 it is 18 vertically and 14 horizontally.
        ceilVerticalBoundOffset =
            (int) Math.ceil((cornerInset + maxCardElevation * 1.5F) * 2);

        ceilHorizontalBoundOffset = (int) Math.ceil((cornerInset + maxCardElevation) * 2);
      }

      /* Left */
      int left;
      // With END gravity the icon sits at the far edge. Width 200, margin 16, size 24 and no offset
      // give a left inset of 160 and a right inset of 16. A card narrower than margin + size + offset
      // gets a negative inset.
      if ((checkedIconGravity & Gravity.END) == Gravity.END) {
        left =
            width
                - checkedIconMargin
                - checkedIconSize
                - ceilHorizontalBoundOffset;
      } else {
        left = checkedIconMargin;
      }

      /* Top */
      int top;
      if ((checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        top =
            height
                - checkedIconMargin
                - checkedIconSize
                - ceilVerticalBoundOffset;
      } else {
        top = checkedIconMargin;
      }

      /* Right */
      int right;
      if ((checkedIconGravity & Gravity.END) == Gravity.END) {
        right = checkedIconMargin;
      } else {
        right =
            width
                - checkedIconMargin
                - checkedIconSize
                - ceilHorizontalBoundOffset;
      }

      /* Bottom */
      int bottom;
      if ((checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        bottom = checkedIconMargin;
      } else {
        bottom =
            height
                - checkedIconMargin
                - checkedIconSize
                - ceilVerticalBoundOffset;
      }
      // In RTL the left and right insets swap, so END places the icon at the left edge.
      if (materialCardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        clickableForegroundDrawable.setLayerInset(
            2,
            right,
            top,
            left,
            bottom);
      } else {
        clickableForegroundDrawable.setLayerInset(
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
  public final boolean shouldAddCornerPaddingOutsideCardBackground() {
    return (materialCardView.getPreventCornerOverlap()
        && bgDrawable.isRoundRect()
        && materialCardView.getUseCompatPadding());
  }

  /**
   * Updates the checked icon visibility. You can use this to make the checked icon have a
   * transition between states (e.g. visible from invisible and vice versa).
   *
   * @param checked Boolean flag to set the checked state to true or false.
   * @param animate Boolean flag to tell the checked icon to animate to the state.
   */
  public final void setChecked(boolean checked, boolean animate) {
    Drawable checkedIcon = this.checkedIcon;
    if (checkedIcon != null) {
      int end = checked ? 255 : 0;
      if (animate) {
        float checkedTargetProgress = checked ? 1F : 0F;
        // Fraction of the animation still to travel. Checking from progress 0.25 leaves 0.75, so with
        // a duration of 300 the duration is 225.
        float checkedCurrentProgress = checked ? 1F - checkedAnimationProgress : checkedAnimationProgress;
        // Cancel a running animation before starting the new one.
        if (checkedIconAnimator != null) {
          checkedIconAnimator.cancel();
          checkedIconAnimator = null;
        }

        // The animation starts from the current progress, so reversing it midway continues from where
        // the icon stopped.
        checkedIconAnimator = ValueAnimator.ofFloat(checkedAnimationProgress, checkedTargetProgress);

        checkedIconAnimator.addUpdateListener(new D3.i(this, 2));
        checkedIconAnimator.setInterpolator(checkedAnimationInterpolator);
        checkedIconAnimator.setDuration((long) ((checked ? checkedAnimationDuration : uncheckedAnimationDuration) * checkedCurrentProgress));
        checkedIconAnimator.start();
      } else {
        // Set icon alpha and progress
        checkedIcon.setAlpha(end);
        // The progress follows the alpha so that a later animation starts from the matching
        // progress.
        checkedAnimationProgress = checked ? 1F : 0F;
      }
    }
  }

  /**
   * Sets the shape appearance on the background, the middle layer and the ripple mask.
   *
   * @param shapeAppearance the shape appearance to set
   */
  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearanceModel = shapeAppearance;
    bgDrawable.setShapeAppearanceModel(shapeAppearance);
    bgDrawable.setShadowBitmapDrawingEnable(!bgDrawable.isRoundRect());

    if (foregroundContentDrawable != null) {
      foregroundContentDrawable.setShapeAppearanceModel(shapeAppearance);
    }

    // The ripple mask exists only after getClickableForeground() has run; from then on, shape
    // changes reach it too.
    if (foregroundShapeDrawable != null) {
      foregroundShapeDrawable.setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Applies the content padding, grown by the corner inset where needed, and sets the shadow
   * padding of the card's delegate.
   */
  public final void updateContentPadding() {
    // With both flags set, corner size 10 with a cut treatment gives calculateActualCornerPadding() =
    // 5, and radius 10 gives an offset of about 2.93. The padding is then (int) 2.07 = 2, since the
    // cast truncates toward zero.
    float cornerPadding =
        (materialCardView.getPreventCornerOverlap() && !bgDrawable.isRoundRect()) || shouldAddCornerPaddingOutsideCardBackground() ? calculateActualCornerPadding() : 0F;
    float compatCornerOffset =
        materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()
            ? (float) ((1 - COS_45) * materialCardView.getRadius())
            : 0F;
    int padding = (int) (cornerPadding - compatCornerOffset);
    CardViewDelegate.contentPadding(materialCardView).set(userContentPadding.left + padding, userContentPadding.top + padding, userContentPadding.right + padding, userContentPadding.bottom + padding);
    CardViewDelegate cardViewDelegate = new CardViewDelegate(materialCardView);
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
  public final void updateInsets() {
    // Once isBackgroundOverwritten is set the background is left as it is, but the foreground is
    // always replaced.
    if (!isBackgroundOverwritten) {
      materialCardView.setBackground(insetDrawable(bgDrawable));
    }
    materialCardView.setForeground(insetDrawable(fgDrawable));
  }
}
