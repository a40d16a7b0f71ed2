package app.wifi;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        switch (action) {
            default:
                dialoginterface.dismiss();
                break;

            case 0:
                dialoginterface.dismiss();
                break;
        }
    }
}
