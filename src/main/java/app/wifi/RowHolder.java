/*
 * Plain holder for a row's title and subtitle text views, with no behavior.
 */
package app.wifi;

import android.widget.TextView;

public final class RowHolder {
	public TextView subtitleText;
	public TextView titleText;
}
