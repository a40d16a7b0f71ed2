package app.datausage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.SettingTheme;

/**
 * One listener class serves every button on the theme screen. Action 0 goes to MainActivity
 * through AdHelper. Actions 1 to 6 select themes 0 to 5. Any other action saves and reopens the
 * screen.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final SettingTheme screen;

    public ThemeClickListener(SettingTheme settingTheme, int i) {
        this.action = i;
        this.screen = settingTheme;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SettingTheme settingTheme = this.screen;
                AdHelper.startWithAd(settingTheme, new Intent(settingTheme.getApplicationContext(), MainActivity.class));
                break;
            }
            case 1: {
                SettingTheme settingTheme = this.screen;
                // Each select case sets selectedTheme to action minus 1. It then calls
                // updateSelection and shows that theme's check mark. Nothing is saved until the
                // default branch runs.
                settingTheme.selectedTheme = 0;
                settingTheme.updateSelection();
                settingTheme.themeCheck0.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                SettingTheme settingTheme = this.screen;
                settingTheme.selectedTheme = 1;
                settingTheme.updateSelection();
                settingTheme.themeCheck1.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                SettingTheme settingTheme = this.screen;
                settingTheme.selectedTheme = 2;
                settingTheme.updateSelection();
                settingTheme.themeCheck2.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                SettingTheme settingTheme = this.screen;
                settingTheme.selectedTheme = 3;
                settingTheme.updateSelection();
                settingTheme.themeCheck3.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                SettingTheme settingTheme = this.screen;
                settingTheme.selectedTheme = 4;
                settingTheme.updateSelection();
                settingTheme.themeCheck4.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                SettingTheme settingTheme = this.screen;
                settingTheme.selectedTheme = 5;
                settingTheme.updateSelection();
                settingTheme.themeCheck5.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // commit writes synchronously, so the chosen theme is stored before SettingTheme
                // is started again.
                SharedPreferences.Editor editor = this.screen.getSharedPreferences(AdHelper.PREFS_NAME, Context.MODE_PRIVATE).edit();
                editor.putInt(AdHelper.THEME_KEY, this.screen.selectedTheme);
                editor.commit();
                Context applicationContext = this.screen.getApplicationContext();
                this.screen.startActivity(new Intent(applicationContext, SettingTheme.class));
                break;
            }
        }
    }
}
