/*
 * Plain holder for the views of one usage row: icon, title, date, mobile and Wi-Fi text, and a
 * progress bar.
 */
package app.datausage;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class UsageViewHolder {
    public ProgressBar progressBar;
    public TextView dateView;
    public TextView mobileView;
    public TextView wifiView;
    public ImageView iconView;
    public TextView titleView;
}
