/*
 * Click handler for SelectLanguageActivity whose mode picks the action. Mode 0 goes back. Mode 1
 * saves the language that matches the selected list index. It then moves on to onboarding or to
 * the interstitial helper, depending on premium status and on whether the screen was opened from
 * splash. Any other mode makes sure a language is stored, defaulting to English, and opens
 * HomeActivityNew.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.OnBoardActivity;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

import app.imagecapture.MediaHelper;
import utils.DialogUtils;

public final class SelectLanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectLanguageActivity activity;

    public SelectLanguageClickListener(SelectLanguageActivity selectLanguageActivity, int mode) {
        this.mode = mode;
        this.activity = selectLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectLanguageActivity selectLanguageActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Defers to the activity's own Back handling.
                selectLanguageActivity.onBackPressed();
                return;
            }
            case 1: {
                // Stores the chosen language code and its list index.
                switch (selectLanguageActivity.selectedIndex) {
                    // Indexes 0 to 22 map to codes in list order, and the stored position always
                    // equals the index; index 9, for example, stores "hi" and 9. An index outside
                    // that range stores nothing and keeps the earlier choice, but the navigation
                    // below still runs.
                    case 0:
                        // "en" at index 0 is also the fallback that the default mode writes when
                        // no language is stored.
                        selectLanguageActivity.preferences.setSelectedLanguage("en");
                        selectLanguageActivity.preferences.setLanguagePosition(0);
                        break;
                    case 1:
                        selectLanguageActivity.preferences.setSelectedLanguage("af");
                        selectLanguageActivity.preferences.setLanguagePosition(1);
                        break;
                    case 2:
                        selectLanguageActivity.preferences.setSelectedLanguage("ar");
                        selectLanguageActivity.preferences.setLanguagePosition(2);
                        break;
                    case 3:
                        selectLanguageActivity.preferences.setSelectedLanguage("zh");
                        selectLanguageActivity.preferences.setLanguagePosition(3);
                        break;
                    case 4:
                        selectLanguageActivity.preferences.setSelectedLanguage("cs");
                        selectLanguageActivity.preferences.setLanguagePosition(4);
                        break;
                    case 5:
                        selectLanguageActivity.preferences.setSelectedLanguage("nl");
                        selectLanguageActivity.preferences.setLanguagePosition(5);
                        break;
                    case 6:
                        selectLanguageActivity.preferences.setSelectedLanguage("fr");
                        selectLanguageActivity.preferences.setLanguagePosition(6);
                        break;
                    case 7:
                        selectLanguageActivity.preferences.setSelectedLanguage("de");
                        selectLanguageActivity.preferences.setLanguagePosition(7);
                        break;
                    case 8:
                        selectLanguageActivity.preferences.setSelectedLanguage("el");
                        selectLanguageActivity.preferences.setLanguagePosition(8);
                        break;
                    case 9:
                        selectLanguageActivity.preferences.setSelectedLanguage("hi");
                        selectLanguageActivity.preferences.setLanguagePosition(9);
                        break;
                    case 10:
                        // "in" is the older ISO 639 code for Indonesian, the form java.util.Locale
                        // has long used.
                        selectLanguageActivity.preferences.setSelectedLanguage("in");
                        selectLanguageActivity.preferences.setLanguagePosition(10);
                        break;
                    case 11:
                        selectLanguageActivity.preferences.setSelectedLanguage("it");
                        selectLanguageActivity.preferences.setLanguagePosition(11);
                        break;
                    case 12:
                        selectLanguageActivity.preferences.setSelectedLanguage("ja");
                        selectLanguageActivity.preferences.setLanguagePosition(12);
                        break;
                    case 13:
                        selectLanguageActivity.preferences.setSelectedLanguage("ko");
                        selectLanguageActivity.preferences.setLanguagePosition(13);
                        break;
                    case 14:
                        selectLanguageActivity.preferences.setSelectedLanguage("ms");
                        selectLanguageActivity.preferences.setLanguagePosition(14);
                        break;
                    case 15:
                        selectLanguageActivity.preferences.setSelectedLanguage("no");
                        selectLanguageActivity.preferences.setLanguagePosition(15);
                        break;
                    case 16:
                        selectLanguageActivity.preferences.setSelectedLanguage("fa");
                        selectLanguageActivity.preferences.setLanguagePosition(16);
                        break;
                    case 17:
                        selectLanguageActivity.preferences.setSelectedLanguage("pt");
                        selectLanguageActivity.preferences.setLanguagePosition(17);
                        break;
                    case 18:
                        selectLanguageActivity.preferences.setSelectedLanguage("ru");
                        selectLanguageActivity.preferences.setLanguagePosition(18);
                        break;
                    case 19:
                        selectLanguageActivity.preferences.setSelectedLanguage("es");
                        selectLanguageActivity.preferences.setLanguagePosition(19);
                        break;
                    case 20:
                        selectLanguageActivity.preferences.setSelectedLanguage("th");
                        selectLanguageActivity.preferences.setLanguagePosition(20);
                        break;
                    case 21:
                        selectLanguageActivity.preferences.setSelectedLanguage("tr");
                        selectLanguageActivity.preferences.setLanguagePosition(21);
                        break;
                    case 22:
                        selectLanguageActivity.preferences.setSelectedLanguage("vi");
                        selectLanguageActivity.preferences.setLanguagePosition(22);
                        break;
                    default:
                        break;
                }
                MediaHelper.getInstance();
                // Premium status alone picks between the two routes below, whatever language was
                // saved.
                if (!MediaHelper.isPremiumUnlocked(selectLanguageActivity)) {
                    // Without premium, a start from splash goes on to onboarding, whose last page
                    // shows the subscription fragment; otherwise the interstitial helper runs
                    // navigator kind 0. Premium users get kind 1.
                    if (selectLanguageActivity.fromSplash) {
                        selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, OnBoardActivity.class));
                    } else {
                        // Both DialogUtils calls pass the same primaryAdUnitId and differ only in
                        // the navigator kind, 0 here and 1 for premium.
                        DialogUtils.showDialog(selectLanguageActivity, selectLanguageActivity.primaryAdUnitId, new SelectLanguageNavigator(selectLanguageActivity, 0));
                    }
                } else {
                    DialogUtils.showDialog(selectLanguageActivity, selectLanguageActivity.primaryAdUnitId, new SelectLanguageNavigator(selectLanguageActivity, 1));
                }
                return;
            }
            default: {
                // A null value and an empty string both count as unset. A stored "" becomes "en",
                // while a stored "fr" is kept.
                if (selectLanguageActivity.preferences.getSelectedLanguage() == null || selectLanguageActivity.preferences.getSelectedLanguage().isEmpty()) {
                    selectLanguageActivity.preferences.setSelectedLanguage("en");
                }
                // With FLAG_ACTIVITY_CLEAR_TOP an existing HomeActivityNew is reused
                // and the screens above it close.
                selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
        }
    }
}
