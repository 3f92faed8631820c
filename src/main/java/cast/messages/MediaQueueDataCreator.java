package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field11 = false;
        int end = ParcelReader.validateHeader(parcel);
        MediaQueueContainerMetadata containerMetadata = null;
        String field5 = null;
        String field3 = null;
        ArrayList queueItems = null;
        String field2 = null;
        long field10 = 0;
        int field9 = 0;
        int field4 = 0;
        int field7 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readString(readInt, parcel);
                    break;
                case 3:
                    field3 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(readInt, parcel);
                    break;
                case 6:
                    containerMetadata = ParcelReader.readParcelable(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    field7 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\b':
                    queueItems = ParcelReader.readTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case '\t':
                    field9 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\n':
                    field10 = ParcelReader.readLong(readInt, parcel);
                    break;
                case 11:
                    field11 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        MediaQueueData mediaQueueData = new MediaQueueData(0);
        mediaQueueData.p = field2;
        mediaQueueData.B = field3;
        mediaQueueData.G = field4;
        mediaQueueData.H = field5;
        mediaQueueData.I = containerMetadata;
        mediaQueueData.J = field7;
        mediaQueueData.K = queueItems;
        mediaQueueData.L = field9;
        mediaQueueData.M = field10;
        mediaQueueData.N = field11;
        return mediaQueueData;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueData[size];
    }
}
