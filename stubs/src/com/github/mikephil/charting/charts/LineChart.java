// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart view. It keeps its data
// and settings and draws each data set as a polyline scaled to the axis ranges and the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Touch, drag, scale, pinch-zoom and grid-background flags are only stored in this stub,
     * unlike MPAndroidChart, where they govern gestures and drawing.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    /** Left edge of the visible x window, moved by moveViewToX. */
    private float viewX = Float.NaN;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes in changed data: recomputes the axis ranges and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
            axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
        }
        invalidate();
    }

    /**
     * Moves the visible window's left edge to xValue, as far as the data reaches beyond the window;
     * while all of the data fits, the window stays at the axis minimum.
     */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    /** Left edge of the visible x window. */
    public float getLowestVisibleX() {
        float min = xAxis.getAxisMinimum();
        if (Float.isNaN(viewX) || data == null) return min;
        float last = data.getXMax() - (xAxis.getAxisMaximum() - min);
        return Math.max(min, Math.min(viewX, last));
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Only each data set's line is drawn in this stub. The axes, grid lines, legend, description,
     * value labels and circles that MPAndroidChart draws are left out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        float xFrom = getLowestVisibleX();
        float xSpan = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        if (width <= 0 || height <= 0 || xSpan <= 0) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            float ySpan = axis.getAxisMaximum() - axis.getAxisMinimum();
            if (ySpan <= 0 || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = left + (e.getX() - xFrom) / xSpan * width;
                float y = top + height - (e.getY() - axis.getAxisMinimum()) / ySpan * height;
                if (j == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
        }
    }
}
