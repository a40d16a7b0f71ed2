/*
 * Handles two buttons of MainWifiScanner by action code. Code 0 opens MainActivity, and any other
 * code toggles scanning: it calls stopScan while isScanning reports true and startScan otherwise.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

public final class WifiScannerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainWifiScanner scanner;

    public WifiScannerClickListener(MainWifiScanner scanner, int action) {
        this.action = action;
        this.scanner = scanner;
    }

    @Override
    public final void onClick(View v){
        switch (this.action){
           case 0:
              // This starts MainActivity directly, with no ad step, unlike the default case in
              // WhoIsConnectClickListener.
              scanner.startActivity(new Intent(scanner.getApplicationContext(), MainActivity.class));
              break;
           default:
               if(scanner.isScanning()){
                 scanner.stopScan();
               } else {
                 scanner.startScan();
               }
        }
    }
}
