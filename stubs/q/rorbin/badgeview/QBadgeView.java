// Stand-in for BadgeView (q.rorbin.badgeview): not served; only what the app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the badge in the overlay of the target's parent, at the target's top-right corner moved
 * in by the gravity offset, so the target's layout is left as it is.
 */
public class QBadgeView extends View implements Badge {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private View target;
    private int number;
    private float padding;
    private float offsetX;
    private float offsetY;
    private boolean shadow = true;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        padding = px(5, TypedValue.COMPLEX_UNIT_DIP);
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
        setVisibility(GONE);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View targetView) {
        // The library wraps the target in a new container that takes the target's place in its
        // parent; this stub leaves the parent's children as they are and draws in the parent's
        // overlay instead.
        if (target != null && target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().remove(this);
        }
        target = targetView;
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        place();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        shadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? px(padding, TypedValue.COMPLEX_UNIT_DIP) : padding;
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        setVisibility(number == 0 ? GONE : VISIBLE);
        place();
        return this;
    }

    private String label() {
        return number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored, so the badge always disappears at once, whereas the
        // library, given true, plays a burst animation before hiding it.
        setVisibility(GONE);
    }

    private void place() {
        if (target == null) return;
        String label = label();
        float h = label.isEmpty() ? padding * 2 : text.descent() - text.ascent() + padding;
        float w = Math.max(h, text.measureText(label) + padding * 2);
        int right = Math.round(target.getRight() - offsetX);
        int top = Math.round(target.getTop() + offsetY);
        layout(Math.round(right - w), top, right, Math.round(top + h));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        if (shadow) {
            background.setShadowLayer(px(1, TypedValue.COMPLEX_UNIT_DIP), 0, px(1, TypedValue.COMPLEX_UNIT_DIP), 0x33000000);
        } else {
            background.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, background);
        canvas.drawText(label(), rect.centerX(), rect.centerY() - (text.ascent() + text.descent()) / 2, text);
    }
}
