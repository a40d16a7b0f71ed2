package app.wifi;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.talsabex.datausage.datamanager.R;
import com.talsabex.datausage.datamanager.update_14012025.MainQRCode_scanner;

/**
 * Action 0 goes back, 1 opens the gallery picker, and any other value toggles the torch.
 */
public final class QrScannerActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainQRCode_scanner activity;

    public QrScannerActionListener(MainQRCode_scanner mainqrcode_scanner, int i) {
        action = i;
        activity = mainqrcode_scanner;
    }

    public final void onClick(View view) {
        MainQRCode_scanner mainqrcode_scanner;
        mainqrcode_scanner = activity;
        switch (action) {
            case 0:
                mainqrcode_scanner.onBackPressed();
                return;

            case 1:
                // Turn the torch off before leaving for the gallery picker
                try {
                    // A failure switching the torch off is ignored, so the picker still opens.
                    if (mainqrcode_scanner.torchOn) {
                        mainqrcode_scanner.barcodeScanner.barcodeView.setTorch(false);
                    }
                }
                catch (Exception exception) { }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 101 is the request code the picked image comes back with.
                mainqrcode_scanner.startActivityForResult(intent, 101);
                return;

            default:
                if (mainqrcode_scanner.torchOn) {
                    mainqrcode_scanner.barcodeScanner.barcodeView.setTorch(false);
                    mainqrcode_scanner.torchImage.setImageDrawable(mainqrcode_scanner.getResources().getDrawable(R.drawable.torch_off));
                } else
                {
                    mainqrcode_scanner.barcodeScanner.barcodeView.setTorch(true);
                    mainqrcode_scanner.torchImage.setImageDrawable(mainqrcode_scanner.getResources().getDrawable(R.drawable.torch_on));
                }
                // The flag flips after the branch, which read the old state to choose setTorch and
                // the image.
                mainqrcode_scanner.torchOn ^= true;
                return;
        }
    }
}
