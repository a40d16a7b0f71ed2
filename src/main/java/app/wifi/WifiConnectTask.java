/*
 * Joins a Wi-Fi network in the background and reports whether it connected. onPreExecute shows a
 * progress dialog that can't be cancelled. doInBackground builds a WifiConfiguration from the
 * network's ssid, its frequency string (searched for WEP or WPA) and the password, asks
 * WifiManager to add and enable it, then polls connectivity once per second. onPostExecute shows a
 * toast with the result, calls the scanner's stopScan and dismisses the dialog. The progressDialog
 * and connected fields carry state from one phase to the next, relying on AsyncTask running the
 * three methods in that order.
 */
package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.talsabex.datausage.datamanager.R;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

public final class WifiConnectTask extends AsyncTask<Object, Void, Void> {
  public final MainWifiScanner scanner;
  /**
   * Created on the UI thread in onPreExecute and dismissed in onPostExecute.
   */
  public AlertDialog progressDialog = null;
  /**
   * Poll counter, reset just before the polling loop.
   */
  public int attempts = 0;
  /**
   * Written on the worker thread and read in onPostExecute; it stays false unless the chosen SSID
   * was seen connected.
   */
  public boolean connected = false;


  public WifiConnectTask(MainWifiScanner context){
     super();
     this.scanner = context;
  }


  @Override
  public final Void doInBackground(final Object... args){
     // args must be a WifiNetwork and then a String, as DialogClickHandler passes them; these
     // casts sit outside the try, so a wrong type is not caught here.
     WifiNetwork net = (WifiNetwork) args[0];
     String networkPass = (String) args[1];
          try {
            String networkSSID = net.ssid;
            String networkType = net.frequency;
            WifiConfiguration wc = new WifiConfiguration();
            // A text SSID is wrapped in double quotes, so MyNet becomes "MyNet".
            wc.SSID = "\"" + networkSSID + "\"";
            wc.status = WifiConfiguration.Status.ENABLED;
            wc.priority = 40;
            // The check is case-insensitive via toUpperCase, and WEP is tested first, so a string
            // containing both WEP and WPA takes the WEP branch.
            if (networkType.toUpperCase().contains("WEP")) {
               Log.v("rht", "Configuring WEP");
               wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
               wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
               wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
               wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
               wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
               wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
               wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
               wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
               wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
               // A key of 10, 26 or 58 hex digits is passed raw. Anything else, such as a 5 or 13
               // character text key, is quoted as text, so an empty password becomes "".
               if (networkPass.matches("^([0-9a-fA-F]{10}|[0-9a-fA-F]{26}|[0-9a-fA-F]{58})$")) {
                  wc.wepKeys[0] = networkPass;
               } else {
                  wc.wepKeys[0] = "\"".concat(networkPass).concat("\"");
               }
            // The key sits in slot 0, so transmit uses index 0.
            wc.wepTxKeyIndex = 0;
          } else if (networkType.toUpperCase().contains("WPA")) {
             wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
             wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
             wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
             wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
             wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
             // The WPA key is always quoted, which marks it as a text passphrase rather than raw
             // hex, so secret123 is stored as "secret123".
             wc.preSharedKey = "\"" + networkPass + "\"";
          } else {
             // With neither WEP nor WPA in the string, the network is set up as open, with no key
             // management and no auth algorithms, and the password goes unused.
             wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
             wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
             wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
             wc.allowedAuthAlgorithms.clear();
             wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
             wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
             wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
          }
          WifiManager wm = (WifiManager) scanner.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
          // addNetwork returns the id of the new configuration, which enableNetwork then selects
          // with disableOthers set to true.
          int netID = wm.addNetwork(wc);
          // The network currently joined is disabled before the new one is enabled.
          wm.disableNetwork(wm.getConnectionInfo().getNetworkId());
          wm.enableNetwork(netID, true);
        } catch (Exception e){
          // A configuration failure is only printed. Polling still runs, so the user waits through
          // the full loop and sees No connection unless the device reaches the SSID anyway.
          e.printStackTrace();
        }
        // Wait up to 30 seconds for a Wi-Fi connection
        this.attempts = 0;
        // Checks once per second. The loop stops once Wi-Fi is connected to the chosen SSID, or
        // breaks at attempt 29 without incrementing. A pass that throws still counts as an attempt.
        while(this.attempts < 30){
          try {
            // The sleep comes first, so the first check happens one second after enableNetwork.
            Thread.sleep(1000);
            // Each pass fetches the services again; the active network must be Wi-Fi and connected
            // before the SSID is compared.
            ConnectivityManager cm = (ConnectivityManager) scanner.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
                    WifiManager wm = (WifiManager) scanner.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    // getSSID quotes a text SSID, as wc.SSID does.
                    if (("\"" + net.ssid + "\"").equals(wm.getConnectionInfo().getSSID())) {
                        this.connected = true;
                        break;
                    }
             }
             if (this.attempts == 29) {
                 break;
             }
          } catch (Exception e) {
          }
          this.attempts++;
        }
    return null;
  }

  @Override
  public final void onPostExecute(Void result){
        // Only a pass that found the chosen network connected sets connected.
        if (!this.connected) {
           Toast.makeText(scanner.getApplicationContext(), "No connection" , Toast.LENGTH_SHORT).show();
        } else {
           Toast.makeText(scanner.getApplicationContext(), "Connect", Toast.LENGTH_SHORT).show();
        }
        // stopScan is called whichever way the attempt ended.
        scanner.stopScan();
        // progressDialog is non-null here because onPreExecute ran before the background work.
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }

   @Override
   public final void onPreExecute() {
      Context context = this.scanner;
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      builder.setView(inflater.inflate(R.layout.wifi_connect_dialog, null));
      final AlertDialog dialog = builder.show();
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // The transparent background and bottom gravity show the inflated layout as a panel at the
      // foot of the screen.
      dialog.getWindow().setGravity(Gravity.BOTTOM);
      // Back presses can't close it, so only onPostExecute dismisses it.
      dialog.setCancelable(false);
      this.progressDialog = dialog;
      super.onPreExecute();
    }
}
