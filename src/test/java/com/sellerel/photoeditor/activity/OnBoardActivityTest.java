/*
 * Robolectric tests walk through onboarding as a free user. The first test presses Next on each of
 * three pages, checking the pager index and dot colours each time. It then finds the
 * SubscriptionFragment paywall, and closing it starts HomeActivity. The second test presses Skip,
 * which goes home at once. The "BoardinBit" preference, read by boarded, records whether
 * onboarding finished. It only becomes true after the third Next and stays false after Skip.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.dialog.SubscriptionFragment;
import com.sellerel.photoeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding as a user meets it: three pages with dots, then the paywall; or Skip. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean boarded() {
        // Reads the flag in private mode (0). The default false means that a missing preference
        // counts as not boarded.
        return app.getSharedPreferences("BoardinBit", 0).getBoolean("BoardinBit", false);
    }

    @Test
    public void nextLeadsThroughThreePagesToThePaywallWhoseCloseGoesHome() {
        OnBoardActivity board = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        // a free user sees the native ad
        assertEquals(View.VISIBLE, board.adContainer.getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.becomeMemberAdContainer).getVisibility());

        int current = board.getColor(R.color.app);
        int grey = board.getColor(R.color.grey);
        // On page p the dot at index p has the app colour and the other two are grey. For example,
        // on page 1 dots 0 and 2 are grey and dot 1 is coloured.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, board.pager.getCurrentItem());
            for (int dot = 0; dot < 3; dot++) {
                assertEquals(dot == page ? current : grey, board.dots[dot].getCurrentTextColor());
            }
            // Checked before each click, so the flag is still false on every page, including after
            // the first two Next presses.
            assertFalse(boarded());
            board.nextButton.performClick();
        }
        // Lets the fragment transaction commit so the paywall is attached when it is looked up by
        // its "TrailFrag" tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(boarded());
        Fragment paywall = board.getSupportFragmentManager().findFragmentByTag("TrailFrag");
        assertTrue(paywall instanceof SubscriptionFragment);
        // The paywall's view sits directly inside frameContainer, and adFrame becomes visible
        // alongside it.
        assertEquals(R.id.frameContainer, ((View) paywall.getView().getParent()).getId());
        assertEquals(View.VISIBLE, board.adFrame.getVisibility());

        paywall.getView().findViewById(R.id.rlClose).performClick();
        // The close click posts work to the main looper, so the looper is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void skipGoesHome() {
        OnBoardActivity board = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        board.skipButton.performClick();

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries exactly FLAG_ACTIVITY_CLEAR_TOP and no other flag. Skip leaves
        // the onboarding flag unset.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertFalse(boarded());
    }
}
