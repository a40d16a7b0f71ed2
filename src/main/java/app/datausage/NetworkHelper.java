/*
 * Keeps Wi-Fi scan state shared by the network screens in static fields, reads the active
 * connection through ConnectivityManager, and shows blocking message dialogs while scanning or
 * loading.
 */
package app.datausage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared Wi-Fi scan state, the active network's type and the plain wait dialogs of the network
 * screens.
 */
public final class NetworkHelper {
    /**
     * These fields are static, so every screen in the process sees the same list and count;
     * scanCount starts at 0.
     */
    public static List scanResults = new ArrayList();
    public static int scanCount;

    /** The active network's ConnectivityManager type (ConnectivityManager.TYPE_WIFI for Wi-Fi), -1 when there is none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network can be active without being connected yet, and this reports that case as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static AlertDialog createScanDialog(Activity activity) {
        return showDialog(activity, "Scanning...");
    }

    public static AlertDialog showProgressDialog(Activity activity) {
        return showDialog(activity, "Loading...");
    }

    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    private static AlertDialog showDialog(Activity activity, String message) {
        // The dialog is not cancelable, so back presses and outside taps leave it up; the caller
        // must dismiss the returned dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        dialog.show();
        return dialog;
    }
}
