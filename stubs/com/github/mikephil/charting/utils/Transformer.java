// Stand-in for MPAndroidChart's Transformer (value to pixel mapping of one axis).
package com.github.mikephil.charting.utils;

public class Transformer {
    public final ViewPortHandler viewPort;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }
}
