/*
 * Packs several unrelated callbacks into one Function1. The switch in invoke picks one by caseId
 * and reads its two inputs from target and extra, casting each to the type that branch needs. One
 * branch cancels a posted Runnable on a Handler. Another settles a Completer from a finished
 * Deferred, a third posts an update notification, and the last switches the collage screen to its
 * editing panel and gives the binding to a CollageView. Every branch returns Unit.INSTANCE, and
 * pairing a caseId with the wrong target or extra fails with ClassCastException on the first cast.
 */
package app.collage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;

import app.databinding.CollageBinding;
import app.editor.NotificationHelper;

import com.sellerel.photoeditor.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import update.UpdateHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for several unrelated actions: caseId picks the branch in invoke, and target
 * and extra hold that branch's two inputs.
 */
public final class CollageLambda extends Lambda implements Function1 {

    /**
     * Values 0, 1 and 2 have their own cases; any other value falls through to default.
     */
    public final int caseId;
    public final Object target;

    public final Object extra;

    /**
     * The argument order is target, caseId, extra, which differs from the field order; super(1)
     * declares an arity of one argument.
     */
    public CollageLambda(Object target, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseId) {
            // Reached for every caseId other than 0, 1 and 2. The argument o is ignored, and the
            // Runnable in extra is dropped from the handler's queue so that it will not run later.
            default:
                Handler handler = (Handler) this.target;
                handler.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;

            case 1:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;

                // A null throwable means the Deferred finished normally, so getCompleted below
                // returns its value instead of throwing. A CancellationException becomes a
                // cancelled future rather than a failed one.
                Throwable throwable = (Throwable) o;
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(throwable);
                    }
                    return Unit.INSTANCE;
                }
                Object value = ((Deferred) this.extra).getCompleted();

                completer.set(value);
                return Unit.INSTANCE;

            case 2:
                G3.a_2 updateEvent = (G3.a_2) o;

                if (updateEvent.a == 2) {
                    if (updateEvent.a(G3.l_2.a()) != null) {
                        NotificationHelper.noop();

                        UpdateHelper updateNotifier = (UpdateHelper) this.target;

                        Context context = updateNotifier.context;

                        // Creating a channel whose id already exists does not add a second
                        // channel, so repeating this branch adds none.
                        NotificationChannel channel = NotificationHelper.createUpdateChannel(context.getString(R.string.app_name));

                        NotificationManager notificationManager = (NotificationManager) this.extra;

                        notificationManager.createNotificationChannel(channel);

                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "update_channel");

                        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

                        notificationBuilder.setContentTitle(context.getString(R.string.lbl_update_available));

                        notificationBuilder.setContentText(context.getString(R.string.msg_update_available));

                        notificationBuilder.setAutoCancel(true);

                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));

                        // Recent Android releases reject a PendingIntent that sets neither
                        // FLAG_IMMUTABLE nor FLAG_MUTABLE.
                        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));

                        // The id is fixed at 0, so a later notification of this kind replaces this
                        // one rather than appearing beside it.
                        notificationManager.notify(0, notificationBuilder.build());
                    }
                }
                return Unit.INSTANCE;

            case 0:
                // In this branch o is the screen's binding, not a throwable or an event as in the
                // branches above.
                CollageBinding binding = (CollageBinding) o;

                Intrinsics.checkNotNullParameter(binding, "activityCollageBinding");

                View bottomTabLayout = binding.bottomTabLayout;
                Intrinsics.checkNotNullExpressionValue(bottomTabLayout, "activityCollageBinding.bottomTabLayout");

                // The bottom bars are hidden and the editing panel is shown.
                bottomTabLayout.setVisibility(View.GONE);

                View bottomLayout = binding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(bottomLayout, "activityCollageBinding.bottomLayout");

                bottomLayout.setVisibility(View.GONE);

                View editingLayout = binding.editingLayout;
                Intrinsics.checkNotNullExpressionValue(editingLayout, "activityCollageBinding.editingLayout");

                editingLayout.setVisibility(View.VISIBLE);

                CollageView collageView = (CollageView) this.target;

                // Storing the binding lets CollageView.applyCropPreset reach cropView. Until this
                // runs, that method throws UninitializedPropertyAccessException.
                collageView.binding = binding;

                PhotoItemView photoCache = (PhotoItemView) this.extra;

                // These two buttons share ImageTransformListener and differ only in the final int:
                // 0 for buttonOne and 1 for buttonTwo.
                binding.buttonOne.setOnClickListener(new ImageTransformListener(photoCache, collageView, 0));

                binding.buttonTwo.setOnClickListener(new ImageTransformListener(photoCache, collageView, 1));

                // The two CollageClickListener calls pass their arguments in different orders, so
                // each must match a different constructor.
                binding.buttonThree.setOnClickListener(new CollageClickListener(photoCache, binding, collageView));

                binding.buttonFour.setOnClickListener(new CollageClickListener(collageView, photoCache, binding));

                return Unit.INSTANCE;
        }
    }
}
