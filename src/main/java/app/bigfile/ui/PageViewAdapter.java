package app.bigfile.ui;

import android.view.View;
import android.view.ViewGroup;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.ArrayList;

/**
 * Pager adapter whose pages are views owned by the list; the page object and its view are the same
 * instance.
 */
public class PageViewAdapter extends a.u.a.a_2 {
	public final ArrayList pages;

	public PageViewAdapter(ShowBigFileActivity showBigFileActivity, ArrayList arrayList) {
		pages = arrayList;
	}

	@Override
	public int a() {
		return pages.size();
	}
	
	@Override
	public Object a(ViewGroup container, int position) {
		container.addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		container.removeView((View) pages.get(position));
	}

	@Override
	public boolean a(View view, Object object) {
		return view == object;
	}

}
