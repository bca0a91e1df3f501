// Stand-in for SpeedView (com.github.anastr.speedviewlib): a speed gauge view. It keeps the speed
// it was last moved to and draws a plain dial with a needle.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private static final float MIN_SPEED = 0f;
    private static final float MAX_SPEED = 100f;

    private float speed;
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dial = new RectF();

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(12f);
        dialPaint.setColor(Color.GRAY);
        needlePaint.setStrokeWidth(6f);
        needlePaint.setColor(Color.RED);
    }

    /** Moves the gauge to speed; the needle stops at the dial's ends beyond its 0 to 100 range. */
    public void speedTo(float speed) {
        // The value is stored and drawn at once in this stub, unlike the library's speedTo, which
        // animates the needle to the new speed over time.
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float cx = getPaddingLeft() + size / 2f;
        float cy = getPaddingTop() + size / 2f;
        float radius = size / 2f - dialPaint.getStrokeWidth();
        dial.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(dial, START_ANGLE, SWEEP_ANGLE, false, dialPaint);
        float fraction = Math.max(0f, Math.min(1f, (speed - MIN_SPEED) / (MAX_SPEED - MIN_SPEED)));
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * fraction);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius * 0.9), cy + (float) (Math.sin(angle) * radius * 0.9), needlePaint);
    }
}
