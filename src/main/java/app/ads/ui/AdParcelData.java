/*
 * Parcelable carrier for seven optional strings, an Intent, a LauncherCallback and a boolean. The
 * callback crosses the parcel as a binder: writeToParcel wraps it in an ObjectWrapper, and the
 * IBinder constructor unwraps it and casts it back to LauncherCallback, so both sides must agree
 * on that type. The two shorter constructors route through the IBinder one, filling unused strings
 * or the intent with null and the flag with false.
 */
package app.ads.ui;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.AppHelpers;

public final class AdParcelData extends AbstractSafeParcelable {
    /**
     * Parcelable.Creator that rebuilds instances when a parcel of this type is read back.
     */
    public static final Parcelable.Creator<AdParcelData> CREATOR = new AdParcelDataCreator(0);
    public final String title;
    public final String subtitle;
    public final String message;
    public final String positiveLabel;
    public final String negativeLabel;
    public final String url;
    public final String token;
    public final Intent intent;
    public final LauncherCallback callback;
    public final boolean flag;

    /**
     * Intent-only form: all seven strings are null and flag is false.
     */
    public AdParcelData(Intent intent, LauncherCallback callback) {
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(callback), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is handed back to finishObjectHeader at the end, so every field must be
        // written between these two calls.
        int headerStart = AppHelpers.beginObjectHeader(parcel, 20293);
        // Field ids 2 to 11 tag each value in the parcel, so changing an id or its value type
        // changes what a reader of this parcel gets.
        AppHelpers.writeString(parcel, 2, this.title);
        AppHelpers.writeString(parcel, 3, this.subtitle);
        AppHelpers.writeString(parcel, 4, this.message);
        AppHelpers.writeString(parcel, 5, this.positiveLabel);
        AppHelpers.writeString(parcel, 6, this.negativeLabel);
        AppHelpers.writeString(parcel, 7, this.url);
        AppHelpers.writeString(parcel, 8, this.token);
        AppHelpers.writeParcelable(parcel, 9, this.intent, flags);
        AppHelpers.writeBinder(parcel, 10, new ObjectWrapper(this.callback));
        // The boolean has no dedicated writer here: a header for field 11 with length 4 is written
        // by hand, followed by the int 1 or 0.
        AppHelpers.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        AppHelpers.finishObjectHeader(parcel, headerStart);
    }

    public AdParcelData(String title, String subtitle, String message, String positiveLabel, String negativeLabel, String url, String token, Intent intent, IBinder iBinder, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.url = url;
        this.token = token;
        this.intent = intent;
        // Unwraps the callback passed across the binder
        this.callback = (LauncherCallback) ObjectWrapper.unwrap(ObjectWrapper.asInterface(iBinder));
        this.flag = flag;
    }

    /**
     * String form with no intent; the callback is wrapped in an ObjectWrapper, just as on the
     * write path.
     */
    public AdParcelData(String title, String subtitle, String message, String positiveLabel, String negativeLabel, String url, String token, LauncherCallback callback) {
        this(title, subtitle, message, positiveLabel, negativeLabel, url, token, null, new ObjectWrapper(callback), false);
    }
}
