/*
 * Splits the scanned code into its S, T and P fields, shows each in a text view, and wires back,
 * copy and share to WifiPasswordActionListener kinds 0 to 2. For example
 * "WIFI:S:Home;T:WPA;P:a\;b;;" gives ssid Home, security WPA and password a;b. A field the code
 * lacks stays empty.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.os.Bundle;
import android.widget.TextView;

import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.WifiPasswordActionListener;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the network of a scanned "WIFI:S:<ssid>;T:<security>;P:<password>;;" code (extra "_result"):
 * fields in any order, with \ escaping the next character.
 */
public class MainActivity_Result extends AppCompatActivity {
    public String ssid = "";
    public String security = "";
    public String password = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_result);
        // The added ';' flushes a last field that has no terminator; a missing extra yields
        // "null;", which is too short to enter the loop.
        String code = getIntent().getStringExtra("_result") + ";";
        StringBuilder field = new StringBuilder();
        // Starts after "WIFI:"; each unescaped ';' ends a field "K:value".
        for (int i = 5; i < code.length(); i++) {
            char c = code.charAt(i);
            // A backslash as the final character has nothing to escape and is kept as itself.
            if (c == '\\' && i + 1 < code.length()) {
                field.append(code.charAt(++i));
            } else if (c != ';') {
                field.append(c);
            } else {
                // The value is the text after the first ':', so "P:a:b" gives a:b.
                String value = field.substring(field.indexOf(":") + 1);
                // Other keys are dropped, and a repeated key keeps its last value.
                if (field.indexOf("S:") == 0) ssid = value;
                else if (field.indexOf("T:") == 0) security = value;
                else if (field.indexOf("P:") == 0) password = value;
                field.setLength(0);
            }
        }
        ((TextView) findViewById(R.id.txtSsid)).setText(ssid);
        ((TextView) findViewById(R.id.txtSecurity)).setText(security);
        ((TextView) findViewById(R.id.txtPassword)).setText(password);
        findViewById(R.id.imgBack).setOnClickListener(new WifiPasswordActionListener(this, 0));
        findViewById(R.id.btnCopy).setOnClickListener(new WifiPasswordActionListener(this, 1));
        findViewById(R.id.btnShare).setOnClickListener(new WifiPasswordActionListener(this, 2));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 14));
        MainSpeedtest.setupAds(this);
    }
}
