/*
 * Click handler for the help screen: action 0 returns to the main screen through
 * AdHelper.startWithAd, 1 steps back and any other value steps forward through the screen's
 * images, wrapping at both ends.
 */
package app.datausage;

import android.content.Intent;
import android.view.View;

import com.talsabex.datausage.datamanager.HelpUs;
import com.talsabex.datausage.datamanager.MainActivity;

public final class HelpUsClickListener
        implements View.OnClickListener {
    public final HelpUs helpScreen;
    public final int action;

    public HelpUsClickListener(HelpUs helpScreen, int action) {
        this.action = action;
        this.helpScreen = helpScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdHelper.startWithAd(helpScreen, new Intent(helpScreen.getApplicationContext(), MainActivity.class));
                break;
            case 1:
                // The index wraps over 0 to 3, so images needs at least four entries; going back
                // from 0 lands on 3.
                helpScreen.currentIndex = helpScreen.currentIndex == 0 ? 3 : helpScreen.currentIndex - 1;
                helpScreen.imageView.setImageDrawable(helpScreen.getResources().getDrawable(helpScreen.images[helpScreen.currentIndex]));
                break;
            default:
                // Going forward from 3 wraps to 0, for example 2 then 3 then 0.
                helpScreen.currentIndex = helpScreen.currentIndex == 3 ? 0 : helpScreen.currentIndex + 1;
                helpScreen.imageView.setImageDrawable(helpScreen.getResources().getDrawable(helpScreen.images[helpScreen.currentIndex]));
                break;
        }
    }
}
