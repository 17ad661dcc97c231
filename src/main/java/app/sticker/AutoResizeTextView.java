/*
 * Keeps the text size fitted by a binary search that reruns whenever the set size, the text or the
 * view's dimensions change. maxTextSize is the last size set from outside, in pixels. fit writes
 * its result through super's two-argument setter, which is not overridden here, so fitting neither
 * resets the ceiling nor calls itself again.
 */
package app.sticker;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text size shrinks until the text fits its box without breaking a word; the
 * size set on it is the largest it uses.
 */
public class AutoResizeTextView extends AppCompatTextView {
    /**
     * In pixels, as getTextSize returns it; a value of 0 or less turns fitting off.
     */
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        // The theme's default size is the first ceiling.
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(float size) {
        // super runs first, so getTextSize already gives the new size in pixels when it becomes
        // the ceiling.
        super.setTextSize(size);
        maxTextSize = getTextSize();
        // Before layout, width and height are 0 and fit returns at once; onSizeChanged fits later.
        fit(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth(), getHeight());
    }

    private void fit(int width, int height) {
        int w = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int h = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // No room (not laid out yet, or padding wider than the view) leaves the size as it is.
        if (w <= 0 || h <= 0 || maxTextSize <= 0) {
            return;
        }
        CharSequence text = getText();
        // A copy, so the trial sizes never touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float low = 1f;
        float high = maxTextSize;
        // low is the largest size taken to fit and high a bound not proven to fit; the loop stops
        // within half a pixel. Example: ceiling 40 tries 20.5 first, then 30.25 if that fits or
        // 10.75 if not. The ceiling itself is never chosen, and 1 is the result when nothing fits.
        while (high - low > 0.5f) {
            float mid = (low + high) / 2f;
            paint.setTextSize(mid);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, w)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            boolean fits = layout.getHeight() <= h;
            for (int i = 0; fits && i < layout.getLineCount(); i++) {
                // getLineEnd is exclusive, so end - 1 is the line's last character. The last line,
                // ending at text.length(), is exempt, so empty text fits at every size.
                int end = layout.getLineEnd(i);
                // a line may end only between words
                fits = layout.getLineWidth(i) <= w
                        && (end >= text.length() || Character.isWhitespace(text.charAt(end - 1)));
            }
            if (fits) {
                low = mid;
            } else {
                high = mid;
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }
}
