package cast.messages;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ApplicationMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field12 = 0;
        int end = ParcelReader.validateHeader(parcel);
        String field2 = null;
        String field3 = null;
        ArrayList field5 = null;
        String field6 = null;
        Uri uri = null;
        String field8 = null;
        String field9 = null;
        Boolean field10 = null;
        Boolean field11 = null;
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
                    // The image list is read past but not kept.
                    ParcelReader.readTypedList(parcel, readInt, WebImage.CREATOR);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readStringList(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader.readString(readInt, parcel);
                    break;
                case 7:
                    uri = ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case '\b':
                    field8 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\t':
                    field9 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\n':
                    field10 = ParcelReader.readBooleanObject(readInt, parcel);
                    break;
                case 11:
                    field11 = ParcelReader.readBooleanObject(readInt, parcel);
                    break;
                case '\f':
                    field12 = ParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ApplicationMetadata(field2, field3, field5, field6, uri, field8, field9, field10, field11, field12);
    }

    @Override
    public final Object
    [] newArray(int size) {
        return new ApplicationMetadata[size];
    }
}
