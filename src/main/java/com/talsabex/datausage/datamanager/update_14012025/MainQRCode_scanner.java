/*
 * Sets the scanner view to decode continuously into ComponentHolder kind 0 and routes back,
 * gallery and torch clicks to QrScannerActionListener kinds 0, 1 and 2. A gallery pick comes back
 * through onActivityResult and is decoded by the same scanner view. scanEnabled starts true and
 * torchOn false, and neither is read here.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.datausage.AdHelper;
import app.support.ComponentHolder;
import app.wifi.QrScannerActionListener;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reads Wi-Fi QR codes from the scanner view or a gallery picture; ComponentHolder kind 0 handles
 * each code. torchImage is the torch button's image.
 */
public class MainQRCode_scanner extends AppCompatActivity {
    public boolean scanEnabled = true;
    public boolean torchOn = false;
    public ImageView torchImage;
    public DecoratedBarcodeView barcodeScanner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_qrcode_scanner);
        barcodeScanner = findViewById(R.id.barcodeScanner);
        // One callback instance receives every code read while decoding runs.
        barcodeScanner.barcodeView.decodeContinuous(new ComponentHolder(this, 0));
        torchImage = findViewById(R.id.imgTorch);
        findViewById(R.id.imgBack).setOnClickListener(new QrScannerActionListener(this, 0));
        findViewById(R.id.imgGallery).setOnClickListener(new QrScannerActionListener(this, 1));
        torchImage.setOnClickListener(new QrScannerActionListener(this, 2));
        MainSpeedtest.setupAds(this);
    }

    /** A picture picked in the gallery (request 101) is decoded by the scanner. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and other request codes are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            try {
                // The picked image is loaded as a full bitmap; any failure while loading or
                // decoding is caught, and the screen stays as it was.
                barcodeScanner.barcodeView.decode(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
            } catch (Exception e) {
            }
        }
    }
}
