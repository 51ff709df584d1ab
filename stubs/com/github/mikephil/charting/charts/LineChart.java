// Stand-in for the chart library's com.github.mikephil.charting.charts.LineChart: keeps the data and axes and draws the lines and the formatted axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend, the description and axisRight are kept but never drawn, unlike the library,
     * which draws each while enabled.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Labels are spaced evenly from min to max, for example 0, 2, 4, 6, 8, 10 for six labels over
     * 0 to 10, where the library rounds the interval to tidy values.
     */
    private static String[] labels(AxisBase axis, float min, float max) {
        String[] labels = new String[axis.getLabelCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = axis.getValueFormatter().getAxisLabel(value(min, max, i, labels.length), axis);
        }
        return labels;
    }

    private static float value(float min, float max, int i, int count) {
        return min + (max - min) * i / (count - 1);
    }

    private float maxWidth(String[] labels) {
        float width = 0;
        for (String label : labels) width = Math.max(width, paint.measureText(String.valueOf(label)));
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
        if (data == null) return;
        // The lowest Y is axisLeft's minimum, 0 unless set, where the library computes it from the
        // data unless a custom minimum is set.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = axisLeft.getAxisMinimum(), maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }

        String[] xLabels = labels(xAxis, minX, maxX);
        String[] leftLabels = labels(axisLeft, minY, maxY);
        float textHeight = paint.getTextSize();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelHeight = (float) (Math.abs(Math.sin(angle)) * maxWidth(xLabels) + Math.abs(Math.cos(angle)) * textHeight) + 4;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = maxWidth(leftLabels) + 8;
        float right = getWidth() - 8;
        float top = textHeight + (xBottom ? 0 : xLabelHeight);
        float bottom = getHeight() - textHeight / 2 - (xBottom ? xLabelHeight : 0);

        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < leftLabels.length; i++) {
            float y = bottom - (bottom - top) * i / (leftLabels.length - 1);
            canvas.drawText(String.valueOf(leftLabels[i]), left - 4, y + textHeight / 3, paint);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, paint);
        }
        paint.setTextAlign(xAxis.getLabelRotationAngle() < 0 == xBottom ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (int i = 0; i < xLabels.length; i++) {
            float x = left + (right - left) * i / (xLabels.length - 1);
            float y = xBottom ? bottom + textHeight + 2 : top - 4;
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(String.valueOf(xLabels[i]), x, y, paint);
            canvas.restore();
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, paint);
        }

        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
                float y = bottom - (bottom - top) * (e.getY() - minY) / (maxY - minY);
                if (path.isEmpty()) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
                float y = bottom - (bottom - top) * (e.getY() - minY) / (maxY - minY);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, paint.getStrokeWidth() * 2, paint);
            }
        }
    }
}
