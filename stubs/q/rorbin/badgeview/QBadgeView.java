/*
 * Draws the text white on a red circle, or on a pill when the text is wider than it is tall,
 * placed by gravity inside the view's bounds inset by the offsets; empty text draws nothing, and
 * counts of zero or less give empty text. bindTarget moves the target into a new FrameLayout at
 * the target's old index with its old layout params, and the badge fills that layout on top of it;
 * a target without a ViewGroup parent is only stored.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the badge library's badge view: the real library is not served here; this one draws a simple count badge. */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private String text = "";
    private View target;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        padding = 4 * density;
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        text = number <= 0 ? "" : String.valueOf(number);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    public Badge setShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    @Override
    public String getBadgeText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The badge covers its target and asks for no room of its own.
        setMeasuredDimension(exactSize(widthMeasureSpec), exactSize(heightMeasureSpec));
    }

    private static int exactSize(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = textHeight + 2 * padding;
        float width = Math.max(height, textPaint.measureText(text) + 2 * padding);
        Rect container = new Rect(0, 0, getWidth(), getHeight());
        container.inset((int) offsetX, (int) offsetY);
        Rect out = new Rect();
        Gravity.apply(gravity, Math.round(width), Math.round(height), container, out, getLayoutDirection());
        RectF badge = new RectF(out);
        if (width <= height) {
            canvas.drawCircle(badge.centerX(), badge.centerY(), height / 2, backgroundPaint);
        } else {
            canvas.drawRoundRect(badge, height / 2, height / 2, backgroundPaint);
        }
        float baseline = badge.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, badge.centerX(), baseline, textPaint);
    }
}
