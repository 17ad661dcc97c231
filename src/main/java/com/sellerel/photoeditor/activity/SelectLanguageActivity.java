/*
 * Shows a list of 23 languages with flags and preselects the position stored under the LangPos
 * preference. It wires the closeLan, btnNext and btnBack views to SelectLanguageClickListener
 * instances. onCreate binds views, installs a crash handler on the root layout, and picks ad unit
 * IDs according to whether the intent's "from" extra equals "splash". Ad containers are filled
 * through AppConstants.showAd unless MediaHelper reports premium unlocked, and the splash
 * container is hidden otherwise. A TaskRunner is posted to the main thread 2.5 seconds after
 * creation, closing the fragment shows a dialog using the interstitial ad unit, and
 * launchNextScreen restarts the activity through MediaHelper.
 */
package com.sellerel.photoeditor.activity;

import app.messaging.BitmapCallbackA;

import utils.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;

import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import app.editor.SelectLanguageClickListener;
import app.editor.SelectLanguageNavigator;

import app.listeners.ClickCallback;
import app.listeners.TrialNavigator;

import app.adapters.FilterRadioAdapter;

import java.util.ArrayList;
import java.util.Objects;


import handlers.CrashHandler;

import app.imagecapture.MediaHelper;

import app.ui.tasks.TaskRunner;

import crash.CrashReporter;
import kotlin.jvm.internal.Intrinsics;

public class SelectLanguageActivity extends BaseActivity
        implements ClickCallback, TrialNavigator {

    public FrameLayout splashAdContainer;

    public TextView adStatusText;

    public FrameLayout topAdContainer;

    public ProgressBar loadingView;

    public View contentView;

    public FrameLayout fragmentContainer;

    public Button confirmButton;

    public RecyclerView languageList;

    public Button backButton;

    public LinearLayoutManager layoutManager;

    public ImageView closeButton;

    public FrameLayout bannerContainer;

    public Is preferences;

    public String primaryAdUnitId = "";

    /**
     * Set only on the splash path, to AppConstants.nativeAdUnitId; every other path leaves it at
     * its initial value.
     */
    public String secondaryAdUnitId = "";

    /**
     * True only when the launching intent's "from" extra equals "splash"; it is set on every path
     * through onCreate.
     */
    public Boolean fromSplash = Boolean.FALSE;

    /**
     * Stays 0 unless the LangPos preference holds a nonzero value; onCreate copies that value
     * here.
     */
    public int selectedIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because each findViewById below searches the content view;
        // called before setContentView, they would all return null.
        setContentView(R.layout.activity_select_language);
        this.languageList = findViewById(R.id.recyclerView);
        this.confirmButton = findViewById(R.id.btnNext);
        this.loadingView = findViewById(R.id.loading);
        this.contentView = findViewById(R.id.contentView);
        this.fragmentContainer = findViewById(R.id.frameContainer);
        this.backButton = findViewById(R.id.btnBack);
        this.closeButton = findViewById(R.id.closeLan);
        this.splashAdContainer = findViewById(R.id.splashAdContainer);
        this.topAdContainer = findViewById(R.id.topAdContainer);
        this.adStatusText = findViewById(R.id.adText);
        this.bannerContainer = findViewById(R.id.bannerContainer);
        RelativeLayout viewRootLayout = findViewById(R.id.rootLayout);
        Intrinsics.checkNotNullParameter(viewRootLayout, "view");
        CrashReporter reporter = CrashReporter.getInstance();
        CrashHandler handler = new CrashHandler();
        handler.activity = this;
        handler.view = viewRootLayout;
        handler.crashReporter = reporter;
        // The default uncaught-exception handler is process-wide and static. This call replaces
        // any handler set by another activity, and the last activity to call it handles crashes
        // from every thread.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        Intent lanIntent = getIntent();

        // A missing intent and a "from" extra other than "splash" take the same non-splash setup;
        // Objects.equals also treats a null extra as not splash.
        if (lanIntent != null) {
            String from = lanIntent.getStringExtra("from");

            if (Objects.equals(from, "splash")) {
                this.primaryAdUnitId = AppConstants.interstitialAdUnitId;
                this.secondaryAdUnitId = AppConstants.nativeAdUnitId;
                this.fromSplash = Boolean.TRUE;
                // The close button takes no space on the splash path.
                this.closeButton.setVisibility(View.GONE);
                MediaHelper.getInstance().getClass();
                if (!MediaHelper.isPremiumUnlocked(this)) {
                    // Runs only when MediaHelper reports premium as not unlocked; the same check
                    // and showAd call repeat after this block for every path.
                    AppConstants.showAd(this, this.splashAdContainer, this.topAdContainer, this.secondaryAdUnitId, this.adStatusText, true, true);
                } else
                    this.splashAdContainer.setVisibility(View.GONE);

            } else {
                this.primaryAdUnitId = AppConstants.interstitialAdUnitId;
                this.fromSplash = Boolean.FALSE;
                this.splashAdContainer.setVisibility(View.GONE); // hide ads
            }
        } else {
            this.primaryAdUnitId = AppConstants.interstitialAdUnitId;
            this.fromSplash = Boolean.FALSE;
            this.splashAdContainer.setVisibility(View.GONE); // hide ads
        }


        // Created before the LangPos reads below, which use its o field.
        this.preferences = new Is(this);
        this.layoutManager = new LinearLayoutManager(this);
        // Posted to the main looper, so the TaskRunner runs on the UI thread 2500 ms after this
        // call.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this, 20), 2500L);

        MediaHelper.getInstance().getClass();
        if (!MediaHelper.isPremiumUnlocked(this)) {
            AppConstants.showAd(this, this.splashAdContainer, this.topAdContainer, this.secondaryAdUnitId, this.adStatusText, true, true);
        } else
            this.splashAdContainer.setVisibility(View.GONE);


        // The preference file and the key are both named LangPos, and 0 is the default when
        // nothing is stored, so an unset preference and a stored 0 both leave selectedIndex at 0.
        if (((Context) this.preferences.o).getSharedPreferences("LangPos", Context.MODE_PRIVATE)
                .getInt("LangPos", 0) != 0)
            this.selectedIndex = ((Context) this.preferences.o).getSharedPreferences("LangPos", Context.MODE_PRIVATE)
                    .getInt("LangPos", 0);


        MediaHelper.getInstance().getClass();
        // This list and flagResList each hold 23 entries in the same order, English first with
        // flag_england and Vietnamese last with flag_vietnam; an entry added to one must go at the
        // same position in the other.
        ArrayList languageList = new ArrayList();
        languageList.add("English - English");
        languageList.add("Afrikaans - Afrikaans");
        languageList.add("Arabic -\u0627\u0644\u0639\u0631\u0628\u064a\u0629 ");
        languageList.add("Chinese - \u4e2d\u6587");
        languageList.add("Czech - \u010ce\u0161tina");
        languageList.add("Dutch - Nederlands");
        languageList.add("French - Fran\u00e7ais");
        languageList.add("German - Deutsch");
        languageList.add("Greek - \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac");
        languageList.add("Hindi - \u0939\u093f\u0928\u094d\u0926\u0940");
        languageList.add("Indonesian - Bahasa Indonesia");
        languageList.add("Italian - Italiano");
        languageList.add("Japanese - \u65e5\u672c\u8a9e");
        languageList.add("Korean - \ud55c\uad6d\uc5b4");
        languageList.add("Malay - Melayu");
        languageList.add("Norwegian - Norsk");
        languageList.add("Persian - \u0641\u0627\u0631\u0633\u06cc");
        languageList.add("Portuguese - Portugu\u00eas");
        languageList.add("Russian - \u0420\u0443\u0441\u0441\u043a\u0438\u0439");
        languageList.add("Spanish - Espa\u00f1ol");
        languageList.add("Thai - \u0e44\u0e17\u0e22");
        languageList.add("Turkish - T\u00fcrk\u00e7e");
        languageList.add("Vietnamese - Ti\u1ebfng Vi\u1ec7t");


        MediaHelper.getInstance().getClass();
        ArrayList flagResList = new ArrayList();
        flagResList.add(R.drawable.flag_england);
        flagResList.add(R.drawable.flag_africa);
        flagResList.add(R.drawable.flag_arabic);
        flagResList.add(R.drawable.flag_china);
        flagResList.add(R.drawable.flag_czech);
        flagResList.add(R.drawable.flag_netherland);
        flagResList.add(R.drawable.flag_france);
        flagResList.add(R.drawable.flag_germany);
        flagResList.add(R.drawable.flag_greece);
        flagResList.add(R.drawable.flag_india);
        flagResList.add(R.drawable.flag_indonesia);
        flagResList.add(R.drawable.flag_italy);
        flagResList.add(R.drawable.flag_japan);
        flagResList.add(R.drawable.flag_korea);
        flagResList.add(R.drawable.flag_malaysia);
        flagResList.add(R.drawable.flag_norway);
        flagResList.add(R.drawable.flag_persian);
        flagResList.add(R.drawable.flag_portugal);
        flagResList.add(R.drawable.flag_russia);
        flagResList.add(R.drawable.flag_spain);
        flagResList.add(R.drawable.flag_thailand);
        flagResList.add(R.drawable.flag_turkey);
        flagResList.add(R.drawable.flag_vietnam);


        // Built with this activity and the code 24, and handed to the adapter as its click
        // listener.
        BitmapCallbackA listener = new BitmapCallbackA(this, 24);

        FilterRadioAdapter adapter = new FilterRadioAdapter();

        // The 0 is overwritten four lines below by the stored LangPos value. That read uses this
        // activity's preferences, not the context in preferences.o.
        adapter.sendBackItem = 0;
        adapter.activity = this;
        adapter.labels = languageList;
        adapter.flagIds = flagResList;
        adapter.clickListener = listener;
        adapter.sendBackItem = getSharedPreferences("LangPos", Context.MODE_PRIVATE).getInt("LangPos", 0);
        this.languageList.setAdapter(adapter);
        this.languageList.setLayoutManager(this.layoutManager);
        // The three buttons share one listener class; the second argument, 0, 1 or 2, is all that
        // tells their handlers apart.
        this.closeButton.setOnClickListener(new SelectLanguageClickListener(this, 0));
        this.confirmButton.setOnClickListener(new SelectLanguageClickListener(this, 1));
        this.backButton.setOnClickListener(new SelectLanguageClickListener(this, 2));
    }

    @Override
    public final void onFragmentClick(int language) {
    }

    @Override
    public final void onFragmentClosed() {
        // Uses primaryAdUnitId, which every path through onCreate sets to
        // AppConstants.interstitialAdUnitId, so this works the same whether or not the screen came
        // from the splash.
        DialogUtils.showDialog(this, this.primaryAdUnitId, new SelectLanguageNavigator(this, 2));
    }

    /**
     * The restart flag is ignored; every call restarts the activity through MediaHelper.
     */
    @Override
    public final void launchNextScreen(boolean restart) {
        MediaHelper.getInstance().getClass();
        MediaHelper.restartActivity(this);
    }


}
