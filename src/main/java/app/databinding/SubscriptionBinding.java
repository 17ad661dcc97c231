/*
 * Holds the paywall's views as passed to its constructor, each final and set once there. The
 * subscription fragment reaches the plan cards, price labels, action buttons, carousel and
 * progress panel through these fields.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/** View binding of the subscription screen (layout fragment_subscription). */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    /** Buy. */
    public final MaterialButton buyButton;
    /** Manage subscriptions. */
    public final MaterialButton manageButton;
    /** Monthly plan card. */
    public final MaterialCardView monthlyCard;
    /** Weekly plan card. */
    public final MaterialCardView weeklyCard;
    /** Yearly plan card. */
    public final MaterialCardView yearlyCard;
    /**
     * The paywall's ImageCarousel view from the whynotimagecarousel library.
     */
    public final ImageCarousel carousel;
    /** Progress panel shown while a restore runs. */
    public final LinearLayout progressPanel;
    /** Close. */
    public final RelativeLayout closeButton;
    /** Monthly price. */
    public final TextView monthlyPrice;
    /** Privacy policy. */
    public final TextView privacyPolicy;
    /** Restore. */
    public final TextView restoreButton;
    /** Terms. */
    public final TextView termsButton;
    /** Rotating benefit line. */
    public final TextView benefitLabel;
    /** Weekly price. */
    public final TextView weeklyPrice;
    /** Yearly price. */
    public final TextView yearlyPrice;

    /**
     * Sixteen arguments are matched by position; the seven TextViews come last, in the order
     * monthly price, privacy, restore, terms, benefit label, weekly price, yearly price, and
     * because they share one type a swap at the call site compiles and shows text in the wrong
     * view.
     */
    public SubscriptionBinding(ConstraintLayout root, MaterialButton buy, MaterialButton manage, MaterialCardView cvMonthly,
              MaterialCardView cvWeekly, MaterialCardView cvYearly, ImageCarousel carousel, LinearLayout progress,
              RelativeLayout close, TextView monthlyPrice, TextView privacy, TextView restore, TextView terms,
              TextView label, TextView weeklyPrice, TextView yearlyPrice) {
        this.root = root;
        this.buyButton = buy;
        this.manageButton = manage;
        // The cv-prefixed arguments are the monthly, weekly and yearly plan cards, stored under
        // the plain names.
        this.monthlyCard = cvMonthly;
        this.weeklyCard = cvWeekly;
        this.yearlyCard = cvYearly;
        this.carousel = carousel;
        this.progressPanel = progress;
        this.closeButton = close;
        this.monthlyPrice = monthlyPrice;
        this.privacyPolicy = privacy;
        this.restoreButton = restore;
        this.termsButton = terms;
        // The label argument becomes benefitLabel.
        this.benefitLabel = label;
        this.weeklyPrice = weeklyPrice;
        this.yearlyPrice = yearlyPrice;
    }
}
