package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base of the data screens; getBackDispatcher() is the dispatcher that runs their
 * NavigationTask on back.
 */
public class BaseActivity extends AppCompatActivity {

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
