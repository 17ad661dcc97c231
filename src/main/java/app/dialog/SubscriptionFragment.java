package app.dialog;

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
 * Subscription screen. Plan selection lives in selectedPlan, and PlanClickListener reads and
 * writes it. The arguments "from" and "filterIds" decide where launchNextScreen goes after a
 * purchase.
 */
public final class SubscriptionFragment extends Fragment implements TrialNavigator {
    public SubscriptionBinding binding;
    public ClickCallback fragmentClickListener;
    /**
     * Guards launchNextScreen so it acts at most once per fragment instance.
     */
    public boolean navigated;
    public ArrayList<String> filterIds;
    public Bundle savedArgs;
    /**
     * Empty until onCreateView reads the "from" argument. An empty value makes launchNextScreen return
     * without starting anything.
     */
    public String from = "";
    /**
     * Defaults to yearly, so the buy button works before any card is tapped.
     */
    public String selectedPlan = "yearly";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement ClickCallback, or this cast throws ClassCastException
        // during attach.
        this.fragmentClickListener = (ClickCallback) context;
        // The saved language is applied to the default locale and to this fragment's resources
        // before the view is inflated. Strings fetched later in onCreateView use that language.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("SelectedLanguage", 0);
        String string = sharedPreferences.getString("SelectedLanguage", "");
        Intrinsics.checkNotNullExpressionValue(string, "prefsManager.getSelectedLanguage()");
        // With no language chosen yet, the device's own language stays.
        Locale locale = string.isEmpty() ? Locale.getDefault() : new Locale(string);
        Locale.setDefault(locale);
        Resources p = getResources();
        Intrinsics.checkNotNullExpressionValue(p, "resources");
        Configuration configuration = p.getConfiguration();
        configuration.setLocale(locale);
        p.updateConfiguration(configuration, p.getDisplayMetrics());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558473, viewGroup, false);
        // i tracks the id being looked up, so the exception at the bottom names the first required
        // view that is missing.
        int i = 2131361940;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildView(inflate, 2131361940);
        if (materialButton != null) {
            i = 2131361942;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildView(inflate, 2131361942);
            if (materialButton2 != null) {
                i = 2131362017;
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(inflate, 2131362017);
                if (materialCardView != null) {
                    i = 2131362018;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildView(inflate, 2131362018);
                    if (materialCardView2 != null) {
                        i = 2131362019;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findChildView(inflate, 2131362019);
                        if (materialCardView3 != null) {
                            i = 2131362162;
                            ImageCarousel imageCarousel = (ImageCarousel) ViewFinder.findChildView(inflate, 2131362162);
                            if (imageCarousel != null) {
                                i = 2131362320;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, 2131362320);
                                if (linearLayout != null) {
                                    i = 2131362327;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(inflate, 2131362327);
                                    if (linearLayout2 != null) {
                                        i = 2131362400;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, 2131362400);
                                        if (constraintLayout != null) {
                                            i = 2131362407;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(inflate, 2131362407);
                                            if (linearLayout3 != null) {
                                                i = 2131362409;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(inflate, 2131362409);
                                                if (relativeLayout != null) {
                                                    i = 2131362410;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(inflate, 2131362410);
                                                    if (linearLayout4 != null) {
                                                        i = 2131362413;
                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(inflate, 2131362413);
                                                        if (linearLayout5 != null) {
                                                            i = 2131362589;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildView(inflate, 2131362589);
                                                            if (relativeLayout2 != null) {
                                                                i = 2131362816;
                                                                TextView textView = (TextView) ViewFinder.findChildView(inflate, 2131362816);
                                                                if (textView != null) {
                                                                    i = 2131362817;
                                                                    TextView textView2 = (TextView) ViewFinder.findChildView(inflate, 2131362817);
                                                                    if (textView2 != null) {
                                                                        i = 2131362818;
                                                                        TextView textView3 = (TextView) ViewFinder.findChildView(inflate, 2131362818);
                                                                        if (textView3 != null) {
                                                                            i = 2131362819;
                                                                            TextView textView4 = (TextView) ViewFinder.findChildView(inflate, 2131362819);
                                                                            if (textView4 != null) {
                                                                                i = 2131362820;
                                                                                TextView textView5 = (TextView) ViewFinder.findChildView(inflate, 2131362820);
                                                                                if (textView5 != null) {
                                                                                    i = 2131362821;
                                                                                    TextView textView6 = (TextView) ViewFinder.findChildView(inflate, 2131362821);
                                                                                    if (textView6 != null) {
                                                                                        i = 2131362822;
                                                                                        TextView textView7 = (TextView) ViewFinder.findChildView(inflate, 2131362822);
                                                                                        if (textView7 != null) {
                                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                            // The binding is created only when every required
                                                                                            // child was found. Every handler assumes it is set
                                                                                            // until onDestroyView clears it.
                                                                                            this.binding = new SubscriptionBinding(constraintLayout2, materialButton, materialButton2, materialCardView, materialCardView2, materialCardView3, imageCarousel, linearLayout5, relativeLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                                            requireActivity();
                                                                                            // Starts empty, so filterIds is never null after onCreateView,
                                                                                            // even when there are no arguments.
                                                                                            this.filterIds = new ArrayList<>();
                                                                                            SubscriptionBinding lh = this.binding;
                                                                                            Intrinsics.checkNotNull(lh);
                                                                                            // The rotating label gets three resource strings, in
                                                                                            // this order.
                                                                                            LabelHolder labelHolder = new LabelHolder((TextView) lh.benefitLabel, new ArrayList(Arrays.asList(new String[]{getString(2131952198), getString(2131952208), getString(2131951841)})));
                                                                                            labelHolder.start();
                                                                                            SubscriptionBinding lh2 = this.binding;
                                                                                            Intrinsics.checkNotNull(lh2);
                                                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                            // onCreateView needs the view lifecycle owner to exist already.
                                                                                            // Otherwise it throws below, and the carousel is
                                                                                            // never tied to a lifecycle.
                                                                                            if (viewLifecycleOwner != null) {
                                                                                                Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                                                                                                ImageCarousel imageCarousel2 = (ImageCarousel) lh2.carousel;
                                                                                                imageCarousel2.getClass();
                                                                                                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                                                                                                lifecycle.addObserver(imageCarousel2);
                                                                                                MediaHelper instance = MediaHelper.getInstance();
                                                                                                requireActivity();
                                                                                                SubscriptionBinding carouselBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(carouselBinding);
                                                                                                instance.getClass();
                                                                                                MediaHelper.setupCarousel((ImageCarousel) carouselBinding.carousel, Boolean.FALSE);
                                                                                                // This fragment is registered as BillingManager's
                                                                                                // navigator, which gives the billing side a way to
                                                                                                // call launchNextScreen.
                                                                                                BillingManager.getInstance().navigator = this;
                                                                                                Bundle bundle = getArguments();
                                                                                                this.savedArgs = bundle;
                                                                                                if (bundle != null) {
                                                                                                    // A missing "from" becomes "" and missing
                                                                                                    // "filterIds" becomes an empty list, so neither
                                                                                                    // field is null after this block.
                                                                                                    String string = bundle.getString("from");
                                                                                                    if (string == null) {
                                                                                                        string = "";
                                                                                                    }
                                                                                                    this.from = string;
                                                                                                    Bundle bundle2 = this.savedArgs;
                                                                                                    ArrayList<String> stringArrayList = bundle2 != null ? bundle2.getStringArrayList("filterIds") : null;
                                                                                                    if (stringArrayList == null) {
                                                                                                        stringArrayList = new ArrayList<>();
                                                                                                    }
                                                                                                    this.filterIds = stringArrayList;
                                                                                                }
                                                                                                SubscriptionBinding lh3 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh3);
                                                                                                MaterialCardView materialCardView4 = (MaterialCardView) lh3.weeklyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(materialCardView4, "binding.cvWeekly");
                                                                                                new ViewCallback(materialCardView4);
                                                                                                SubscriptionBinding lh4 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh4);
                                                                                                MaterialCardView materialCardView5 = (MaterialCardView) lh4.monthlyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(materialCardView5, "binding.cvMonthly");
                                                                                                new ViewCallback(materialCardView5);
                                                                                                SubscriptionBinding lh5 = this.binding;
                                                                                                Intrinsics.checkNotNull(lh5);
                                                                                                MaterialCardView materialCardView6 = (MaterialCardView) lh5.yearlyCard;
                                                                                                Intrinsics.checkNotNullExpressionValue(materialCardView6, "binding.cvYearly");
                                                                                                new ViewCallback(materialCardView6);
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
                                                                                                return constraintLayout2;
                                                                                            }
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
        // resource name for id i.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any click handler or onResume that reads binding fails its not-null check. They
        // must not run once the view is gone.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Prices are shown only when all three are non-empty, so the cards never mix fetched
        // prices with layout defaults.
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
        // On SDK 29 and below, all three price labels are set to size 12.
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
        // navigated is set before the destination is chosen, so even an unknown "from" uses up the
        // single navigation. A false z never sets it.
        if (z && !this.navigated) {
            this.navigated = true;
            // Lowercased with Locale.ROOT, because onAttach replaces the default locale and a
            // locale-dependent lowercase could miss the ASCII case labels.
            String lowerCase = this.from.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            switch (lowerCase) {
                // "home" and "splash" start the same activity with no extras.
                case "home":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    break;
                case "splash":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    break;
                case "exit":
                    intent = new Intent(requireActivity(), HomeActivity.class);
                    // Only the "exit" route forwards the original "from" value.
                    intent.putExtra("from", this.from);
                    break;
                case "filter":
                    intent = new Intent(requireActivity(), CartoonFiltersActivity.class);
                    // The filter route always passes "trail" as its origin, along with the filter
                    // ids taken from the arguments.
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
                    // Any other origin, including an empty one, returns here without starting
                    // anything, yet navigated stays true.
                    return;
            }
            intent.setFlags(67108864);
            startActivity(intent);
        }
    }
}
