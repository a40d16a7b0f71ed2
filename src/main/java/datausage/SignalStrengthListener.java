package datausage;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.talsabex.datausage.datamanager.MainActivity;

/** Puts the mobile signal, in dBm, into MainActivity.signalStrength and its label. */
public final class SignalStrengthListener extends PhoneStateListener {
    public final MainActivity activity;

    public SignalStrengthListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength strength) {
        super.onSignalStrengthsChanged(strength);
        // GSM reports ASU: dBm = 2 * asu - 113. From API 29 the first cell's own dBm is used.
        int dbm = 2 * strength.getGsmSignalStrength() - 113;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !strength.getCellSignalStrengths().isEmpty()) {
            dbm = strength.getCellSignalStrengths().get(0).getDbm();
        }
        this.activity.signalStrength = dbm;
        this.activity.lblSignal.setText(dbm + " dbm");
    }
}
