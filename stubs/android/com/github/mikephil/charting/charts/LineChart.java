// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), which no registry
// here serves. A plain View that keeps the data, axes, offsets and listener it is given, draws each
// data set as a line with its point icons and value labels (and the x values along the x axis), and
// on a tap picks the nearest point and tells the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final float[] mExtraOffsets = new float[4];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean mScaleEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }

    public boolean isScaleEnabled() { return mScaleEnabled; }
    /**
     * The flag is only stored, and this chart has no pinch or drag zoom, unlike the library's
     * chart.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    /** Extra space (dp) kept free on the left, top, right and bottom of the plot. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return mSelectionListener; }

    public LineData getData() { return mData; }
    public void setData(LineData data) { mData = data; }
    public LineData getLineData() { return mData; }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Plot bounds in pixels: left, top, right, bottom. */
    private float[] plotArea() {
        float axisRoom = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 1.5f : 0f;
        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]) + dp(17f)
                + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? axisRoom : 0f);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3])
                - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? axisRoom : 0f);
        return new float[]{left, top, right, bottom};
    }

    /** Data ranges over every entry: xMin, xMax, yMin, yMax; null when there is no entry. */
    private float[] ranges() {
        if (mData == null) return null;
        float[] r = null;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (r == null) {
                    r = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    r[0] = Math.min(r[0], e.getX());
                    r[1] = Math.max(r[1], e.getX());
                    r[2] = Math.min(r[2], e.getY());
                    r[3] = Math.max(r[3], e.getY());
                }
            }
        }
        return r;
    }

    private float px(float x, float[] area, float[] r) {
        if (r[1] == r[0]) return (area[0] + area[2]) / 2f;
        return area[0] + (x - r[0]) / (r[1] - r[0]) * (area[2] - area[0]);
    }

    private float py(float y, float[] area, float[] r) {
        if (r[3] == r[2]) return (area[1] + area[3]) / 2f;
        return area[3] - (y - r[2]) / (r[3] - r[2]) * (area[3] - area[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] r = ranges();
        // With no data or no entry the chart draws nothing, while MPAndroidChart draws its no-data
        // text.
        if (r == null) return;
        float[] area = plotArea();

        // Only x labels are drawn, as plain String.valueOf(x) text; the library passes them
        // through the axis formatter and also draws grid lines, axis lines, y-axis labels, the
        // legend and the description, none of which appear here.
        if (mXAxis.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTypeface(null);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? area[3] + dp(mXAxis.getTextSize()) * 1.3f : area[1] - dp(mXAxis.getTextSize()) * 0.4f;
            for (float x = (float) Math.ceil(r[0] / step) * step; x <= r[1]; x += step) {
                canvas.drawText(String.valueOf(x), px(x, area, r), labelY, mPaint);
            }
        }

        // Every set is scaled to one shared range whatever its axis dependency, where the library
        // scales left and right sets on their own axes and draws circles at the points.
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(px(a.getX(), area, r), py(a.getY(), area, r),
                        px(b.getX(), area, r), py(b.getY(), area, r), mPaint);
            }
            ValueFormatter formatter = set.getValueFormatter();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTypeface(set.getValueTypeface());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX(), area, r);
                float y = py(e.getY(), area, r);
                Drawable icon = e.getIcon();
                int half = 0;
                if (icon != null) {
                    int w = Math.max(icon.getIntrinsicWidth(), 0);
                    int h = Math.max(icon.getIntrinsicHeight(), 0);
                    half = h / 2;
                    icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w - w / 2, (int) y + h - h / 2);
                    icon.draw(canvas);
                }
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                mPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, x, y - half - dp(4f), mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        performClick();
        if (mSelectionListener == null) return true;
        float[] r = ranges();
        if (r == null) {
            mSelectionListener.onNothingSelected();
            return true;
        }
        float[] area = plotArea();
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        // The nearest point wins at any distance and no highlight lines are drawn; the library
        // ignores points beyond its maximum highlight distance.
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            LineDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = px(e.getX(), area, r) - event.getX();
                float dy = py(e.getY(), area, r) - event.getY();
                float d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
