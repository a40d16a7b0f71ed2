/*
 * Feeds rows to a list from app usage records. row() inflates or reuses the shared row layout and
 * its view holder, bind() writes the title and byte totals, and getView() adds the app icon and a
 * bar scaled against the largest total in the list. DetailListAdapter reuses row() and bind() for
 * period records.
 */
package app.datausage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.R;

import java.util.ArrayList;

/**
 * App rows (UsageRecord): icon, name, mobile and Wi-Fi totals, and a bar relative to the app
 * with the most traffic.
 */
public class UsageListAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList list;

    public UsageListAdapter(Activity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The row to fill (its tag is the UsageViewHolder); inflates the shared row layout if none. */
    public final View row(View convertView, ViewGroup parent) {
        // A recycled view is assumed to have been made by this method, with its UsageViewHolder
        // tag already set.
        if (convertView != null) {
            return convertView;
        }
        // attachToRoot is false because the list adds the row itself; parent is passed only so the
        // layout params resolve.
        View row = activity.getLayoutInflater().inflate(R.layout.usage_row, parent, false);
        UsageViewHolder h = new UsageViewHolder();
        h.iconView = row.findViewById(R.id.row_icon);
        h.titleView = row.findViewById(R.id.row_title);
        h.mobileView = row.findViewById(R.id.row_mobile);
        h.wifiView = row.findViewById(R.id.row_wifi);
        h.progressBar = row.findViewById(R.id.row_progress);
        row.setTag(h);
        return row;
    }

    /** Shows the title and the mobile / Wi-Fi totals in the row. */
    public final void bind(UsageViewHolder h, String title, long mobile, long wifi) {
        h.titleView.setText(title);
        h.mobileView.setText("Mobile: " + AppHelpers.formatBytes(mobile));
        h.wifiView.setText("Wi-Fi: " + AppHelpers.formatBytes(wifi));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, parent);
        UsageViewHolder h = (UsageViewHolder) row.getTag();
        UsageRecord r = (UsageRecord) list.get(position);
        // If the package cannot be found, the lookup throws and the row gets the system default
        // icon instead.
        try {
            h.iconView.setImageDrawable(activity.getPackageManager().getApplicationIcon(r.packageName));
        } catch (Exception e) {
            h.iconView.setImageDrawable(activity.getPackageManager().getDefaultActivityIcon());
        }
        // Starting at 1 avoids dividing by zero when every total is 0. The whole list is rescanned
        // for each row drawn.
        long max = 1;
        for (Object o : list) {
            max = Math.max(max, AppHelpers.total((UsageRecord) o));
        }
        // This uses long arithmetic and truncates: a total of 250 MB against a maximum of 1000 MB
        // gives 25, and the busiest app gets 100.
        h.progressBar.setProgress((int) (AppHelpers.total(r) * 100 / max));
        bind(h, r.appName, r.receivedMobile + r.sentMobile, r.receivedWifi + r.sentWifi);
        return row;
    }
}
