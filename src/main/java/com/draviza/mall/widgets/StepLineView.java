package com.draviza.mall.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a vertical step line (staged payment): a dot, with the line above it (top step),
 * below it (end step) or through it; the colour tells a finished, current or later step.
 */
public class StepLineView extends View {
    public static final int DEFAULT_TYPE = 0;
    public static final int FINISH_TYPE = 1;
    public static final int GOING_TYPE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = DEFAULT_TYPE;
    private boolean top, end;

    public StepLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTop(int type) {
        top = true;
        end = false;
        set(type);
    }

    public void showEnd(int type) {
        end = true;
        set(type);
    }

    public void showContent(int type) {
        top = end = false;
        set(type);
    }

    private void set(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(type == FINISH_TYPE ? Color.RED : type == GOING_TYPE ? 0xFFFF9800 : Color.LTGRAY);
        float x = getWidth() / 2f, y = getHeight() / 2f;
        paint.setStrokeWidth(2);
        canvas.drawLine(x, top ? y : 0, x, end ? y : getHeight(), paint);
        canvas.drawCircle(x, y, Math.min(x, 8), paint);
    }
}
