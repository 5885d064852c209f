// Stand-in for MPAndroidChart's PieChart: a small view that draws the slices it is given as a pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public float[] values;
    public int[] colors;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlices(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null) {
            return;
        }
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        if (sum <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float side = Math.min(width, height);
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        bounds.set(left, top, left + side, top + side);

        float start = -90f;
        for (int k = 0; k < values.length; k++) {
            float sweep = 360f * values[k] / sum;
            paint.setColor(colors[k]);
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
