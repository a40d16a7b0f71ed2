// Stand-in for MPAndroidChart's chart view base: keeps its settings, axes and data; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Each unlike MPAndroidChart where noted.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /** View port, sized with the view. */
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** Jobs waiting for the view port to have a size; posted once it has. */
    public final ArrayList<Runnable> mJobs = new ArrayList<>();
    public final ComponentBase description = new ComponentBase();
    public final Legend legend = new Legend();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    /** Transformers of the two value axes. */
    public final Transformer[] transformers = {new Transformer(mViewPortHandler), new Transformer(mViewPortHandler)};
    public T data;
    public MarkerView marker;
    public boolean touchEnabled = true, pinchZoom, dragEnabled = true, scaleEnabled = true, drawGridBackground = true;
    public float extraBottomOffset, visibleXRangeMaximum = Float.MAX_VALUE;


    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Jobs are posted for any size, zero included, unlike MPAndroidChart, which sets the size
        // and posts jobs only when width and height are positive.
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        for (Runnable job : mJobs) {
            post(job);
        }
        mJobs.clear();
    }

    public T getData() {
        return data;
    }

    /**
     * Only stores data, unlike MPAndroidChart, which also sets default value formatters and calls
     * notifyDataSetChanged.
     */
    public void setData(T data) {
        this.data = data;
    }

    /** The data changed: recompute its range. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    public Transformer getTransformer(int axis) {
        return transformers[axis];
    }

    public ComponentBase getDescription() {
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

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Stored as given, unlike MPAndroidChart, which takes dp and converts them to pixels.
     */
    public void setExtraBottomOffset(float px) {
        extraBottomOffset = px;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }
}
