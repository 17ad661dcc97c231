// Stand-in for com.willy.ratingbar.ScaleRatingBar (a star rating view; the library is not served):
// the framework RatingBar, which draws the stars, follows touches and reports getRating().
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
