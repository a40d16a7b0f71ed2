/*
 * Click handler for the Wi-Fi password result screen, with the action code chosen at construction.
 * Code 0 returns to the main activity through the ad helper, code 1 copies the activity's password
 * to the clipboard and shows a toast, and any other code shares the SSID and password as plain
 * text through a chooser. The activity's ssid and password fields are read at click time, so their
 * current values are the ones used.
 */
package app.wifi;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.datausage.AdHelper;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainActivity_Result;

public final class WifiPasswordActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainActivity_Result activity;

    public WifiPasswordActionListener(MainActivity_Result activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdHelper.startWithAd(activity, new Intent(activity.getApplicationContext(), MainActivity.class));
                break;

            case 1:
                // Copies the password as plain text.
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied Text" is only the clip's label; the content placed on the clipboard is
                // the password.
                ClipData clipData = ClipData.newPlainText("Copied Text", activity.password);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(activity, "Copy Clipboard", Toast.LENGTH_SHORT).show();
                break;

            default:
                // For example, ssid "Home" and password "abc" give "ssid : Home -password :
                // abc".
                String text = "ssid : " + activity.ssid + " -password : " + activity.password;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                Intent chooser = Intent.createChooser(intent, "Chia sẻ văn bản qua...");
                // The check asks whether any app can handle the plain-text send intent. When none
                // can, nothing opens and only an error is logged.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(chooser);
                } else
                {
                    Log.e("TAG", "Không tìm thấy ứng dụng để chia sẻ văn bản.");
                }
                break;
        }
    }
}
