package app.dialog;

import android.view.View;

import app.listeners.ClickCallback;

import ads.DialogBannerHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves all four dialog views, and label picks the action. Label 0 closes the dialog
 * and then calls a() on the shared ad view DialogBannerHolder.adView if one exists. Labels 1 and 2 pass their own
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
                Intrinsics.checkNotNullParameter(closeTarget, "this$0");
                closeTarget.closeDialog();
                d2.h_2 adView = DialogBannerHolder.adView;
                if (adView != null) {
                    adView.a();
                    return;
                }
                return;
            case 1:
                AdBannerDialogFragment firstTarget = this.fragment;
                Intrinsics.checkNotNullParameter(firstTarget, "this$0");
                ClickCallback clickCallback = firstTarget.fragmentClickListener;
                if (clickCallback != null) {
                    // The callback runs before the dialog is closed.
                    clickCallback.onFragmentClick(1);
                    firstTarget.closeDialog();
                    return;
                }
                // Without a callback the dialog stays open and the missing listener is reported.
                Intrinsics.throwUninitializedPropertyAccessException("fragmentClickListener");
                throw null;
            case 2:
                AdBannerDialogFragment secondTarget = this.fragment;
                Intrinsics.checkNotNullParameter(secondTarget, "this$0");
                ClickCallback clickCallback2 = secondTarget.fragmentClickListener;
                if (clickCallback2 != null) {
                    clickCallback2.onFragmentClick(2);
                    secondTarget.closeDialog();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentClickListener");
                throw null;
            default:
                AdBannerDialogFragment thirdTarget = this.fragment;
                Intrinsics.checkNotNullParameter(thirdTarget, "this$0");
                ClickCallback clickCallback3 = thirdTarget.fragmentClickListener;
                if (clickCallback3 != null) {
                    clickCallback3.onFragmentClick(3);
                    thirdTarget.closeDialog();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentClickListener");
                throw null;
        }
    }
}
