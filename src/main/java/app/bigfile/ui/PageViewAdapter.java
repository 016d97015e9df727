/*
 * ViewPager adapter over a fixed list of prebuilt page views. Each page is attached to the
 * container when it is instantiated and detached when it is destroyed, and the view itself serves
 * as the page key.
 */
package app.bigfile.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.ArrayList;

public class PageViewAdapter extends PagerAdapter {
	/**
	 * Elements must be View instances, because instantiateItem and destroyItem cast them.
	 */
	public final ArrayList pages;

	public PageViewAdapter(ShowBigFileActivity showBigFileActivity, ArrayList arrayList) {
		pages = arrayList;
	}

	@Override
	public int getCount() {
		return pages.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity comparison is enough because instantiateItem returns the same view it added
		// to the container.
		return view == object;
	}

}
