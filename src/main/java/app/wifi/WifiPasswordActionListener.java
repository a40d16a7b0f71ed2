package app.wifi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.datausage.AdHelper;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainActivity_Result;

/**
 * One class serves several buttons: action 0 and 1 have their own behaviour, and any other value
 * shares.
 */
public final class WifiPasswordActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainActivity_Result activity;

    public WifiPasswordActionListener(MainActivity_Result mainactivity_result, int i) {
        action = i;
        activity = mainactivity_result;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity_Result mainActivity_Result;
                Context context;
                mainActivity_Result = activity;
                context = mainActivity_Result.getApplicationContext();
                // The intent is built from the application context, while the activity itself goes
                // to AdHelper.
                AdHelper.startWithAd(mainActivity_Result, new Intent(context, MainActivity.class));
                break;

            case 1:
                MainActivity_Result mainActivity_Result1 = activity;
                // Copies thirdText as plain text; Toast duration 0 is the short duration.
                ClipboardManager clipboardManager = (ClipboardManager) mainActivity_Result1.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied Text", mainActivity_Result1.thirdText);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(mainActivity_Result1, "Copy Clipboard", Toast.LENGTH_SHORT).show();
                break;

            default:
                MainActivity_Result mainActivity_Result2 = activity;
                // For example, firstText "Home" and thirdText "abc" give "ssid : Home -password :
                // abc".
                StringBuilder builder = new StringBuilder("ssid : ");
                StringBuilder stringbuilder = builder.append(mainActivity_Result2.firstText).append(" -password : ");
                String s = mainActivity_Result2.thirdText;
                String s1 = stringbuilder.append(s).toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", s1);
                Intent intent1 = Intent.createChooser(intent, "Chia sẻ văn bản qua...");
                // This checks the bare SEND intent, not the chooser; with no text handler nothing
                // starts and only a log line is written.
                if (intent.resolveActivity(mainActivity_Result2.getPackageManager()) != null) {
                    mainActivity_Result2.startActivity(intent1);
                } else
                {
                    Log.e("TAG", "Không tìm thấy ứng dụng để chia sẻ văn bản.");
                }
                break;
        }
    }
}
