package app.datausage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Period rows (DataUsageRecord): title, mobile total and Wi-Fi total, in the shared row layout
 * without icon and bar.
 */
public final class DetailListAdapter extends UsageListAdapter {

    public DetailListAdapter(Activity activity, ArrayList list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, parent);
        UsageViewHolder h = (UsageViewHolder) row.getTag();
        DataUsageRecord r = (DataUsageRecord) list.get(position);
        h.iconView.setVisibility(View.GONE);
        h.progressBar.setVisibility(View.GONE);
        bind(h, r.title, r.mobileReceived + r.mobileSent, r.wifiReceived + r.wifiSent);
        return row;
    }
}
