package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class MediaStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        MediaInfo mediaInfo = null;
        ArrayList queueItems = null;
        MediaLiveSeekableRange seekableRange = null;
        VideoInfo videoInfo = null;
        MediaQueueData queueData = null;
        long[] field12 = null;
        String field15 = null;
        AdBreakStatus adBreakStatus = null;
        double field5 = 0.0d;
        double field10 = 0.0d;
        long field8 = 0;
        long field9 = 0;
        long field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        int field13 = 0;
        int field14 = 0;
        int field16 = 0;
        boolean field11 = false;
        boolean field18 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader.readLong(readInt, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readDouble(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 7:
                    field7 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\b':
                    field8 = ParcelReader.readLong(readInt, parcel);
                    break;
                case '\t':
                    field9 = ParcelReader.readLong(readInt, parcel);
                    break;
                case '\n':
                    field10 = ParcelReader.readDouble(readInt, parcel);
                    break;
                case 11:
                    field11 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case '\f':
                    field12 = ParcelReader.readLongArray(readInt, parcel);
                    break;
                case '\r':
                    field13 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 14:
                    field14 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 15:
                    field15 = ParcelReader.readString(readInt, parcel);
                    break;
                case 16:
                    field16 = ParcelReader.readInt(readInt, parcel);
                    break;
                case 17:
                    queueItems = ParcelReader.readTypedList(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    field18 = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 19:
                    adBreakStatus = ParcelReader.readParcelable(parcel, readInt, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = ParcelReader.readParcelable(parcel, readInt, VideoInfo.CREATOR);
                    break;
                case 21:
                    seekableRange = ParcelReader.readParcelable(parcel, readInt, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    queueData = ParcelReader.readParcelable(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, queueItems, field18, adBreakStatus, videoInfo, seekableRange, queueData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaStatus[size];
    }
}
