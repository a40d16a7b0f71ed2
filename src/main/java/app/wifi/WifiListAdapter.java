package app.wifi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsabex.datausage.datamanager.R;

import java.util.ArrayList;

/**
 * Binds WifiNetwork entries to list rows; networks and connectedSsid must both be set before the
 * list is drawn.
 */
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

	public final Object getItem(int i) {
		return networks.get(i);
	}

	/**
	 * Ids are positions, so they change whenever networks is reordered.
	 */
	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		View view1;
		WifiItemHolder wifiitemholder;
		// A recycled row already carries its WifiItemHolder as tag, so the view lookups run only
		// for newly inflated rows.
		if (view == null) {
			view1 = inflater.inflate(R.layout.wifi_item, null);
			wifiitemholder = new WifiItemHolder();
			wifiitemholder.ssidText = view1.findViewById(R.id.wifi_ssid);
			wifiitemholder.bssidText = view1.findViewById(R.id.wifi_bssid);
			wifiitemholder.channelText = view1.findViewById(R.id.wifi_channel);
			wifiitemholder.signalText = view1.findViewById(R.id.wifi_signal);
			wifiitemholder.signalIcon = view1.findViewById(R.id.wifi_signal_icon);
			wifiitemholder.connectedIcon = view1.findViewById(R.id.wifi_connected);
			wifiitemholder.strengthIcon = view1.findViewById(R.id.wifi_strength);
			view1.setTag(wifiitemholder);
		} else {
			view1 = view;
			wifiitemholder = (WifiItemHolder) view.getTag();
		}
		wifiitemholder.ssidText.setText(((WifiNetwork) networks.get(i)).ssid);
		wifiitemholder.bssidText.setText((new StringBuilder("BSSID : ")).append(((WifiNetwork) networks.get(i)).bssid).toString());
		TextView textview = wifiitemholder.channelText;
		textview.setText((new StringBuilder()).append(((WifiNetwork) networks.get(i)).frequency).toString());
		TextView textview1 = wifiitemholder.signalText;
		StringBuilder stringbuilder1 = new StringBuilder("Signal : ");
		StringBuilder stringbuilder2 = stringbuilder1.append(((WifiNetwork) networks.get(i)).level).append("/");
		// level is a string and must parse as an integer or this throws; for example "-65" gives
		// the label "weak".
		Integer integer = Integer.valueOf(((WifiNetwork) networks.get(i)).level);
		String s;
		if (integer > -50)
			s = "excellent";
		else if (integer > -60)
			s = "good";
		else if (integer > -70)
			s = "weak";
		else
			s = "very weak";
		textview1.setText(stringbuilder2.append(s).toString());
		ImageView imageview = wifiitemholder.signalIcon;
		Integer integer1 = Integer.valueOf(((WifiNetwork) networks.get(i)).level);
		Drawable drawable;
		// Same bands as the label; the <= -70 test leaves only -69 to -60 for the final branch.
		if (integer1 > -50)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_excellent);
		else if (integer1 > -60)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_good);
		else if (integer1 <= -70)
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_very_weak);
		else
			drawable = context.getResources().getDrawable(R.drawable.wifi_signal_weak);
		imageview.setImageDrawable(drawable);
		String s1 = ((WifiNetwork) networks.get(i)).ssid;
		// connectedSsid must not be null. The mark is shown, or removed from the layout.
		if (connectedSsid.equals(s1))
			wifiitemholder.connectedIcon.setVisibility(View.VISIBLE);
		else
			wifiitemholder.connectedIcon.setVisibility(View.GONE);
		Integer integer2 = Integer.valueOf(((WifiNetwork) networks.get(i)).level);
		// A finer six-step scale with edges -45, -55, -60, -70 and -80, so -72 picks the fifth
		// image.
		if (integer2 > -45)
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_5));
		else if (integer2 > -55)
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_4));
		else if (integer2 > -60)
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_3));
		else if (integer2 > -70)
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_2));
		else if (integer2 > -80)
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_1));
		else
			wifiitemholder.strengthIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.wifi_strength_0));
		return view1;
	}
}
