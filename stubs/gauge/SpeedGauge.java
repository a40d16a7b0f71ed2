// Stand-in for the speedometer gauge view of the speed test screen: a View that keeps its value.
package gauge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpeedGauge extends View {
    public float currentValue;

    public SpeedGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValues(float value) {
        currentValue = value;
        invalidate();
    }
}
