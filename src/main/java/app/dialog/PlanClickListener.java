/*
 * Turns taps on the subscription screen into actions, picking the behaviour from the integer
 * action index fixed at construction. The fragment creates one instance per control, with indices
 * 0 to 8. The listener keeps no state of its own: it reads and writes the fragment's binding,
 * selectedPlan and fragmentClickListener, so a plan card tap changes what the buy button later
 * sends. The buy path passes a shared one-second tap throttle, a network check and a billing-ready
 * check, then maps the plan name to a product id. It then sends a one-item subscription product
 * query to BillingManager's connection, with a DeleteImageCallback receiving the outcome. The
 * restore path hides the close control, queries purchase history through a BillingListener, and
 * launches a coroutine that shows a status toast; neither billing path returns its result here.
 */
package app.dialog;

import com.sellerel.photoeditor.R;

import app.databinding.SubscriptionBinding;
import app.messaging.DeleteImageCallback;
import app.decor.AppState;
import app.registry.ViewFinder;
import app.ads.BillingListener;
import app.view.inflate.GalleryPresenter;
import app.listeners.ClickCallback;
import app.network.NetworkChecker;
import billing.BillingManager;
import app.nativeads.NativeAdHelper;
import app.billing.PlayBillingConnection;
import app.billing.ProductSpec;
import app.billing.BillingResults;
import app.billing.ProductQueryFallback;
import app.billing.PurchaseQueryFallback;
import app.products.ProductSpecBuilder;
import app.tasks.BillingCall;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.m_2;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 closes, 1 and 2 open the same external link, 3 to 5 select
     * the weekly, monthly and yearly cards, 6 buys, 7 opens the store's subscription page, and any
     * other value runs the restore branch.
     */
    public final int action;
    /**
     * Host fragment whose fields every branch reads or writes; it must be attached, and for most
     * branches must have a live view, when the tap arrives.
     */
    public final SubscriptionFragment fragment;

    /**
     * Neither argument is checked here; an action outside 0 to 7 is accepted and later falls
     * through to the restore branch.
     */
    public PlanClickListener(SubscriptionFragment subscriptionFragment, int action) {
        this.action = action;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        // Each listener instance handles one view, chosen by its action index.
        switch (this.action) {
            case 0:
                // This guard opens every branch and throws at tap time if the listener was built
                // with a null fragment.
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // A null listener means the fragment was never attached (onAttach). In that case
                // this throws instead of closing.
                ClickCallback clickCallback = subscriptionFragment.fragmentClickListener;
                if (clickCallback != null) {
                    // The host is told first, then the fragment removes itself; commit schedules
                    // the removal rather than running it at once, so the view, and later the
                    // binding, go away after this method returns.
                    clickCallback.onFragmentClosed();
                    FragmentManager fragmentManager = subscriptionFragment.requireActivity().getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(subscriptionFragment);
                    transaction.commit();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentClickListener");
                // The call above always throws; this line only ends the branch for the compiler.
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Leaves the app: the link opens in whichever installed app handles ACTION_VIEW
                // for it.
                subscriptionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/")));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Same link and same behaviour as action 1; the two indices are wired to different
                // text views.
                subscriptionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/")));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // A plan card is shown as selected by two properties together: the chosen card
                // gets the selected stroke colour and elevation 16, and the other two get the
                // unselected colour and elevation 8. All three cards are written every time, so
                // the result does not depend on which card was chosen before.
                SubscriptionBinding lh = subscriptionFragment.binding;
                // The binding is null after onDestroyView, so a tap that arrives once the view is
                // gone throws here.
                Intrinsics.checkNotNull(lh);
                int a = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_selected);
                ((MaterialCardView) lh.weeklyCard).setStrokeColor(a);
                SubscriptionBinding lh2 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh2);
                int a2 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh2.monthlyCard).setStrokeColor(a2);
                SubscriptionBinding lh3 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh3);
                int a3 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh3.yearlyCard).setStrokeColor(a3);
                // The buy branch compares this string, ignoring case, with the same three plan
                // names to choose a product id, so the names here and there must stay in step.
                subscriptionFragment.selectedPlan = "weekly";
                SubscriptionBinding lh4 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh4);
                ((MaterialCardView) lh4.weeklyCard).setCardElevation(16.0f);
                SubscriptionBinding lh5 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh5);
                ((MaterialCardView) lh5.monthlyCard).setCardElevation(8.0f);
                SubscriptionBinding lh6 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh6);
                ((MaterialCardView) lh6.yearlyCard).setCardElevation(8.0f);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Same steps as action 3 with the monthly card as the selected one.
                SubscriptionBinding lh7 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh7);
                int a4 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_selected);
                ((MaterialCardView) lh7.monthlyCard).setStrokeColor(a4);
                SubscriptionBinding lh8 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh8);
                int a5 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh8.weeklyCard).setStrokeColor(a5);
                SubscriptionBinding lh9 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh9);
                int a6 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh9.yearlyCard).setStrokeColor(a6);
                subscriptionFragment.selectedPlan = "monthly";
                SubscriptionBinding lh10 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh10);
                ((MaterialCardView) lh10.monthlyCard).setCardElevation(16.0f);
                SubscriptionBinding lh11 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh11);
                ((MaterialCardView) lh11.weeklyCard).setCardElevation(8.0f);
                SubscriptionBinding lh12 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh12);
                ((MaterialCardView) lh12.yearlyCard).setCardElevation(8.0f);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Same steps as action 3 with the yearly card as the selected one.
                SubscriptionBinding lh13 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh13);
                int a7 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_selected);
                ((MaterialCardView) lh13.yearlyCard).setStrokeColor(a7);
                SubscriptionBinding lh14 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh14);
                int a8 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh14.monthlyCard).setStrokeColor(a8);
                SubscriptionBinding lh15 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh15);
                int a9 = ContextCompat.getColor(subscriptionFragment.requireContext(), R.color.plan_stroke_unselected);
                ((MaterialCardView) lh15.weeklyCard).setStrokeColor(a9);
                subscriptionFragment.selectedPlan = "yearly";
                SubscriptionBinding lh16 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh16);
                ((MaterialCardView) lh16.yearlyCard).setCardElevation(16.0f);
                SubscriptionBinding lh17 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh17);
                ((MaterialCardView) lh17.monthlyCard).setCardElevation(8.0f);
                SubscriptionBinding lh18 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh18);
                ((MaterialCardView) lh18.weeklyCard).setCardElevation(8.0f);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Ignore taps that come within one second of the previous one.
                if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000) {
                    // The time is stamped before the network and billing checks, so even an
                    // attempt that fails those checks starts a new one-second window; example:
                    // taps at 5000 ms and 5800 ms differ by 800, under 1000, so the second does
                    // nothing.
                    AppState.lastClickTime = SystemClock.elapsedRealtime();
                    NetworkChecker networkChecker = NetworkChecker.getInstance();
                    FragmentActivity activity = subscriptionFragment.requireActivity();
                    networkChecker.getClass();
                    // Offline, only a toast is shown and purchasePending is left as it was.
                    if (NetworkChecker.isConnected(activity)) {
                        BillingManager instance = BillingManager.getInstance();
                        instance.getClass();
                        // When billing is not ready, the pending flag is cleared and the tap ends
                        // without any message.
                        if (BillingManager.billingReady) {
                            // Set before the product query starts; none of the early returns below
                            // reset it.
                            AppState.purchasePending = true;
                            BillingManager instance2 = BillingManager.getInstance();
                            FragmentActivity hostActivity = subscriptionFragment.getActivity();
                            // The plan picked by actions 3 to 5, or the field's initial value if
                            // no card was tapped.
                            String str2 = subscriptionFragment.selectedPlan;
                            instance2.getClass();
                            // If selectedPlan matches none of the three names,
                            // BillingManager.productId keeps whatever value it already held, and
                            // that id is the one queried.
                            if (str2.equalsIgnoreCase("monthly")) {
                                BillingManager.productId = "monthly_14.99";
                            } else if (str2.equalsIgnoreCase("yearly")) {
                                BillingManager.productId = "yearly_39.99";
                            } else if (str2.equalsIgnoreCase("weekly")) {
                                BillingManager.productId = "weekly_2.99";
                            }
                            // With exactly one product in the list, the emptiness check and the
                            // same-type check below always pass, so neither
                            // IllegalArgumentException can be thrown from this call.
                            ArrayList arrayList = new ArrayList();
                            ProductSpecBuilder productBuilder = new ProductSpecBuilder();
                            productBuilder.productId = BillingManager.productId;
                            productBuilder.productType = "subs";
                            arrayList.add(new ProductSpec(productBuilder));
                            NativeAdHelper nativeAdHelper = new NativeAdHelper();
                            if (!arrayList.isEmpty()) {
                                // Collects the distinct product types, leaving out
                                // "play_pass_subs"; two or more distinct types are rejected.
                                HashSet hashSet = new HashSet();
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    ProductSpec product = (ProductSpec) it.next();
                                    if (!"play_pass_subs".equals(product.productType)) {
                                        hashSet.add(product.productType);
                                    }
                                }
                                if (hashSet.size() <= 1) {
                                    nativeAdHelper.target = M0_2.x(arrayList);
                                    GalleryPresenter galleryPresenter = new GalleryPresenter(nativeAdHelper);
                                    PlayBillingConnection billingClient = BillingManager.billingClient;
                                    // Every outcome ends in this callback: the three failure paths
                                    // below call onProductsLoaded with an empty list directly,
                                    // otherwise the async task or ProductQueryFallback reports to
                                    // it.
                                    DeleteImageCallback deleteImageCallback = new DeleteImageCallback(instance2, hostActivity, str2);
                                    // Each failure case logs an event built from its own code and
                                    // the shared code 7, then reports an empty product list, so
                                    // the callback sees the same empty list for all three.
                                    if (!billingClient.isReady()) {
                                        Is is = billingClient.eventLogger;
                                        f4.a_2 notReadyResult = BillingResults.notReady;
                                        is.v(ViewFinder.buildEvent(2, 7, notReadyResult));
                                        deleteImageCallback.onProductsLoaded(new ArrayList());
                                        return;
                                    } else if (!billingClient.productDetailsSupported) {
                                        int i = m_2.a;
                                        Is is2 = billingClient.eventLogger;
                                        f4.a_2 unsupportedResult = BillingResults.featureUnsupported;
                                        is2.v(ViewFinder.buildEvent(20, 7, unsupportedResult));
                                        deleteImageCallback.onProductsLoaded(new ArrayList());
                                        return;
                                    } else {
                                        // A null return from runAsync means the query task did not
                                        // start; the connection's current result is then logged
                                        // and an empty list reported, while a non-null return
                                        // leaves reporting to the task.
                                        if (billingClient.runAsync(new BillingCall(billingClient, galleryPresenter, deleteImageCallback, 2), 30000L, new ProductQueryFallback(billingClient, 0, deleteImageCallback), billingClient.callbackHandler()) == null) {
                                            f4.a_2 result = billingClient.currentResult();
                                            billingClient.eventLogger.v(ViewFinder.buildEvent(25, 7, result));
                                            deleteImageCallback.onProductsLoaded(new ArrayList());
                                            return;
                                        }
                                        return;
                                    }
                                } else {
                                    throw new IllegalArgumentException("All products should be of the same product type.");
                                }
                            } else {
                                throw new IllegalArgumentException("Product list cannot be empty.");
                            }
                        } else {
                            AppState.purchasePending = false;
                        }
                    } else {
                        // The message is fetched from resources, so it appears in the language
                        // applied in the fragment's onAttach.
                        Toast.makeText(subscriptionFragment.requireActivity(), subscriptionFragment.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Opens the store's subscription page through ACTION_VIEW; nothing is selected or
                // bought in this app.
                subscriptionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
            default:
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Hides the close control and shows the progress panel before the history query,
                // so the screen cannot be closed while it runs; this method does not restore
                // either view.
                SubscriptionBinding lh19 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh19);
                ((RelativeLayout) lh19.closeButton).setVisibility(View.GONE);
                SubscriptionBinding lh20 = subscriptionFragment.binding;
                Intrinsics.checkNotNull(lh20);
                ((LinearLayout) lh20.progressPanel).setVisibility(View.VISIBLE);
                BillingManager instance3 = BillingManager.getInstance();
                instance3.getClass();
                PlayBillingConnection purchasesClient = BillingManager.billingClient;
                // This listener receives the purchase history; on the two failure paths below it
                // is called directly with the failure result and a null list.
                BillingListener billingListener = new BillingListener(instance3, 4);
                purchasesClient.getClass();
                // Logged with the shared code 11, where the product query uses 7; the event code
                // again tells not-ready and failed-start apart.
                if (!purchasesClient.isReady()) {
                    Is is3 = purchasesClient.eventLogger;
                    f4.a_2 notReadyResult = BillingResults.notReady;
                    is3.v(ViewFinder.buildEvent(2, 11, notReadyResult));
                    billingListener.onPurchaseHistoryResponse(notReadyResult, null);
                } else if (purchasesClient.runAsync(new BillingCall(purchasesClient, billingListener), 30000L, new PurchaseQueryFallback(purchasesClient, 0, billingListener), purchasesClient.callbackHandler()) == null) {
                    f4.a_2 result = purchasesClient.currentResult();
                    purchasesClient.eventLogger.v(ViewFinder.buildEvent(25, 11, result));
                    billingListener.onPurchaseHistoryResponse(result, null);
                }
                // The status toast coroutine is launched whatever the billing outcome, on the
                // view's lifecycle scope, so it is cancelled when the view is destroyed.
                LifecycleOwner viewLifecycleOwner = subscriptionFragment.getViewLifecycleOwner();
                if (viewLifecycleOwner != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowStatusToastCoroutine(subscriptionFragment, null));
                    return;
                }
                // Reached only when the view lifecycle owner is null, after the history query has
                // already been started.
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
    }
}
