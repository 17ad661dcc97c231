/*
 * One global-layout listener that does one of five jobs, chosen by the mode given at construction,
 * and casts the stored target to the type that job needs. Mode 0 sizes collage templates for a
 * CollageActivity once its container has been measured, then unregisters itself so it runs once.
 * The other modes check a view's state on each layout pass and either refresh the target or
 * dismiss it. The target must match the mode, or the cast throws ClassCastException.
 */
package app.editor;

import android.view.View;
import android.view.ViewTreeObserver;

import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.model.TemplateItem;

import app.databinding.CollageBinding;
import app.decor.MatrixUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    /**
     * Held as Object so one class can serve every mode; its real type is fixed by the mode.
     */
    public final Object target;

    public ViewLayoutListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onGlobalLayout() {
        Object object = this.target;
        switch (mode) {
            case 0: {
                float referenceSize = MatrixUtils.referenceSize;
                CollageActivity collageActivity = (CollageActivity) object;
                CollageBinding collageBinding = collageActivity.binding;
                // binding is checked before each use, and reaching this code before it is set
                // throws instead of continuing with a null.
                if (collageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = collageBinding.collageContainer.getWidth();
                CollageBinding collageBinding2 = collageActivity.binding;
                if (collageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scale up templates when the collage area is smaller than the reference size
                float ratio = Math.min(width, collageBinding2.collageContainer.getHeight()) / MatrixUtils.referenceSize;
                // Example: with a reference size of 1000 and a smaller side of 500, the ratio is
                // 0.5 and templateScale becomes 2; a ratio of 0 (an unmeasured container) or of 1
                // and above keeps scale 1, which also avoids dividing by zero.
                collageActivity.templateScale = ratio < 1.0f && ratio > 0.0f ? 1.0f / ratio : 1.0f;
                TemplateItem templateItem = collageActivity.mSelectedTemplateItem;
                if (templateItem != null) {
                    // Re-applies the selected template so it picks up the new scale; this is
                    // skipped when nothing is selected yet.
                    collageActivity.applyTemplate(templateItem);
                }
                CollageBinding collageBinding3 = collageActivity.binding;
                if (collageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removing this listener makes the measurement happen once; later layout passes
                // leave templateScale unchanged.
                collageBinding3.collageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            case 1: {
                k.f_2 popup = (k.f_2) object;
                if (popup.a()) {
                    ArrayList arrayList = popup.w;
                    // Entries are refreshed only if the first entry's a.M flag is false, and only
                    // while view D is non-null and shown; otherwise the popup is dismissed.
                    if (arrayList.size() > 0 && !((k.e_2) arrayList.get(0)).a.M) {
                        View view = popup.D;
                        if (view != null && view.isShown()) {
                            for (k.e_2 menuInfo : (ArrayList<k.e_2>) arrayList) {
                                menuInfo.a.e();
                            }
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 2: {
                app.imagecapture.D_2 popup = (app.imagecapture.D_2) object;
                // The same rule for a single entry: w.e() runs while view B is non-null and shown,
                // and otherwise the popup is dismissed.
                if (popup.a() && !popup.w.M) {
                    View view = popup.B;
                    if (view != null && view.isShown()) {
                        popup.w.e();
                    } else {
                        popup.dismiss();
                    }
                }
                return;
            }
            case 3: {
                l.P_2 spinner = (l.P_2) object;
                // t.m receives the values from l.H_2.b and l.H_2.a only when
                // getInternalPopup().a() returns false.
                if (!spinner.getInternalPopup().a()) {
                    int direction = l.H_2.b(spinner);
                    int alignment = l.H_2.a(spinner);
                    spinner.t.m(direction, alignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                // getViewTreeObserver may return null, so l.G_2.a is only reached with a non-null
                // observer and this listener.
                if (viewTreeObserver != null) {
                    l.G_2.a(viewTreeObserver, this);
                }
                return;
            }
            default: {
                l.M_2 dropdown = (l.M_2) object;
                View view = dropdown.U;
                // Refreshes only while view U is attached to a window and has some visible area,
                // which getGlobalVisibleRect writes into S; otherwise the dropdown is dismissed.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdown.S)) {
                    dropdown.s();
                    dropdown.e();
                } else {
                    dropdown.dismiss();
                }
                return;
            }
        }
    }
}
