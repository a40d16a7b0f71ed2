/*
 * Click handler for the SettingTheme screen, with a fixed action per instance. Action 0 opens
 * MainActivity through AdHelper.startWithAd. Actions 1 to 6 select themes 0 to 5. Any other action
 * saves the selected theme under AdHelper.THEME_KEY and starts SettingTheme again.
 */
package app.datausage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.SettingTheme;

public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final SettingTheme screen;

    public ThemeClickListener(SettingTheme screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdHelper.startWithAd(screen, new Intent(screen.getApplicationContext(), MainActivity.class));
                break;
            }
            case 1: {
                // Action n selects theme n − 1. The check mark is set after updateSelection, so
                // this is the last change to its visibility.
                screen.selectedTheme = 0;
                screen.updateSelection();
                screen.themeCheck0.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                screen.selectedTheme = 1;
                screen.updateSelection();
                screen.themeCheck1.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                screen.selectedTheme = 2;
                screen.updateSelection();
                screen.themeCheck2.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                screen.selectedTheme = 3;
                screen.updateSelection();
                screen.themeCheck3.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                screen.selectedTheme = 4;
                screen.updateSelection();
                screen.themeCheck4.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                screen.selectedTheme = 5;
                screen.updateSelection();
                screen.themeCheck5.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // commit writes synchronously, so the chosen theme is stored before SettingTheme
                // is started again.
                SharedPreferences.Editor editor = this.screen.getSharedPreferences(AdHelper.PREFS_NAME, Context.MODE_PRIVATE).edit();
                // Only this action persists a choice; actions 1 to 6 change selectedTheme in
                // memory only, so a pick is lost unless this action follows.
                editor.putInt(AdHelper.THEME_KEY, this.screen.selectedTheme);
                editor.commit();
                this.screen.startActivity(new Intent(this.screen.getApplicationContext(), SettingTheme.class));
                break;
            }
        }
    }
}
