// Stand-in for MPAndroidChart's PieChart: a small view that draws the data it is given as a pie,
// each slice in its colour with its entry's label on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private PieData data;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, unlike MPAndroidChart, whose charts draw their
        // no-data text.
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        float sum = 0;
        for (int k = 0; k < dataSet.getEntryCount(); k++) {
            sum += dataSet.getEntryForIndex(k).getValue();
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
        for (int k = 0; k < dataSet.getEntryCount(); k++) {
            float sweep = 360f * dataSet.getEntryForIndex(k).getValue() / sum;
            int color = dataSet.getColor(k);
            paint.setColor(color);
            // The stub always draws full wedges, unlike MPAndroidChart's PieChart, which by
            // default leaves a hole in the centre.
            canvas.drawArc(bounds, start, sweep, true, paint);
            // the label sits at the middle of its slice, dark on a light slice and light on a dark one
            double middle = Math.toRadians(start + sweep / 2);
            float luminance = 0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color);
            labelPaint.setColor(luminance > 150 ? Color.BLACK : Color.WHITE);
            canvas.drawText(dataSet.getEntryForIndex(k).getLabel(), bounds.centerX() + (float) Math.cos(middle) * side / 4,
                    bounds.centerY() + (float) Math.sin(middle) * side / 4 - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
            start += sweep;
        }
    }
}
