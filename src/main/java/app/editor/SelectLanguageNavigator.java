/*
 * Acts as a no-argument callback that leaves the language screen for HomeActivityNew, started with
 * FLAG_ACTIVITY_CLEAR_TOP. Kinds 0 and 1 also finish SelectLanguageActivity, while any other kind
 * leaves it in place. Every branch returns null.
 */
package app.editor;

import android.content.Intent;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;
import kotlin.jvm.functions.Function0;

public final class SelectLanguageNavigator implements Function0<Object> {
    /**
     * 0 and 1 act the same; any other value skips finish().
     */
    public final int kind;
    public final SelectLanguageActivity activity;

    public SelectLanguageNavigator(SelectLanguageActivity selectLanguageActivity, int kind) {
        this.kind = kind;
        this.activity = selectLanguageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectLanguageActivity selectLanguageActivity = this.activity;
                selectLanguageActivity.getClass();
                // The next screen is requested before finish(), so the navigation is queued while
                // this activity is still alive.
                selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                selectLanguageActivity.finish();
                return null;
            }
            case 1: {
                SelectLanguageActivity selectLanguageActivity2 = this.activity;
                selectLanguageActivity2.getClass();
                selectLanguageActivity2.startActivity(new Intent(selectLanguageActivity2, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                selectLanguageActivity2.finish();
                return null;
            }
            default: {
                SelectLanguageActivity selectLanguageActivity3 = this.activity;
                selectLanguageActivity3.getClass();
                selectLanguageActivity3.startActivity(new Intent(selectLanguageActivity3, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Without finish(), back navigation from the next screen can return here.
                return null;
            }
        }
    }
}
