package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;

import safeparcel.ParcelReader;

public final class AdBreakStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long field2 = 0;
        int end = ParcelReader.validateHeader(parcel);
        String field4 = null;
        String field5 = null;
        long field3 = 0;
        long field6 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readLong(readInt, parcel);
                    break;
                case 3:
                    field3 = ParcelReader.readLong(readInt, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader.readLong(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new AdBreakStatus(field2, field3, field4, field6, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakStatus[size];
    }
}
