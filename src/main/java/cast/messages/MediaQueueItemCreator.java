package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import safeparcel.ParcelReader;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        double field5 = 0.0d;
        double field6 = 0.0d;
        double field7 = 0.0d;
        MediaInfo mediaInfo = null;
        long[] field8 = null;
        String field9 = null;
        boolean field4 = false;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readDouble(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader.readDouble(readInt, parcel);
                    break;
                case 7:
                    field7 = ParcelReader.readDouble(readInt, parcel);
                    break;
                case '\b':
                    field8 = ParcelReader.readLongArray(readInt, parcel);
                    break;
                case '\t':
                    field9 = ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(
            int size) {
        return new MediaQueueItem[size];
    }
}
