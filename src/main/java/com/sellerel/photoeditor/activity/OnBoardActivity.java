/*
 * Runs a three-page onboarding pager with a row of dots marking the current page, and shows a
 * native ad to users without premium. onCreate fills the pager adapter with three index-aligned
 * arrays, draws the dots for page 0, registers OnBoardPageListener, and then calls it once by hand
 * for page 0. The next and skip buttons use OnBoardClickListener with ids 0 and 1.
 * launchNextScreen opens HomeActivity, and onFragmentClosed opens a dialog whose action is an
 * ActivityAction. Back presses are ignored.
 */
package com.sellerel.photoeditor.activity;

import ads.NativeAdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ClickCallback;
import app.listeners.TrialNavigator;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import app.config.AppConstants;

import crash.CrashReporter;

import app.editor.ActivityAction;
import app.editor.OnBoardClickListener;
import app.editor.OnBoardPageListener;

import handlers.CrashHandler;

import app.imagecapture.MediaHelper;

import onboard.OnboardPagerAdapter;

import utils.DialogUtils;

public class OnBoardActivity extends BaseActivity implements ClickCallback, TrialNavigator {
    public final String TAG = "OnBoardActivity";

    public ViewPager pager;
    public LinearLayout adContainer;
    public LinearLayout dotsLayout;
    public NativeAdHelper adHelper;
    /**
     * A static final constant, so it can be read here even though it is declared on the next line.
     */
    public int currentPage = INITIAL_STATE;
    public static final int INITIAL_STATE = 0;
    public TextView[] dots;
    public TextView skipButton;
    public RelativeLayout nextButton;
    public FrameLayout adFrame;
    public boolean isFirstRun = true;

    public Is preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        skipButton = findViewById(R.id.skipButton);
        dotsLayout = findViewById(R.id.dots_layout);
        nextButton = findViewById(R.id.swipe_button);
        pager = findViewById(R.id.pager);
        adFrame = findViewById(R.id.imageContainer);
        adContainer = findViewById(R.id.bannerAdContainer);


        ConstraintLayout layout = findViewById(R.id.main_layout);
        // Report crashes from this screen
        CrashReporter crashReporter = CrashReporter.getInstance();
        CrashHandler uncaughtExceptionHandler = new CrashHandler();
        uncaughtExceptionHandler.activity = this;
        uncaughtExceptionHandler.view = layout;
        uncaughtExceptionHandler.crashReporter = crashReporter;
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        preferences = new Is(this);

        // The three arrays are read by index, one entry per page, so they must keep the same
        // length. updateDots also assumes exactly three pages.
        OnboardPagerAdapter adapter = new OnboardPagerAdapter();
        //img
        adapter.images = new int[] {
                R.drawable.img_onboard_1, R.drawable.img_onboard_2,
                R.drawable.img_onboard_3
        };

        //title
        adapter.titles = new int[] {
                R.string.onboard_title_one, R.string.onboard_title_two,
                R.string.onboard_title_three
        };

        //desc
        adapter.descriptions = new int[] {
                R.string.onboard_desc_one, R.string.onboard_desc_two,
                R.string.onboard_desc_three
        };
        adapter.context = this;

        // Ads are requested only for non-premium users below.
        adHelper = new NativeAdHelper(this, 6);

        pager.setAdapter(adapter);
        // Draws the dots before the listener is registered, so the first page is marked right
        // away.
        updateDots(INITIAL_STATE);
        pager.addOnPageChangeListener(pageChangeListener);
        // The pager reports no page at the start, so the listener hears page 0 here, as its first
        // run expects.
        pageChangeListener.onPageSelected(INITIAL_STATE);

        NativeAdView nativeAdView = findViewById(R.id.becomeMemberAdContainer);

        boolean isPremiumUnlocked = MediaHelper.getInstance().isPremiumUnlocked(this);
        if (!isPremiumUnlocked) {
            // adContainer is made visible right after the ad is requested.
            adHelper.showAdMobNativeAd(nativeAdView, adContainer, AppConstants.NATIVE_AD_ID);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            // Nothing should be shown when premium is unlocked
            adContainer.setVisibility(View.GONE);
        }


        nextButton.setOnClickListener(new OnBoardClickListener(this, 0));
        skipButton.setOnClickListener(new OnBoardClickListener(this, 1));

    }

    // Back navigation is disabled during onboarding
    @Override
    public final void onBackPressed() {

    }

    /**
     * Rebuilds all three dots on each call instead of recoloring them, so no old highlight can
     * remain. Page must be 0 to 2, or dots[page] throws ArrayIndexOutOfBoundsException. For
     * example, page 1 leaves dots 0 and 2 grey and colors dot 1 with R.color.app.
     */
    public final void updateDots(int page) {
        dots = new TextView[3];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // The bullet entity, drawn at size 40 so each dot is clearly visible.
            dots[i].setText(Html.fromHtml("&#8226"));
            dots[i].setTextSize(40);
            dots[i].setTextColor(getResources().getColor(R.color.grey));
            dotsLayout.addView(dots[i]);
        }
        dots[page].setTextColor(getResources().getColor(R.color.app));
    }

    /**
     * Field initializers run at construction, so this listener already exists when onCreate
     * registers it and calls it.
     */
    public final OnBoardPageListener pageChangeListener = new OnBoardPageListener(this);

    @Override
    public final void launchNextScreen(boolean isPremiumLocked) {
        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public final void onFragmentClosed() {
        // The dialog is identified by AppConstants.DIALOG_ID, and its action runs against this
        // activity.
        DialogUtils.showDialog(this, AppConstants.DIALOG_ID, new ActivityAction(this, 1));
    }

    @Override
    public final void onFragmentClick(int index) {

    }
}
