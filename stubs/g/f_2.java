// Stand-in for AndroidX's activity base (AppCompatActivity): a plain Activity whose back key goes
// through the back dispatcher h(), as the project's screens register their back handlers there.
package g;

import android.app.Activity;

public class f_2 extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public BackDispatcher h() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.c()) {
            super.onBackPressed();
        }
    }
}
