package app.bigfile.ui;

import android.animation.AnimatorListenerAdapter;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Listener of the bottom card's fade; the fade itself needs nothing more.
 */
public class BottomCardFadeListener extends AnimatorListenerAdapter {

	/**
	 * The activity is not kept, and the adapter's inherited callbacks do nothing on any event.
	 */
	public BottomCardFadeListener(ShowBigFileActivity showBigFileActivity) {
	}
}
