// Stand-in for AndroidX's activity base (AppCompatActivity): a plain Activity whose back key goes
// through getOnBackPressedDispatcher(), as the project's screens register their back handlers there.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
