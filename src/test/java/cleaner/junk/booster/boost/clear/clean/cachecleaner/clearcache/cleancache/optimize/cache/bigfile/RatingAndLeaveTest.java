/*
 * Robolectric tests of the rating prompt and of leaving the screen with back. Launch counts and
 * the prompt's state live in the "setting" shared preferences, so the tests steer the prompt by
 * writing succcount and rateshowed directly. The rate helper sets stars on the rating bar and
 * returns the reply dialog that follows; ok presses its positive button, which may start the store
 * app or fall back to the web page. The last test checks that back first closes an open group
 * before it leaves the screen.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingAndLeaveTest {

    /** Rates in the rate dialog and returns the reply dialog. */
    static AlertDialog rate(float stars) {
        // The rate dialog must be the latest dialog when this is called, so callers use it right
        // after the launch that showed it.
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        ((RatingBar) rateDialog.findViewById(R.id.ratingBar)).setRating(stars);
        // Setting the rating fires the bar's listener; after idling, the rate dialog is gone and
        // the reply dialog is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rateDialog.isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted work, so any activity the button starts is recorded before the caller checks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdStartAsksOnceForRatingAndFiveStarsLeadToTheStore() throws Exception {
        new TestDevice();
        TestDevice.launch();
        TestDevice.launch();
        // The first two launches show no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        ShowBigFileActivity activity = TestDevice.launch();
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        assertTrue(rateDialog.isShowing());

        AlertDialog thanks = rate(5);
        // Five stars give a reply made of two strings joined by a blank line.
        assertEquals(activity.getString(R.string.thanksfor5stars) + "\n\n" + activity.getString(R.string.thanksfor5stars2),
                message(thanks));
        ok(thanks);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // OK on the five-star reply opens the store app's details page for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        TestDevice.launch();
        // A fourth launch shows no new dialog: the latest is still the thanks reply, so the prompt
        // appears only once.
        assertSame(thanks, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fewerStarsOnlyThankAndWithoutAStoreAppFiveStarsOpenTheWebPage() throws Exception {
        new TestDevice();
        Application app = RuntimeEnvironment.getApplication();
        // Storing succcount as 2 makes the next launch count as the third, which shows the rate
        // dialog.
        app.getSharedPreferences("setting", 0).edit().putInt("succcount", 2).commit();
        ShowBigFileActivity activity = TestDevice.launch();
        AlertDialog thanks = rate(3);
        assertEquals(activity.getString(R.string.thanksrate), message(thanks));
        ok(thanks);
        // Fewer than five stars only thank the user, and OK starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a fresh chance to rate; no app takes the market link, a browser takes the web page
        app.getSharedPreferences("setting", 0).edit().putBoolean("rateshowed", false).commit();
        activity = TestDevice.launch();
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only the web URI resolves to an app, so with checkActivities on the market intent finds
        // no activity and throws.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        ok(rate(5));
        // The five-star OK then falls back to the web page of the same listing.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAtTheTopLevelLeavesTheAppButFirstClosesAnOpenGroup() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        ShowBigFileActivity activity = TestDevice.launch();
        // Page 2 holds typeList, and tapping its first row opens that group, raising navDepth to
        // 1.
        activity.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.typeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickablearea).performClick();
        assertEquals(1, activity.navDepth);

        activity.onBackPressed();
        // The first back only closes the group and leaves the screen open; the second one finishes
        // it.
        assertEquals(0, activity.navDepth);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
