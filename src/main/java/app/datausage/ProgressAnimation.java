/*
 * Moves a progress view from fromProgress to toProgress over the animation's duration. mode 0
 * drives a ProgressBar and any other value an ArcProgress. progressView must be set to the
 * matching type before the animation runs, or the cast fails.
 */
package app.datausage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.github.lzyzsd.circleprogress.ArcProgress;

public final class ProgressAnimation extends Animation {
    public final int mode;
    public float fromProgress;
    public float toProgress;
    public View progressView;

    public ProgressAnimation(int mode) {
        this.mode = mode;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            case 0: {
                super.applyTransformation(interpolatedTime, t);
                ((ProgressBar) this.progressView).setProgress((int) ((((this.toProgress - this.fromProgress) * interpolatedTime) + this.fromProgress)));
                break;
            }
            default: {
                super.applyTransformation(interpolatedTime, t);
                ((ArcProgress) this.progressView).setProgress((int) ((((this.toProgress - this.fromProgress) * interpolatedTime) + this.fromProgress)));
                break;
            }
        }
    }
}
