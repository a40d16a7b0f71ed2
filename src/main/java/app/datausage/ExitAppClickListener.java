/*
 * Click handler for the exit screen, chosen by an action number: 0 opens this app's store details
 * page in whatever activity handles the view intent, and any other value finishes every activity
 * in the task and then ends the process.
 */
package app.datausage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsabex.datausage.datamanager.ExitApp;

public final class ExitAppClickListener
        implements View.OnClickListener {
    public final ExitApp app;
    public final int action;

    public ExitAppClickListener(ExitApp app, int action) {
        this.action = action;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (action) {
            case 0:
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.talsabex.datausage.datamanager");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                app.startActivity(intent);
                break;
            default:
                app.finishAffinity();
                System.exit(0);
                break;
        }
    }
}
