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

    public IpLookupTask(MainInternetMonitor monitor) {
        super();
        this.monitor = monitor;
        gateway = "";
    }

    // Collects the public IP details followed by the Wi-Fi gateway address
    @Override
    public final Object doInBackground(Object[] params) {
        // DhcpInfo gives the gateway as an int, which Formatter turns into dotted IPv4 text.
        gateway = Formatter.formatIpAddress(((WifiManager) monitor.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
        HttpClient client = new DefaultHttpClient();
        HttpRequestBase request = new HttpGet();
        try {
            request.setURI(new URI("http://ip-api.com/json"));
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(client.execute(request).getEntity().getContent()))) {
                do {
                    String line = reader.readLine();
                    if (line == null)
                        break;
                    // Each line is parsed as one JSON object; a missing key throws, and the catch
                    // below drops the fields added so far.
                    JSONObject json = new JSONObject(line);
                    results.add(json.getString("status"));
                    results.add(json.getString("country"));
                    results.add(json.getString("countryCode"));
                    results.add(json.getString("regionName"));
                    results.add(json.getString("city"));
                    results.add(json.getString("lat"));
                    results.add(json.getString("lon"));
                    results.add(json.getString("timezone"));
                    results.add(json.getString("isp"));
                    results.add(json.getString("as"));
                    results.add(json.getString("query"));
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
