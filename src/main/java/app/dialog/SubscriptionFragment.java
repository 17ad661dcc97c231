/*
 * Shows the subscription offer screen. onAttach applies the saved app language, then onCreateView
 * inflates the layout, requires every listed child, builds the binding and starts the rotating
 * feature label and the image carousel. onCreateView also reads the "from" and "filterIds"
 * arguments, registers the fragment as BillingManager's navigator, and wires PlanClickListener
 * indices 0 to 8 to the controls. onResume fills the three price texts once all three prices are
 * known, and launchNextScreen opens the next activity at most once, chosen by from. The binding,
 * selectedPlan and fragmentClickListener fields are shared with PlanClickListener, and
 * onDestroyView nulls the binding that those handlers and onResume depend on.
 */
package app.dialog;

import com.sellerel.photoeditor.R;

import app.databinding.SubscriptionBinding;
import app.decor.LabelHolder;
import app.imagecapture.MediaHelper;
import app.registry.ViewFinder;
import app.config.AppConstants;
import billing.BillingManager;
import app.views.ViewCallback;
import app.listeners.ClickCallback;
import app.listeners.TrialNavigator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements TrialNavigator so BillingManager can call launchNextScreen; the link is made in
 * onCreateView.
 */
public final class SubscriptionFragment extends Fragment implements TrialNavigator {
    /**
     * Set only in onCreateView, after every required child is found, and cleared in onDestroyView;
     * PlanClickListener and onResume dereference it through not-null checks.
     */
    public SubscriptionBinding binding;
    /**
     * The host activity itself, cast in onAttach; a host that does not implement ClickCallback
     * makes onAttach throw ClassCastException.
     */
    public ClickCallback fragmentClickListener;
    /**
     * Latches after the first navigating call so later launchNextScreen(true) calls do nothing;
     * nothing in this class resets it.
     */
    public boolean navigated;
    /**
     * Ids forwarded to the filter screen when from is "filter"; null until onCreateView sets it.
     */
    public ArrayList<String> filterIds;
    /**
     * The arguments bundle as read in onCreateView; null when the fragment was created without
     * arguments.
     */
    public Bundle savedArgs;
    /**
     * Empty until onCreateView reads the "from" argument. An empty value makes launchNextScreen return
     * without starting anything.
     */
    public String from = "";
    /**
     * Read by the buy handler to choose the product id; starts as "yearly" and changes only
     * through the three plan card handlers.
     */
    public String selectedPlan = "yearly";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast comes first, so a host of the wrong type fails at attach time, before any view
        // exists.
        this.fragmentClickListener = (ClickCallback) context;
        // The saved language is applied to the default locale and to this fragment's resources
        // before the view is inflated. Strings fetched later in onCreateView use that language.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("SelectedLanguage", Context.MODE_PRIVATE);
        // Reads key "SelectedLanguage" from the private preferences file of the same name; an
        // absent key yields an empty string.
        String language = sharedPreferences.getString("SelectedLanguage", "");
        Intrinsics.checkNotNullExpressionValue(language, "prefsManager.getSelectedLanguage()");
        // With no language chosen yet, the device's own language stays.
        Locale locale = language.isEmpty() ? Locale.getDefault() : new Locale(language);
        // Changes the default locale for the whole process, not only this fragment, so every later
        // locale-sensitive call in the app is affected.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the container only supplies layout parameters, and the
        // fragment manager attaches the returned view.
        View root = layoutInflater.inflate(R.layout.fragment_subscription, viewGroup, false);
        // missingId tracks the id being looked up, so the exception at the bottom names the first
        // required view that is missing.
        int missingId = R.id.btnBuy;
        MaterialButton buyButton = (MaterialButton) ViewFinder.findChildView(root, R.id.btnBuy);
        if (buyButton != null) {
            missingId = R.id.btnManage;
            MaterialButton manageButton = (MaterialButton) ViewFinder.findChildView(root, R.id.btnManage);
            if (manageButton != null) {
                missingId = R.id.cvMonthly;
                MaterialCardView monthlyCard = (MaterialCardView) ViewFinder.findChildView(root, R.id.cvMonthly);
                if (monthlyCard != null) {
                    missingId = R.id.cvWeekly;
                    MaterialCardView weeklyCard = (MaterialCardView) ViewFinder.findChildView(root, R.id.cvWeekly);
                    if (weeklyCard != null) {
                        missingId = R.id.cvYearly;
                        MaterialCardView yearlyCard = (MaterialCardView) ViewFinder.findChildView(root, R.id.cvYearly);
                        if (yearlyCard != null) {
                            missingId = R.id.imageCarousel;
                            ImageCarousel imageCarousel = (ImageCarousel) ViewFinder.findChildView(root, R.id.imageCarousel);
                            if (imageCarousel != null) {
                                missingId = R.id.llWeekly;
                                // The weekly and monthly layouts, mainYearly, plansLayout, the
                                // header and the links layout are required here but not stored in
                                // the binding; removing any of them from the layout still makes
                                // onCreateView throw.
                                LinearLayout weeklyLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.llWeekly);
                                if (weeklyLayout != null) {
                                    missingId = R.id.llMonthly;
                                    LinearLayout monthlyLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.llMonthly);
                                    if (monthlyLayout != null) {
                                        missingId = R.id.mainYearly;
                                        ConstraintLayout mainYearly = (ConstraintLayout) ViewFinder.findChildView(root, R.id.mainYearly);
                                        if (mainYearly != null) {
                                            missingId = R.id.plansLayout;
                                            LinearLayout plansLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.plansLayout);
                                            if (plansLayout != null) {
                                                missingId = R.id.rlHeader;
                                                RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.rlHeader);
                                                if (headerLayout != null) {
                                                    missingId = R.id.linksLayout;
                                                    LinearLayout linksLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.linksLayout);
                                                    if (linksLayout != null) {
                                                        missingId = R.id.progressLayout;
                                                        LinearLayout progressLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.progressLayout);
                                                        if (progressLayout != null) {
                                                            missingId = R.id.rlClose;
                                                            RelativeLayout closeLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.rlClose);
                                                            if (closeLayout != null) {
                                                                missingId = R.id.tvMonthlyPrice;
                                                                TextView monthlyPrice = (TextView) ViewFinder.findChildView(root, R.id.tvMonthlyPrice);
                                                                if (monthlyPrice != null) {
                                                                    missingId = R.id.tvPrivacy;
                                                                    TextView privacyText = (TextView) ViewFinder.findChildView(root, R.id.tvPrivacy);
                                                                    if (privacyText != null) {
                                                                        missingId = R.id.tvRestore;
                                                                        TextView restoreText = (TextView) ViewFinder.findChildView(root, R.id.tvRestore);
                                                                        if (restoreText != null) {
                                                                            missingId = R.id.tvTerms;
                                                                            TextView termsText = (TextView) ViewFinder.findChildView(root, R.id.tvTerms);
                                                                            if (termsText != null) {
                                                                                missingId = R.id.tvTextRotating;
                                                                                TextView rotatingText = (TextView) ViewFinder.findChildView(root, R.id.tvTextRotating);
                                                                                if (rotatingText != null) {
                                                                                    missingId = R.id.tvWeeklyPrice;
                                                                                    TextView weeklyPrice = (TextView) ViewFinder.findChildView(root, R.id.tvWeeklyPrice);
                                                                                    if (weeklyPrice != null) {
                                                                                        missingId = R.id.tvYearlyPrice;
                                                                                        TextView yearlyPrice = (TextView) ViewFinder.findChildView(root, R.id.tvYearlyPrice);
                                                                                        if (yearlyPrice != null) {
                                                                                            // The inflated root must itself be a
                                                                                            // ConstraintLayout; another root type throws
                                                                                            // ClassCastException here.
                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                            // The binding is created only when every required
                                                                                            // child was found. Every handler assumes it is set
                                                                                            // until onDestroyView clears it.
                                                                                            this.binding = new SubscriptionBinding(rootLayout, buyButton, manageButton, monthlyCard, weeklyCard, yearlyCard, imageCarousel, progressLayout, closeLayout, monthlyPrice, privacyText, restoreText, termsText, rotatingText, weeklyPrice, yearlyPrice);
                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                                            requireActivity();
                                                                                            // Starts empty, so filterIds is never null after onCreateView,
                                                                                            // even when there are no arguments.
                                                                                            this.filterIds = new ArrayList<>();
                                                                                            SubscriptionBinding lh = this.binding;
                                                                                            Intrinsics.checkNotNull(lh);
                                                                                            // The label cycles through the three feature
                                                                                            // strings; start() runs at once, before the returned
                                                                                            // view is attached to any window.
                                                                                            LabelHolder labelHolder = new LabelHolder((TextView) lh.benefitLabel, new ArrayList(Arrays.asList(new String[]{getString(R.string.feature_filters), getString(R.string.feature_remove_background), getString(R.string.feature_no_ads)})));
                                                                                            labelHolder.start();
                                                                                            SubscriptionBinding lh2 = this.binding;
                                                                                            Intrinsics.checkNotNull(lh2);
                                                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                            // onCreateView needs the view lifecycle owner to exist already.
                                                                                            // Otherwise it throws below, and the carousel is
                                                                                            // never tied to a lifecycle.
                                                                                            if (viewLifecycleOwner != null) {
                                                                                                Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                                                                                                ImageCarousel carousel = (ImageCarousel) lh2.carousel;
                                                                                                carousel.getClass();
                                                                                                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                                                                                                // Registered on the view lifecycle rather than the
                                                                                                // fragment's, so the carousel follows this view
                                                                                                // instance and a recreated view registers its new
                                                                                                // carousel.
                                                                                                lifecycle.addObserver(carousel);
                                                                                                MediaHelper instance = MediaHelper.getInstance();
                                                                                                requireActivity();
                                                                                                SubscriptionBinding carouselBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(carouselBinding);
                                                                                                instance.getClass();
                                                                                                MediaHelper.setupCarousel((ImageCarousel) carouselBinding.carousel, Boolean.FALSE);
                                                                                                // From this point BillingManager holds this fragment
                                                                                                // as its navigator; nothing in this class clears
                                                                                                // that reference when the view or fragment goes
                                                                                                // away.
                                                                                                BillingManager.getInstance().navigator = this;
                                                                                                Bundle bundle = getArguments();
                                                                                                this.savedArgs = bundle;
                                                                                                // Without arguments, from stays empty and filterIds
                                                                                                // stays the empty list set above, so
                                                                                                // launchNextScreen will never navigate.
                                                                                                if (bundle != null) {
                                                                                                    String from = bundle.getString("from");
                                                                                                    // A missing "from" key is stored as empty, with the
                                                                                                    // same no-navigation effect.
                                                                                                    if (from == null) {
                                                                                                        from = "";
                                                                                                    }
                                                                                                    this.from = from;
                                                                                                    Bundle arguments = this.savedArgs;
                                                                                                    ArrayList<String> ids = arguments != null ? arguments.getStringArrayList("filterIds") : null;
                                                                                                    // A missing list becomes empty rather than null, so
                                                                                                    // after this point the null branch in
                                                                                                    // launchNextScreen is not reached.
                                                                                                    if (ids == null) {
                                                                                                        ids = new ArrayList<>();
                                                                                                    }
                                                                                                    this.filterIds = ids;
                                                                                                }
                                                                                                SubscriptionBinding lh3 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh3);
                                                                                                MaterialCardView weeklyCardView = (MaterialCardView) lh3.weeklyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(weeklyCardView, "binding.cvWeekly");
                                                                                                new ViewCallback(weeklyCardView);
                                                                                                SubscriptionBinding lh4 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh4);
                                                                                                MaterialCardView monthlyCardView = (MaterialCardView) lh4.monthlyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(monthlyCardView, "binding.cvMonthly");
                                                                                                new ViewCallback(monthlyCardView);
                                                                                                SubscriptionBinding lh5 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh5);
                                                                                                MaterialCardView yearlyCardView = (MaterialCardView) lh5.yearlyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(yearlyCardView, "binding.cvYearly");
                                                                                                new ViewCallback(yearlyCardView);
                                                                                                SubscriptionBinding lh6 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh6);
                                                                                                ((RelativeLayout) lh6.closeButton).setOnClickListener(new PlanClickListener(this, 0));
                                                                                                SubscriptionBinding lh7 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh7);
                                                                                                ((TextView) lh7.privacyPolicy).setOnClickListener(new PlanClickListener(this, 1));
                                                                                                SubscriptionBinding lh8 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh8);
                                                                                                ((TextView) lh8.termsButton).setOnClickListener(new PlanClickListener(this, 2));
                                                                                                SubscriptionBinding lh9 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh9);
                                                                                                ((MaterialCardView) lh9.weeklyCard).setOnClickListener(new PlanClickListener(this, 3));
                                                                                                SubscriptionBinding lh10 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh10);
                                                                                                ((MaterialCardView) lh10.monthlyCard).setOnClickListener(new PlanClickListener(this, 4));
                                                                                                SubscriptionBinding lh11 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh11);
                                                                                                ((MaterialCardView) lh11.yearlyCard).setOnClickListener(new PlanClickListener(this, 5));
                                                                                                SubscriptionBinding lh12 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh12);
                                                                                                ((MaterialButton) lh12.buyButton).setOnClickListener(new PlanClickListener(this, 6));
                                                                                                SubscriptionBinding lh13 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh13);
                                                                                                ((MaterialButton) lh13.manageButton).setOnClickListener(new PlanClickListener(this, 7));
                                                                                                SubscriptionBinding lh14 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh14);
                                                                                                ((TextView) lh14.restoreButton).setOnClickListener(new PlanClickListener(this, 8));
                                                                                                // Returns the bound root, which the fragment manager
                                                                                                // then attaches to the container.
                                                                                                return rootLayout;
                                                                                            }
                                                                                            // Reached only when the view lifecycle owner is
                                                                                            // null; the binding is already set at this point and
                                                                                            // is not cleared before throwing.
                                                                                            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null. The message carries the
        // resource name for missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        NullPointerException nullPointerException = new NullPointerException(message);
        throw nullPointerException;
    }

    @Override
    public final void onDestroyView() {
        // A later onCreateView on the same fragment builds a fresh binding and wires new
        // listeners, so nothing from the old view is reused.
        super.onDestroyView();
        // After this, any click handler or onResume that reads binding fails its not-null check. They
        // must not run once the view is gone.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Prices are copied only when all three AppConstants values are non-empty; if any one is
        // empty, all three text views keep their current text. Because this runs on every resume,
        // prices that arrive while the screen is paused appear when it returns.
        if (!Intrinsics.areEqual(AppConstants.WEEKLY_PRICE, "") && !Intrinsics.areEqual(AppConstants.MONTHLY_PRICE, "") && !Intrinsics.areEqual(AppConstants.YEARLY_PRICE, "")) {
            SubscriptionBinding lh = this.binding;
            Intrinsics.checkNotNull(lh);
            ((TextView) lh.weeklyPrice).setText(AppConstants.WEEKLY_PRICE);
            SubscriptionBinding lh2 = this.binding;
            Intrinsics.checkNotNull(lh2);
            ((TextView) lh2.monthlyPrice).setText(AppConstants.MONTHLY_PRICE);
            SubscriptionBinding lh3 = this.binding;
            Intrinsics.checkNotNull(lh3);
            ((TextView) lh3.yearlyPrice).setText(AppConstants.YEARLY_PRICE);
        }
        // On API 29 and below all three price texts are set to 12 sp, since setTextSize(float)
        // uses scaled pixels; newer versions keep the size from the layout.
        if (Build.VERSION.SDK_INT <= 29) {
            SubscriptionBinding lh4 = this.binding;
            Intrinsics.checkNotNull(lh4);
            ((TextView) lh4.weeklyPrice).setTextSize(12.0f);
            SubscriptionBinding lh5 = this.binding;
            Intrinsics.checkNotNull(lh5);
            ((TextView) lh5.monthlyPrice).setTextSize(12.0f);
            SubscriptionBinding lh6 = this.binding;
            Intrinsics.checkNotNull(lh6);
            ((TextView) lh6.yearlyPrice).setTextSize(12.0f);
        }
    }

    @Override
    public final void launchNextScreen(boolean z) {
        Intent intent;
        if (z && !this.navigated) {
            // Set before the switch, so even a from value with no matching case uses up the single
            // navigation; example: from "settings" sets navigated and returns without starting
            // anything.
            this.navigated = true;
            // Lowercased with Locale.ROOT, because onAttach replaces the default locale and a
            // locale-dependent lowercase could miss the ASCII case labels.
            String lowerCase = this.from.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            switch (lowerCase) {
                // "home" and "splash" open HomeActivity with no extras; "exit" also passes from in
                // its original case, so from "Exit" matches here and is sent as "Exit".
                case "home":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    break;
                case "splash":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    break;
                case "exit":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    intent.putExtra("from", this.from);
                    break;
                case "filter":
                    // The filter screen receives "trail" as its from extra along with the filter
                    // id list taken from the arguments.
                    intent = new Intent(requireActivity(), CartoonFiltersActivity.class);
                    intent.putExtra("from", "trail");
                    ArrayList<String> arrayList = this.filterIds;
                    if (arrayList != null) {
                        intent.putStringArrayListExtra("filterIds", arrayList);
                        break;
                    } else {
                        // filterIds is set in onCreateView, so this throws only if launchNextScreen runs
                        // before the view was created.
                        Intrinsics.throwUninitializedPropertyAccessException("filterIds");
                        throw null;
                    }
                default:
                    return;
            }
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
            // activities above it are finished instead of a new copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Fragment.startActivity needs the fragment attached to its host and throws
            // IllegalStateException otherwise; this fragment is not removed here.
            startActivity(intent);
        }
    }
}
