// Stand-in for AppCompat's AlertController: the dialog's buttons, their messages, and the handler
// that dismisses the dialog on message 1.
package g;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class d_2 {
    public final DialogInterface b;
    public final Handler H;
    /** positive, negative and neutral buttons and the messages their clicks send. */
    public Button h, l, p;
    public android.os.Message j, n, r;

    public d_2(DialogInterface dialog) {
        b = dialog;
        H = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            }
            return true;
        });
    }
}
