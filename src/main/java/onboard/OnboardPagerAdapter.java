/*
 * The three arrays are parallel: page i shows images[i], titles[i] and descriptions[i]. titles and
 * descriptions must therefore be at least as long as images, which alone sets the page count. All
 * fields are public and must be set, context included, before the pager asks for pages.
 */
package onboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sellerel.photoeditor.R;

/** The onboarding pages: one page per image, with its title and text. */
public final class OnboardPagerAdapter extends PagerAdapter {
    public int[] images;
    public int[] titles;
    public int[] descriptions;
    public Context context;

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // matches a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the page is added only once, by the explicit addView below.
        View page = LayoutInflater.from(context).inflate(R.layout.onboard_page, container, false);
        ((ImageView) page.findViewById(R.id.onboardImage)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.onboardTitle)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.onboardDescription)).setText(descriptions[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, since the key object is that view.
        container.removeView((View) object);
    }
}
