// Stand-in for BadgeView (q.rorbin.badgeview): not served; only what the app calls.
package q.rorbin.badgeview;

import android.view.View;

/** A number badge over a target view; setters return the badge for chaining. */
public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    void hide(boolean animate);
}
