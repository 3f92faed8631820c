/*
 * Rebuilds a zzj from a safe-parcel. It reads the object header to learn where the data ends, then
 * walks each field header in turn. Only field 2 is kept, read as a boolean; every other field is
 * skipped. Finally it checks that the parcel stopped exactly at that end.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.zzj;

import safeparcel.SafeParcelReader;

public final class ParcelableBooleanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int expectedEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when field 2 is absent from the parcel.
        boolean isFullScreen = false;
        while (parcel.dataPosition() < expectedEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                isFullScreen = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, expectedEnd);
        return new zzj(isFullScreen);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
