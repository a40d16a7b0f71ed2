/*
 * Dialog button handler that dismisses the dialog it is attached to. Every action code, 0 or
 * otherwise, does the same, and the clicked button is ignored.
 */
package app.wifi;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default:
                dialog.dismiss();
                break;

            case 0:
                dialog.dismiss();
                break;
        }
    }
}
