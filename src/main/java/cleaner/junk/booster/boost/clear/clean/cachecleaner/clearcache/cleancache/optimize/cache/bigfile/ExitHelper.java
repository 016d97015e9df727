package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Leaves the app from anywhere: onExit closes the screen that was tracked last.
 */
public final class ExitHelper {
    /**
     * Weak, so a finished screen can still be collected; onExit then finds null and does nothing.
     */
    public static WeakReference<Activity> screen = new WeakReference<>(null);

    /**
     * Only the last tracked screen is kept; an earlier one is forgotten.
     */
    public static void track(Activity activity) {
        screen = new WeakReference<>(activity);
    }

    public static void onExit() {
        Activity activity = screen.get();
        if (activity != null) {
            activity.finish();
        }
    }

    private ExitHelper() {
    }
}
