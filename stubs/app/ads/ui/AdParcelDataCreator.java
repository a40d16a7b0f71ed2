// Stands in for the Play services parcel reader of AdParcelData (kind 0, the only one used): reads
// the object header and fields 2-11 that AdParcelData.writeToParcel writes, skipping unknown ones.
package app.ads.ui;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelDataCreator implements Parcelable.Creator<AdParcelData> {
    public AdParcelDataCreator(int kind) {
    }

    @Override
    public AdParcelData createFromParcel(Parcel parcel) {
        int end = fieldEnd(parcel, parcel.readInt());
        String[] texts = new String[7];
        Intent intent = null;
        IBinder binder = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int fieldEnd = fieldEnd(parcel, header);
            if (id >= 2 && id <= 8) {
                texts[id - 2] = parcel.readString();
            } else if (id == 9) {
                intent = Intent.CREATOR.createFromParcel(parcel);
            } else if (id == 10) {
                binder = parcel.readStrongBinder();
            } else if (id == 11) {
                flag = parcel.readInt() != 0;
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new AdParcelData(texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], intent, binder, flag);
    }

    /** Reads the size that follows a header (in it, or in the next int) and returns where the field ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    @Override
    public AdParcelData[] newArray(int size) {
        return new AdParcelData[size];
    }
}
