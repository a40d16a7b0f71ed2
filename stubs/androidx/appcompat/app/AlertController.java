// Stand-in for AppCompat's AlertController: the dialog, its buttons, the messages their clicks send,
// and the dialog's handler.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class AlertController {
    public DialogInterface mDialog;
    public Handler mHandler;
    public Button mButtonPositive, mButtonNegative, mButtonNeutral;
    public android.os.Message mButtonPositiveMessage, mButtonNegativeMessage, mButtonNeutralMessage;
}
