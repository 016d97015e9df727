package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for the badge library's badge interface: the real library is not served here. */
public interface Badge {
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeNumber(int number);

    Badge setBadgeText(String text);

    Badge setShown(boolean shown);

    String getBadgeText();
}
