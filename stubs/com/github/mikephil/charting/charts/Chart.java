// Stand-in for MPAndroidChart's chart view base: keeps its settings, axes and data; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public abstract class Chart<T extends U0.ChartData<?>> extends View {
    /** View port, sized with the view. */
    public final c1.g_2 F = new c1.g_2();
    /** Jobs waiting for the view port to have a size; posted once it has. */
    public final ArrayList<Runnable> Q = new ArrayList<>();
    public final T0.Component description = new T0.Component();
    public final T0.e legend = new T0.e();
    public final T0.h xAxis = new T0.h();
    public final T0.a_2 axisLeft = new T0.a_2(), axisRight = new T0.a_2();
    /** Transformers of the two value axes. */
    public final k.q1_2[] transformers = {new k.q1_2(F), new k.q1_2(F)};
    public T data;
    public chart.MarkerBase marker;
    public boolean touchEnabled = true, pinchZoom, dragEnabled = true, scaleEnabled = true, drawGridBackground = true;
    public float extraBottomOffset, visibleXRangeMaximum = Float.MAX_VALUE;


    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        F.c = w;
        F.d = h;
        for (Runnable job : Q) {
            post(job);
        }
        Q.clear();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** The data changed: recompute its range. */
    public void d() {
        if (data != null) {
            data.a();
        }
    }

    public k.q1_2 g(int axis) {
        return transformers[axis];
    }

    public T0.Component getDescription() {
        return description;
    }

    public T0.e getLegend() {
        return legend;
    }

    public T0.h getXAxis() {
        return xAxis;
    }

    public T0.a_2 getAxisLeft() {
        return axisLeft;
    }

    public T0.a_2 getAxisRight() {
        return axisRight;
    }

    public void setMarker(chart.MarkerBase marker) {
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

    public void setExtraBottomOffset(float px) {
        extraBottomOffset = px;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }
}
