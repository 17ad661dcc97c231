package app.editor;

import android.content.Intent;
import android.view.View;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.OnBoardActivity;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

import app.imagecapture.MediaHelper;
import utils.DialogUtils;

/**
 * Mode 0 goes back, mode 1 confirms the chosen language, and any other mode continues to
 * HomeActivityNew.
 */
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
                selectLanguageActivity.onBackPressed();
                return;
            }
            case 1: {
                // Stores the chosen language code and its list index.
                switch (selectLanguageActivity.selectedIndex) {
                    // Each index stores its own code plus the same index, for example 2 stores
                    // "ar" and 2. This table must follow the order of the displayed list. An index
                    // outside 0 to 22 stores nothing and keeps the previous choice.
                    case 0:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("en");
                        selectLanguageActivity.fontPicker.setLanguagePosition(0);
                        break;
                    case 1:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("af");
                        selectLanguageActivity.fontPicker.setLanguagePosition(1);
                        break;
                    case 2:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("ar");
                        selectLanguageActivity.fontPicker.setLanguagePosition(2);
                        break;
                    case 3:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("zh");
                        selectLanguageActivity.fontPicker.setLanguagePosition(3);
                        break;
                    case 4:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("cs");
                        selectLanguageActivity.fontPicker.setLanguagePosition(4);
                        break;
                    case 5:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("nl");
                        selectLanguageActivity.fontPicker.setLanguagePosition(5);
                        break;
                    case 6:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("fr");
                        selectLanguageActivity.fontPicker.setLanguagePosition(6);
                        break;
                    case 7:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("de");
                        selectLanguageActivity.fontPicker.setLanguagePosition(7);
                        break;
                    case 8:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("el");
                        selectLanguageActivity.fontPicker.setLanguagePosition(8);
                        break;
                    case 9:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("hi");
                        selectLanguageActivity.fontPicker.setLanguagePosition(9);
                        break;
                    case 10:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("in");
                        selectLanguageActivity.fontPicker.setLanguagePosition(10);
                        break;
                    case 11:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("it");
                        selectLanguageActivity.fontPicker.setLanguagePosition(11);
                        break;
                    case 12:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("ja");
                        selectLanguageActivity.fontPicker.setLanguagePosition(12);
                        break;
                    case 13:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("ko");
                        selectLanguageActivity.fontPicker.setLanguagePosition(13);
                        break;
                    case 14:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("ms");
                        selectLanguageActivity.fontPicker.setLanguagePosition(14);
                        break;
                    case 15:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("no");
                        selectLanguageActivity.fontPicker.setLanguagePosition(15);
                        break;
                    case 16:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("fa");
                        selectLanguageActivity.fontPicker.setLanguagePosition(16);
                        break;
                    case 17:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("pt");
                        selectLanguageActivity.fontPicker.setLanguagePosition(17);
                        break;
                    case 18:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("ru");
                        selectLanguageActivity.fontPicker.setLanguagePosition(18);
                        break;
                    case 19:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("es");
                        selectLanguageActivity.fontPicker.setLanguagePosition(19);
                        break;
                    case 20:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("th");
                        selectLanguageActivity.fontPicker.setLanguagePosition(20);
                        break;
                    case 21:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("tr");
                        selectLanguageActivity.fontPicker.setLanguagePosition(21);
                        break;
                    case 22:
                        selectLanguageActivity.fontPicker.setSelectedLanguage("vi");
                        selectLanguageActivity.fontPicker.setLanguagePosition(22);
                        break;
                    default:
                        break;
                }
                MediaHelper.getInstance();
                // Both values are stored before the premium check, so they are kept whichever
                // screen follows.
                if (!MediaHelper.isPremiumUnlocked(selectLanguageActivity)) {
                    // Without premium, a start from splash goes on to onboarding, whose last page
                    // shows the subscription fragment; otherwise the interstitial helper runs
                    // navigator kind 0. Premium users get kind 1.
                    if (selectLanguageActivity.fromSplash) {
                        selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, OnBoardActivity.class));
                    } else {
                        DialogUtils.showDialog(selectLanguageActivity, selectLanguageActivity.primaryAdUnitId, new SelectLanguageNavigator(selectLanguageActivity, 0));
                    }
                } else {
                    DialogUtils.showDialog(selectLanguageActivity, selectLanguageActivity.primaryAdUnitId, new SelectLanguageNavigator(selectLanguageActivity, 1));
                }
                return;
            }
            default: {
                // A null or empty stored value falls back to "en", so a language is always stored
                // before home opens.
                if (selectLanguageActivity.fontPicker.getSelectedLanguage() == null || selectLanguageActivity.fontPicker.getSelectedLanguage().isEmpty()) {
                    selectLanguageActivity.fontPicker.setSelectedLanguage("en");
                }
                // 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivityNew is reused
                // and the screens above it close.
                selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, HomeActivityNew.class).setFlags(0x4000000));
                return;
            }
        }
    }
}
