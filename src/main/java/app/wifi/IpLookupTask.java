package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.format.Formatter;
import android.widget.TextView;

import app.datausage.NetworkHelper;

import com.talsabex.datausage.datamanager.update_14012025.MainInternetMonitor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * results holds eleven lookup fields per response line, then the gateway last; onPostExecute fills
 * views in that order.
 */
public final class IpLookupTask extends AsyncTask {
    public AlertDialog progressDialog;
    public final MainInternetMonitor monitor;
    public final ArrayList results = new ArrayList();
    public String gateway;

    public IpLookupTask(MainInternetMonitor maininternetmonitor) {
        super();
        monitor = maininternetmonitor;
        gateway = "";
    }

    // Collects the public IP details followed by the Wi-Fi gateway address
    @Override
    public final Object doInBackground(Object[] params) {
        // DhcpInfo gives the gateway as an int, which Formatter turns into dotted IPv4 text.
        gateway = Formatter.formatIpAddress(((WifiManager) monitor.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
        HttpClient httpclientapi = new DefaultHttpClient();
        HttpRequestBase httprequestbase = new HttpGet();
        try {
            httprequestbase.setURI(new URI("http://ip-api.com/json"));
            try (BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(httpclientapi.execute(httprequestbase).getEntity().getContent()))) {
                do {
                    String s = bufferedreader.readLine();
                    if (s == null)
                        break;
                    // Each line is parsed as one JSON object; a missing key throws, and the catch
                    // below drops the fields added so far.
                    JSONObject jsonobject = new JSONObject(s);
                    results.add(jsonobject.getString("status"));
                    results.add(jsonobject.getString("country"));
                    results.add(jsonobject.getString("countryCode"));
                    results.add(jsonobject.getString("regionName"));
                    results.add(jsonobject.getString("city"));
                    results.add(jsonobject.getString("lat"));
                    results.add(jsonobject.getString("lon"));
                    results.add(jsonobject.getString("timezone"));
                    results.add(jsonobject.getString("isp"));
                    results.add(jsonobject.getString("as"));
                    results.add(jsonobject.getString("query"));
                } while (true);
            }
        }
        catch (Exception exception) { results.clear(); }

        // Added even when the lookup fails, so results is never empty and the gateway is always
        // its last entry.
        results.add(gateway);
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The lookup fields fill the views in order and the gateway the last view; with no lookup
        // data the other views stay as they are. progressDialog comes from onPreExecute, which
        // runs first.
        for (int i = 0; i < monitor.infoValueViews.size() - 1 && i < results.size() - 1; i++)
            ((TextView) monitor.infoValueViews.get(i)).setText((CharSequence) results.get(i));
        ((TextView) monitor.infoValueViews.get(monitor.infoValueViews.size() - 1)).setText(gateway);

        progressDialog.dismiss();
        super.onPostExecute(obj);
    }

    @Override
    public final void onPreExecute() {
        progressDialog = NetworkHelper.showProgressDialog(monitor);
        super.onPreExecute();
    }
}
