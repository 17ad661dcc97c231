package app.collage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.CollageBinding;
import app.editor.NotificationHelper;

import com.sellerel.photoeditor.R;

import java.util.concurrent.CancellationException;

/**
 * One callback class for several unrelated actions: caseId picks the branch in g, and target and
 * extra hold that branch's two inputs.
 */
public final class CollageLambda extends l6.i implements k6.l_2 {

    public final int caseId;
    public final Object target;

    public final Object extra;

    public CollageLambda(Object target, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object g(Object o) {
        // Any caseId other than 0, 1 or 2 falls into this branch, so an unexpected id removes
        // callbacks rather than failing.
        switch (this.caseId) {
            default:
                v6.c_2 tag = (v6.c_2) this.target;
                tag.q.removeCallbacks((Runnable) this.extra);
                return Z5.i.a;

            case 1:
                s.h_2 args = (s.h_2) this.target;

                Throwable throwable = (Throwable) o;
                // A non-null argument means failure. Cancellation and other errors take separate
                // paths, and no value is read from extra.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        args.d = true;
                        s.j_2 pending = args.b;

                        // args.d is set before the call on every path. The three fields are
                        // cleared only when the call returns true.
                        if (pending != null && pending.p.cancel(true)) {
                            args.a = null;
                            args.b = null;
                            args.c = null;
                        }
                    } else {
                        args.d = true;
                        s.j_2 pending = args.b;

                        if (pending != null && pending.p.j(throwable)) {
                            args.a = null;
                            args.b = null;
                            args.c = null;
                        }
                    }
                    return Z5.i.a;
                }
                Object value = ((u6.A_2) this.extra).g();

                args.d = true;
                s.j_2 pending = args.b;

                if (pending != null && pending.p.i(value)) {
                    args.a = null;
                    args.b = null;
                    args.c = null;
                }
                return Z5.i.a;

            case 2:
                G3.a_2 updateEvent = (G3.a_2) o;

                // The notification is posted only for an event whose a field is 2 and whose lookup
                // returns non-null. Every other event is ignored.
                if (updateEvent.a == 2) {
                    if (updateEvent.a(G3.l_2.a()) != null) {
                        NotificationHelper.noop();

                        G3.f_2 updateNotifier = (G3.f_2) this.target;

                        Context context = updateNotifier.o;

                        NotificationChannel channel = NotificationHelper.createUpdateChannel(context.getString(R.string.app_name));

                        NotificationManager notificationManager = (NotificationManager) this.extra;

                        notificationManager.createNotificationChannel(channel);

                        C.r_2 notificationBuilder = new C.r_2(context, "update_channel");

                        notificationBuilder.s.icon = 2131755008;

                        notificationBuilder.e = C.r_2.b(context.getString(R.string.lbl_update_available));

                        notificationBuilder.f = C.r_2.b(context.getString(R.string.msg_update_available));

                        notificationBuilder.c(true);

                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));

                        // 67108864 is PendingIntent.FLAG_IMMUTABLE. Recent Android releases reject
                        // a PendingIntent that sets neither this nor FLAG_MUTABLE.
                        notificationBuilder.g = PendingIntent.getActivity(context, 0, intent, 67108864);

                        // The id is fixed at 0, so a later update notification replaces this one
                        // instead of stacking.
                        notificationManager.notify(0, notificationBuilder.a());
                    }
                }
                return Z5.i.a;

            case 0:
                CollageBinding binding = (CollageBinding) o;

                l6.h_2.f("activityCollageBinding", binding);

                View bottomTabLayout = binding.bottomTabLayout;
                l6.h_2.e("activityCollageBinding.bottomTabLayout", bottomTabLayout);

                // 8 is View.GONE and 0 is View.VISIBLE, so the bottom bars are hidden and the
                // editing panel is shown.
                bottomTabLayout.setVisibility(8);

                View bottomLayout = binding.bottomLayout;
                l6.h_2.e("activityCollageBinding.bottomLayout", bottomLayout);

                bottomLayout.setVisibility(8);

                View editingLayout = binding.editingLayout;
                l6.h_2.e("activityCollageBinding.editingLayout", editingLayout);

                editingLayout.setVisibility(0);

                CollageView collageView = (CollageView) this.target;

                // The binding is stored before the listeners are attached, because applyCropPreset
                // throws while it is still unset.
                collageView.binding = binding;

                PhotoItemView photoCache = (PhotoItemView) this.extra;

                binding.buttonOne.setOnClickListener(new ImageTransformListener(photoCache, collageView, 0));

                binding.buttonTwo.setOnClickListener(new ImageTransformListener(photoCache, collageView, 1));

                binding.buttonThree.setOnClickListener(new CollageClickListener(photoCache, binding, collageView));

                binding.buttonFour.setOnClickListener(new CollageClickListener(collageView, photoCache, binding));

                return Z5.i.a;
        }
    }
}
