package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/** View binding of the subscription screen (layout fragment_subscription). */
public final class Lh {
    public final ConstraintLayout root;
    /** Buy. */
    public final MaterialButton o;
    /** Manage subscriptions. */
    public final MaterialButton p;
    /** Monthly plan card. */
    public final MaterialCardView q;
    /** Weekly plan card. */
    public final MaterialCardView r;
    /** Yearly plan card. */
    public final MaterialCardView s;
    public final ImageCarousel t;
    /** Progress panel shown while a restore runs. */
    public final LinearLayout u;
    /** Close. */
    public final RelativeLayout v;
    /** Monthly price. */
    public final TextView w;
    /** Privacy policy. */
    public final TextView x;
    /** Restore. */
    public final TextView y;
    /** Terms. */
    public final TextView z;
    /** Rotating benefit line. */
    public final TextView A;
    /** Weekly price. */
    public final TextView B;
    /** Yearly price. */
    public final TextView C;

    public Lh(ConstraintLayout root, MaterialButton buy, MaterialButton manage, MaterialCardView cvMonthly,
              MaterialCardView cvWeekly, MaterialCardView cvYearly, ImageCarousel carousel, LinearLayout progress,
              RelativeLayout close, TextView monthlyPrice, TextView privacy, TextView restore, TextView terms,
              TextView label, TextView weeklyPrice, TextView yearlyPrice) {
        this.root = root;
        this.o = buy;
        this.p = manage;
        this.q = cvMonthly;
        this.r = cvWeekly;
        this.s = cvYearly;
        this.t = carousel;
        this.u = progress;
        this.v = close;
        this.w = monthlyPrice;
        this.x = privacy;
        this.y = restore;
        this.z = terms;
        this.A = label;
        this.B = weeklyPrice;
        this.C = yearlyPrice;
    }
}
