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
                        selectLanguageActivity.fontPicker.t("en");
                        selectLanguageActivity.fontPicker.s(0);
                        break;
                    case 1:
                        selectLanguageActivity.fontPicker.t("af");
                        selectLanguageActivity.fontPicker.s(1);
                        break;
                    case 2:
                        selectLanguageActivity.fontPicker.t("ar");
                        selectLanguageActivity.fontPicker.s(2);
                        break;
                    case 3:
                        selectLanguageActivity.fontPicker.t("zh");
                        selectLanguageActivity.fontPicker.s(3);
                        break;
                    case 4:
                        selectLanguageActivity.fontPicker.t("cs");
                        selectLanguageActivity.fontPicker.s(4);
                        break;
                    case 5:
                        selectLanguageActivity.fontPicker.t("nl");
                        selectLanguageActivity.fontPicker.s(5);
                        break;
                    case 6:
                        selectLanguageActivity.fontPicker.t("fr");
                        selectLanguageActivity.fontPicker.s(6);
                        break;
                    case 7:
                        selectLanguageActivity.fontPicker.t("de");
                        selectLanguageActivity.fontPicker.s(7);
                        break;
                    case 8:
                        selectLanguageActivity.fontPicker.t("el");
                        selectLanguageActivity.fontPicker.s(8);
                        break;
                    case 9:
                        selectLanguageActivity.fontPicker.t("hi");
                        selectLanguageActivity.fontPicker.s(9);
                        break;
                    case 10:
                        selectLanguageActivity.fontPicker.t("in");
                        selectLanguageActivity.fontPicker.s(10);
                        break;
                    case 11:
                        selectLanguageActivity.fontPicker.t("it");
                        selectLanguageActivity.fontPicker.s(11);
                        break;
                    case 12:
                        selectLanguageActivity.fontPicker.t("ja");
                        selectLanguageActivity.fontPicker.s(12);
                        break;
                    case 13:
                        selectLanguageActivity.fontPicker.t("ko");
                        selectLanguageActivity.fontPicker.s(13);
                        break;
                    case 14:
                        selectLanguageActivity.fontPicker.t("ms");
                        selectLanguageActivity.fontPicker.s(14);
                        break;
                    case 15:
                        selectLanguageActivity.fontPicker.t("no");
                        selectLanguageActivity.fontPicker.s(15);
                        break;
                    case 16:
                        selectLanguageActivity.fontPicker.t("fa");
                        selectLanguageActivity.fontPicker.s(16);
                        break;
                    case 17:
                        selectLanguageActivity.fontPicker.t("pt");
                        selectLanguageActivity.fontPicker.s(17);
                        break;
                    case 18:
                        selectLanguageActivity.fontPicker.t("ru");
                        selectLanguageActivity.fontPicker.s(18);
                        break;
                    case 19:
                        selectLanguageActivity.fontPicker.t("es");
                        selectLanguageActivity.fontPicker.s(19);
                        break;
                    case 20:
                        selectLanguageActivity.fontPicker.t("th");
                        selectLanguageActivity.fontPicker.s(20);
                        break;
                    case 21:
                        selectLanguageActivity.fontPicker.t("tr");
                        selectLanguageActivity.fontPicker.s(21);
                        break;
                    case 22:
                        selectLanguageActivity.fontPicker.t("vi");
                        selectLanguageActivity.fontPicker.s(22);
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
                if (selectLanguageActivity.fontPicker.h() == null || selectLanguageActivity.fontPicker.h().isEmpty()) {
                    selectLanguageActivity.fontPicker.t("en");
                }
                // With FLAG_ACTIVITY_CLEAR_TOP an existing HomeActivityNew is reused
                // and the screens above it close.
                selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
        }
    }
}
