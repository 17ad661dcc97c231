package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import com.google.android.gms.internal.ads.vt;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialog the rewarded-ad manager's consent update brings once consent is obtained. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogShowerTest {

    @Test
    public void dialogOnlyWhenConsentIsObtainedAndItsButtonClosesIt() {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        vt adManager = new vt(13);
        R2.X_2 consent = new R2.X_2();
        adManager.q = consent;
        DialogManager.getInstance().dialog = null;

        consent.status = 1;
        new ExitDialogShower(adManager, screen).a();
        assertNull(DialogManager.getInstance().dialog);

        consent.status = 3;
        new ExitDialogShower(adManager, screen).a();
        Dialog dialog = DialogManager.getInstance().dialog;
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppState.lastClickTime = 0;
        dialog.findViewById(R.id.btnConsentOk).performClick();
        assertFalse(dialog.isShowing());
    }
}
