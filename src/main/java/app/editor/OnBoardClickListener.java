package app.editor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.OnBoardActivity;

import app.dialog.SubscriptionFragment;

/**
 * Handles onboarding buttons. Action 0 advances or finishes the pager; any other value goes
 * straight to HomeActivity.
 */
public final class OnBoardClickListener implements View.OnClickListener {
    public final int action;
    public final OnBoardActivity activity;

    public OnBoardClickListener(OnBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardActivity activity = this.activity;
        switch (action) {
            case 0:
                int nextPage = activity.currentPage;
                // currentPage is the index the next click moves to. Starting from 1, a click shows
                // page 1 and the page listener leaves 2. Once the value exceeds 2, the click
                // finishes onboarding instead.
                if (nextPage <= 2) {
                    activity.pager.setCurrentItem(nextPage);
                    return;
                }
                // Last page: remember that onboarding is done and show the trial screen
                Is prefsHolder = activity.preferences;
                // The private preferences file and its key are both "BoardinBit", so anything
                // reading the flag must use the same pair.
                SharedPreferences.Editor editor = ((Context) prefsHolder.o).getSharedPreferences("BoardinBit", Context.MODE_PRIVATE).edit();
                prefsHolder.p = editor;
                editor.putBoolean("BoardinBit", true);
                ((SharedPreferences.Editor) prefsHolder.p).apply();
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.Fragment subscriptionFragment = new SubscriptionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", "splash");
                subscriptionFragment.setArguments(bundle);
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(2131362113, subscriptionFragment, "TrailFrag");
                transaction.commit();
                activity.adFrame.setVisibility(View.VISIBLE);
                return;
            default:
                activity.getClass();
                // With FLAG_ACTIVITY_CLEAR_TOP an existing HomeActivity is reused and
                // the activities above it are removed.
                activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
        }
    }
}
