/*
 * Plain holder for the text and image views of one detail row, with no behavior of its own.
 */
package app.wifi;

import android.widget.ImageView;
import android.widget.TextView;

public final class DetailHolder {
	public TextView bssidText;
	public ImageView iconView;
	public TextView nameText;
	public TextView levelText;
	public TextView channelText, encryptionText;
	public TextView linkText;
}
