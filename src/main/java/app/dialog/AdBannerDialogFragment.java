/*
 * Shows a panel with three option views, a close button and an adaptive banner area, and reports
 * the chosen option back to the hosting activity. onAttach stores the activity as the
 * ClickCallback and applies the saved language. onCreateView then inflates the layout and fills
 * DialogBinding. Next, onResume wires one OptionClickListener per view and either creates a banner
 * or hides its container. Lifecycle order matters, because onResume relies on the binding set
 * earlier. The banner view lives in the static DialogBannerHolder.adView, which the close listener
 * reads again later, and every exit path ends in closeDialog().
 */
package app.dialog;

import com.sellerel.photoeditor.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.ViewVisibilityCallback;
import app.binding.DialogBinding;
import app.config.AppConstants;
import app.delegate.MultiRoleDelegate;
import app.imagecapture.MediaHelper;
import app.listeners.ClickCallback;
import app.registry.ViewFinder;

import ads.DialogBannerHolder;
import com.google.android.gms.internal.ads.FB;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment's state is held in two public fields, the callback and the binding, because
 * OptionClickListener reads the callback directly and calls back into closeDialog().
 */
public final class AdBannerDialogFragment extends Fragment {
    /**
     * Set only in onAttach, from the attaching context; the three option labels read it before
     * closing, and label 0 never touches it.
     */
    public ClickCallback fragmentClickListener;
    /**
     * Set by onCreateView(). onResume() and the option listeners depend on it having been set.
     */
    public DialogBinding binding;

    /**
     * Runs before onCreateView, so the locale set here is already in the Resources when the layout
     * is inflated.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement ClickCallback; any other context makes this cast throw
        // ClassCastException and the attach fails.
        this.fragmentClickListener = (ClickCallback) context;
        // Apply the saved app language to this fragment's resources.
        FragmentActivity activity = requireActivity();
        // Both the preferences file and the key are named SelectedLanguage; the empty default
        // marks "no choice made" for the test below.
        String language = activity.getSharedPreferences("SelectedLanguage", Context.MODE_PRIVATE).getString("SelectedLanguage", "");
        Intrinsics.checkNotNullExpressionValue(language, "prefsManager.getSelectedLanguage()");
        // With no language chosen yet, the device's own language stays.
        Locale locale = language.isEmpty() ? Locale.getDefault() : new Locale(language);
        // Locale.setDefault changes the default for the whole process, so locale-dependent
        // formatting anywhere in the app follows this choice, not just this fragment.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        // A stored value such as "fr" becomes new Locale("fr"), with no country part, before it is
        // set on the configuration.
        configuration.setLocale(locale);
        // The Resources returned by getResources() are updated in place, so any other holder of
        // the same instance sees the new locale too.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Builds the binding by looking up each required child in turn and fails fast with the name of
     * the first one that is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The fragment's own inflater is used; the layoutInflater argument is not used for
        // inflating.
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the viewGroup argument plays no part; the fragment manager
        // attaches the returned root itself.
        View root = inflater.inflate(R.layout.dialog_ad_options, null, false);
        // missingId always holds the id being looked up at the current nesting depth, and each
        // successful lookup moves it to the next id. If imgThirdOption is absent, the nesting
        // falls through with missingId still equal to R.id.imgThirdOption, and the exception names
        // that view.
        int missingId = R.id.adaptive_banner_ad_container_dialog;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildView(root, R.id.adaptive_banner_ad_container_dialog);
        if (bannerContainer != null) {
            missingId = R.id.adaptive_banner_ad_dialog;
            FrameLayout bannerFrame = (FrameLayout) ViewFinder.findChildView(root, R.id.adaptive_banner_ad_dialog);
            if (bannerFrame != null) {
                missingId = R.id.imgFirstOption;
                // The four image views and the options panel below are only checked for presence;
                // none of them is kept in the binding.
                if (((ImageView) ViewFinder.findChildView(root, R.id.imgFirstOption)) != null) {
                    missingId = R.id.imgSecondOption;
                    if (((ImageView) ViewFinder.findChildView(root, R.id.imgSecondOption)) != null) {
                        missingId = R.id.imgThirdOption;
                        if (((ImageView) ViewFinder.findChildView(root, R.id.imgThirdOption)) != null) {
                            missingId = R.id.imgOptionsLogo;
                            if (((ImageView) ViewFinder.findChildView(root, R.id.imgOptionsLogo)) != null) {
                                missingId = R.id.optionsPanel;
                                if (((LinearLayout) ViewFinder.findChildView(root, R.id.optionsPanel)) != null) {
                                    missingId = R.id.secondOption;
                                    RelativeLayout secondOption = (RelativeLayout) ViewFinder.findChildView(root, R.id.secondOption);
                                    if (secondOption != null) {
                                        missingId = R.id.imgClose;
                                        ImageView closeButton = (ImageView) ViewFinder.findChildView(root, R.id.imgClose);
                                        if (closeButton != null) {
                                            missingId = R.id.thirdOption;
                                            RelativeLayout thirdOption = (RelativeLayout) ViewFinder.findChildView(root, R.id.thirdOption);
                                            if (thirdOption != null) {
                                                missingId = R.id.firstOption;
                                                RelativeLayout firstOption = (RelativeLayout) ViewFinder.findChildView(root, R.id.firstOption);
                                                if (firstOption != null) {
                                                    missingId = R.id.txv_adaptive_banner_ad_loading_dialog;
                                                    TextView loadingText = (TextView) ViewFinder.findChildView(root, R.id.txv_adaptive_banner_ad_loading_dialog);
                                                    if (loadingText != null) {
                                                        // Assumes the layout's root is a ConstraintLayout;
                                                        // any other root type throws ClassCastException
                                                        // here.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                        DialogBinding dialogBinding = new DialogBinding(0);
                                                        dialogBinding.adaptiveBannerAdContainerDialog = bannerContainer;
                                                        dialogBinding.adaptiveBannerAdDialog = bannerFrame;
                                                        dialogBinding.secondOption = secondOption;
                                                        dialogBinding.closeButton = closeButton;
                                                        dialogBinding.thirdOption = thirdOption;
                                                        dialogBinding.firstOption = firstOption;
                                                        dialogBinding.txvAdaptiveBannerAdLoadingDialog = loadingText;
                                                        // binding is assigned only after every lookup has
                                                        // succeeded, so a failed inflate never leaves a
                                                        // partly filled binding in the field.
                                                        this.binding = dialogBinding;
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns missingId into
        // the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on every resume, so the four click listeners are replaced each time, and the ad branch
     * runs again on each pass.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DialogBinding dialogBinding = this.binding;
        // A null binding here means onCreateView never completed; each null check falls through to
        // the throw that closes its own nesting level.
        if (dialogBinding != null) {
            ((ImageView) dialogBinding.closeButton).setOnClickListener(new OptionClickListener(this, 0));
            DialogBinding dialogBinding2 = this.binding;
            if (dialogBinding2 != null) {
                ((RelativeLayout) dialogBinding2.firstOption).setOnClickListener(new OptionClickListener(this, 1));
                DialogBinding dialogBinding3 = this.binding;
                if (dialogBinding3 != null) {
                    ((RelativeLayout) dialogBinding3.secondOption).setOnClickListener(new OptionClickListener(this, 2));
                    DialogBinding dialogBinding4 = this.binding;
                    if (dialogBinding4 != null) {
                        ((RelativeLayout) dialogBinding4.thirdOption).setOnClickListener(new OptionClickListener(this, 3));
                        // getClass() on the instance only forces a NullPointerException if
                        // getInstance() returned null; isPremiumUnlocked itself is called
                        // statically.
                        MediaHelper instance = MediaHelper.getInstance();
                        FragmentActivity activity = requireActivity();
                        instance.getClass();
                        // The banner is only loaded when the check on the activity fails.
                        if (!MediaHelper.isPremiumUnlocked(activity)) {
                            Context context = requireContext();
                            DialogBinding dialogBinding5 = this.binding;
                            if (dialogBinding5 != null) {
                                FrameLayout frameLayout = (FrameLayout) dialogBinding5.adaptiveBannerAdDialog;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adaptiveBannerAdDialog");
                                DialogBinding dialogBinding6 = this.binding;
                                if (dialogBinding6 != null) {
                                    FrameLayout frameLayout2 = (FrameLayout) dialogBinding6.adaptiveBannerAdContainerDialog;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.adaptiveBannerAdContainerDialog");
                                    // The same ad unit id is used on every resume; it comes from
                                    // AppConstants, not from the fragment's arguments.
                                    String adUnitId = AppConstants.bannerAdUnitId;
                                    DialogBinding dialogBinding7 = this.binding;
                                    if (dialogBinding7 != null) {
                                        TextView textView = (TextView) dialogBinding7.txvAdaptiveBannerAdLoadingDialog;
                                        Intrinsics.checkNotNullExpressionValue(textView, "binding.txvAdaptiveBannerAdLoadingDialog");
                                        // The new ad view is stored in the static DialogBannerHolder.adView, replacing
                                        // any earlier one. The close button later calls a() on it.
                                        DialogBannerHolder.adView = AppConstants.createBannerAdView(context, adUnitId, frameLayout, false, false);
                                        Bundle bundle = FB.h("collapsible", "bottom");
                                        // Extras are applied to requestBuilder before the request
                                        // is constructed from it, so this order must be kept for
                                        // the extras to take part.
                                        MultiRoleDelegate requestBuilder = new MultiRoleDelegate(26);
                                        requestBuilder.applyAdMobExtras(bundle);
                                        d2.d_2 adRequest = new d2.d_2(requestBuilder);
                                        // The static ad view is placed inside the inner frame,
                                        // while the outer container and the loading text go to the
                                        // listener below.
                                        frameLayout.addView(DialogBannerHolder.adView);
                                        d2.h_2 adView = DialogBannerHolder.adView;
                                        if (adView != null) {
                                            // The listener is attached before b() is called with
                                            // the request, so it is in place before any ad event
                                            // can be delivered.
                                            adView.setAdListener(new ViewVisibilityCallback(textView, frameLayout2, 1));
                                        }
                                        // The static field is read again rather than reusing the
                                        // earlier local, so whatever DialogBannerHolder.adView
                                        // holds at this point receives the request.
                                        d2.h_2 loadingAdView = DialogBannerHolder.adView;
                                        if (loadingAdView != null) {
                                            loadingAdView.b(adRequest);
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // When the check passes, the banner container is hidden and takes no
                            // space.
                            DialogBinding dialogBinding8 = this.binding;
                            // The outer container is hidden rather than the inner frame, so the
                            // loading text and the frame vanish together.
                            if (dialogBinding8 != null) {
                                ((FrameLayout) dialogBinding8.adaptiveBannerAdContainerDialog).setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Both branches end here; the throws below run only if binding turned null
                        // between the successive checks above.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every missing-binding path, here and above, calls Intrinsics.throwUninitializedPropertyAccessException("binding") and then throw
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Called from OptionClickListener after any callback has run. It removes this fragment through
     * the fragment manager of its activity.
     */
    public final void closeDialog() {
        // Removes this fragment in a new transaction.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // getClass() only forces a NullPointerException if no fragment manager was returned;
        // requireActivity() itself throws when the fragment is detached.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        // commit() schedules the removal instead of running it at once, and a commit after the
        // activity has saved its state throws IllegalStateException.
        transaction.commit();
    }
}
