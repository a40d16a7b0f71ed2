// Stand-in for AppCompat's AlertController: the dialog, its buttons, the messages their clicks send,
// and the dialog's handler.
package g;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class d_2 {
    public DialogInterface b;
    public Handler H;
    /** positive, negative and neutral buttons and the messages their clicks send. */
    public Button h, l, p;
    public android.os.Message j, n, r;
}
