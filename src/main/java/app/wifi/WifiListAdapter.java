/*
 * List adapter that shows each WifiNetwork in networks as a row with its SSID, BSSID, frequency, a
 * signal label and two signal icons, and marks the row whose SSID equals connectedSsid. The fields
 * context, inflater, networks and connectedSsid are set from outside and must be non-null before
 * the list is drawn. getView reuses recycled rows through the WifiItemHolder kept in their tag, so
 * only new rows inflate the layout and look up their views.
 */
package app.wifi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talsabex.datausage.datamanager.R;

import java.util.ArrayList;

public final class WifiListAdapter extends BaseAdapter {
	public Context context;
	public String connectedSsid;
	public LayoutInflater inflater;
	public ArrayList networks;

	public final int getCount() {
		return networks.size();
	}

	/** Keeps the list as notified, so a rescan that clears the scanner's list leaves the rows shown. */
	public final void notifyDataSetChanged() {
		networks = new ArrayList(networks);
		super.notifyDataSetChanged();
	}

	public final Object getItem(int position) {
		return networks.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the id, so an id stays tied to a network only while the list
		// order is unchanged.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View row;
		WifiItemHolder holder;
		if (convertView == null) {
			row = inflater.inflate(R.layout.wifi_item, null);
			holder = new WifiItemHolder();
			holder.ssidText = row.findViewById(R.id.wifi_ssid);
			holder.bssidText = row.findViewById(R.id.wifi_bssid);
			holder.channelText = row.findViewById(R.id.wifi_channel);
			holder.signalText = row.findViewById(R.id.wifi_signal);
			holder.signalIcon = row.findViewById(R.id.wifi_signal_icon);
			holder.connectedIcon = row.findViewById(R.id.wifi_connected);
			holder.strengthIcon = row.findViewById(R.id.wifi_strength);
			row.setTag(holder);
		} else {
			row = convertView;
			holder = (WifiItemHolder) convertView.getTag();
		}
		// Each item must be a WifiNetwork, or this cast throws.
		WifiNetwork network = (WifiNetwork) networks.get(position);
		holder.ssidText.setText(network.ssid);
		holder.bssidText.setText("BSSID : " + network.bssid);
		holder.channelText.setText(String.valueOf(network.frequency));
		StringBuilder signalLabel = new StringBuilder("Signal : ").append(network.level).append("/");
		// level is stored as text, so Integer.valueOf throws NumberFormatException if it is not a
		// decimal integer.
		Integer level = Integer.valueOf(network.level);
		String band;
		// Label bands: above -50 is excellent, above -60 good, above -70 weak, else very weak. For
		// example, -65 gives "Signal : -65/weak".
		if (level > -50)
			band = "excellent";
		else if (level > -60)
			band = "good";
		else if (level > -70)
			band = "weak";
		else
			band = "very weak";
		holder.signalText.setText(signalLabel.append(band).toString());
		Drawable drawable;
		// Same bands as the label, with -70 itself counted as very weak in both.
		if (level > -50)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_excellent);
		else if (level > -60)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_good);
		else if (level <= -70)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_very_weak);
		else
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_weak);
		holder.signalIcon.setImageDrawable(drawable);
		// connectedSsid must not be null. The mark is shown, or removed from the layout.
		if (connectedSsid.equals(network.ssid))
			holder.connectedIcon.setVisibility(View.VISIBLE);
		else
			holder.connectedIcon.setVisibility(View.GONE);
		// The strength icon uses six steps with its own cut-offs. For example, -50 gives strength
		// 4, -75 gives 1, and -80 or lower gives 0.
		if (level > -45)
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_5));
		else if (level > -55)
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_4));
		else if (level > -60)
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_3));
		else if (level > -70)
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_2));
		else if (level > -80)
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_1));
		else
			holder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_0));
		return row;
	}
}
