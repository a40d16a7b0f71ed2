// Stand-in for lzyzsd's circleprogress ArcProgress: a view that keeps its progress; draws nothing.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    public int progress;


    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
