/*
 * Tracks page changes in the onboarding ViewPager by updating currentPage and isFirstRun on
 * OnBoardActivity, then redrawing the page dots for the selected position. currentPage is the
 * value the onboarding click listener reads to choose the next page, or to finish onboarding once
 * it is above 2.
 */
package app.editor;

import androidx.viewpager.widget.ViewPager;

import com.sellerel.photoeditor.activity.OnBoardActivity;

public final class OnBoardPageListener implements ViewPager.OnPageChangeListener {
    public final OnBoardActivity activity;

    public OnBoardPageListener(OnBoardActivity onBoardActivity) {
        this.activity = onBoardActivity;
    }

    // Keeps the page counter and the dots in step with the page the pager shows
    @Override
    public final void onPageSelected(int position) {
        OnBoardActivity onBoardActivity = this.activity;
        boolean firstRun = onBoardActivity.isFirstRun;
        if (firstRun && position == 0) {
            onBoardActivity.currentPage++;
            onBoardActivity.isFirstRun = false;
        } else if (!firstRun && position == 0) {
            onBoardActivity.currentPage = 1;
        } else {
            // Example: after a return to page 0 sets currentPage to 1, selecting page 1 sets it to
            // 2, and page 2 then adds one to make 3. While isFirstRun is still true, every
            // selection only adds one.
            onBoardActivity.currentPage = (firstRun || position != 1) ? onBoardActivity.currentPage + 1 : 2;
        }
        onBoardActivity.updateDots(position);
    }

    /**
     * Scroll progress and scroll-state changes are ignored; only the final selection updates
     * state.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
