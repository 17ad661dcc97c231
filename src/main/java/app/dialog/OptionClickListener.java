package app.dialog;

import android.view.View;

import app.listeners.ClickCallback;

import com.bumptech.glide.c_2;

/**
 * One listener serves all four dialog views, and label picks the action. Label 0 closes the dialog
 * and then calls a() on the shared ad view c_2.a if one exists. Labels 1 and 2 pass their own
 * number to the fragment's callback, and any other label passes 3.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int label;
    public final AdBannerDialogFragment fragment;

    public OptionClickListener(AdBannerDialogFragment adBannerDialogFragment, int label) {
        this.label = label;
        this.fragment = adBannerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.label) {
            case 0:
                AdBannerDialogFragment closeTarget = this.fragment;
                l6.h_2.f("this$0", closeTarget);
                closeTarget.closeDialog();
                d2.h_2 adView = c_2.a;
                if (adView != null) {
                    adView.a();
                    return;
                }
                return;
            case 1:
                AdBannerDialogFragment firstTarget = this.fragment;
                l6.h_2.f("this$0", firstTarget);
                ClickCallback clickCallback = firstTarget.fragmentClickListener;
                if (clickCallback != null) {
                    // The callback runs before the dialog is closed.
                    clickCallback.onFragmentClick(1);
                    firstTarget.closeDialog();
                    return;
                }
                // Without a callback the dialog stays open. l6.h_2.l is called, and if it returns,
                // throw null raises a NullPointerException.
                l6.h_2.l("fragmentClickListener");
                throw null;
            case 2:
                AdBannerDialogFragment secondTarget = this.fragment;
                l6.h_2.f("this$0", secondTarget);
                ClickCallback clickCallback2 = secondTarget.fragmentClickListener;
                if (clickCallback2 != null) {
                    clickCallback2.onFragmentClick(2);
                    secondTarget.closeDialog();
                    return;
                }
                l6.h_2.l("fragmentClickListener");
                throw null;
            default:
                AdBannerDialogFragment thirdTarget = this.fragment;
                l6.h_2.f("this$0", thirdTarget);
                ClickCallback clickCallback3 = thirdTarget.fragmentClickListener;
                if (clickCallback3 != null) {
                    clickCallback3.onFragmentClick(3);
                    thirdTarget.closeDialog();
                    return;
                }
                l6.h_2.l("fragmentClickListener");
                throw null;
        }
    }
}
