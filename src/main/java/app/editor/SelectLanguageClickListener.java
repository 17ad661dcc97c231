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
                        selectLanguageActivity.preferences.t("en");
                        selectLanguageActivity.preferences.s(0);
                        break;
                    case 1:
                        selectLanguageActivity.preferences.t("af");
                        selectLanguageActivity.preferences.s(1);
                        break;
                    case 2:
                        selectLanguageActivity.preferences.t("ar");
                        selectLanguageActivity.preferences.s(2);
                        break;
                    case 3:
                        selectLanguageActivity.preferences.t("zh");
                        selectLanguageActivity.preferences.s(3);
                        break;
                    case 4:
                        selectLanguageActivity.preferences.t("cs");
                        selectLanguageActivity.preferences.s(4);
                        break;
                    case 5:
                        selectLanguageActivity.preferences.t("nl");
                        selectLanguageActivity.preferences.s(5);
                        break;
                    case 6:
                        selectLanguageActivity.preferences.t("fr");
                        selectLanguageActivity.preferences.s(6);
                        break;
                    case 7:
                        selectLanguageActivity.preferences.t("de");
                        selectLanguageActivity.preferences.s(7);
                        break;
                    case 8:
                        selectLanguageActivity.preferences.t("el");
                        selectLanguageActivity.preferences.s(8);
                        break;
                    case 9:
                        selectLanguageActivity.preferences.t("hi");
                        selectLanguageActivity.preferences.s(9);
                        break;
                    case 10:
                        selectLanguageActivity.preferences.t("in");
                        selectLanguageActivity.preferences.s(10);
                        break;
                    case 11:
                        selectLanguageActivity.preferences.t("it");
                        selectLanguageActivity.preferences.s(11);
                        break;
                    case 12:
                        selectLanguageActivity.preferences.t("ja");
                        selectLanguageActivity.preferences.s(12);
                        break;
                    case 13:
                        selectLanguageActivity.preferences.t("ko");
                        selectLanguageActivity.preferences.s(13);
                        break;
                    case 14:
                        selectLanguageActivity.preferences.t("ms");
                        selectLanguageActivity.preferences.s(14);
                        break;
                    case 15:
                        selectLanguageActivity.preferences.t("no");
                        selectLanguageActivity.preferences.s(15);
                        break;
                    case 16:
                        selectLanguageActivity.preferences.t("fa");
                        selectLanguageActivity.preferences.s(16);
                        break;
                    case 17:
                        selectLanguageActivity.preferences.t("pt");
                        selectLanguageActivity.preferences.s(17);
                        break;
                    case 18:
                        selectLanguageActivity.preferences.t("ru");
                        selectLanguageActivity.preferences.s(18);
                        break;
                    case 19:
                        selectLanguageActivity.preferences.t("es");
                        selectLanguageActivity.preferences.s(19);
                        break;
                    case 20:
                        selectLanguageActivity.preferences.t("th");
                        selectLanguageActivity.preferences.s(20);
                        break;
                    case 21:
                        selectLanguageActivity.preferences.t("tr");
                        selectLanguageActivity.preferences.s(21);
                        break;
                    case 22:
                        selectLanguageActivity.preferences.t("vi");
                        selectLanguageActivity.preferences.s(22);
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
                if (selectLanguageActivity.preferences.h() == null || selectLanguageActivity.preferences.h().isEmpty()) {
                    selectLanguageActivity.preferences.t("en");
                }
                // With FLAG_ACTIVITY_CLEAR_TOP an existing HomeActivityNew is reused
                // and the screens above it close.
                selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
        }
    }
}
