/*
 * Holder for the views of one Wi-Fi list row; WifiListAdapter fills it and stores it as the row's
 * tag.
 */
package app.wifi;

import android.widget.ImageView;
import android.widget.TextView;

public final class WifiItemHolder {
    public TextView bssidText;
    public ImageView connectedIcon;
    public TextView ssidText;
    public ImageView signalIcon, strengthIcon;
    public TextView channelText, signalText;
}
