/*
 * Click handler for the QR scanner screen whose action code picks one of three effects. Code 0
 * acts as a back press, code 1 turns the torch off and opens the image picker, and any other code
 * toggles the torch and its icon. It reads and writes the activity's torchOn flag, which has to
 * match the real torch state for the toggle to stay in step.
 */
package app.wifi;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.talsabex.datausage.datamanager.R;
import com.talsabex.datausage.datamanager.update_14012025.MainQRCode_scanner;

public final class QrScannerActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainQRCode_scanner activity;

    public QrScannerActionListener(MainQRCode_scanner activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;

            case 1:
                // Turn the torch off before leaving for the gallery picker
                try {
                    // Any exception from the torch is swallowed so the picker still opens; torchOn
                    // is not changed here.
                    if (activity.torchOn) {
                        activity.barcodeScanner.barcodeView.setTorch(false);
                    }
                }
                catch (Exception exception) { }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picker's result comes back to the activity's onActivityResult with request
                // code 101.
                activity.startActivityForResult(intent, 101);
                return;

            default:
                if (activity.torchOn) {
                    activity.barcodeScanner.barcodeView.setTorch(false);
                    activity.torchImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.torch_off));
                } else
                {
                    activity.barcodeScanner.barcodeView.setTorch(true);
                    activity.torchImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.torch_on));
                }
                // Flipped only after the torch call, so if setTorch throws, the flag and the icon
                // keep their old state.
                activity.torchOn ^= true;
                return;
        }
    }
}
