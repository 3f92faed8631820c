package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import castcore.CastHelpers;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.ParcelReader;

public final class MediaTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long field2 = 0;
        int end = ParcelReader.validateHeader(parcel);
        int field8 = 0;
        int field3 = 0;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        ArrayList field9 = null;
        String field10 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readLong(readInt, parcel);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader.readString(readInt, parcel);
                    break;
                case 7:
                    field7 = ParcelReader.readString(readInt, parcel);
                    break;
                case '\b':
                    field8 = ParcelReader.readInt(readInt, parcel);
                    break;
                case '\t':
                    field9 = ParcelReader.readStringList(readInt, parcel);
                    break;
                case '\n':
                    field10 = ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Pattern pattern = CastHelpers.pattern;
        JSONObject jsonObject;
        if (field10 != null) {
            try {
                jsonObject = new JSONObject(field10);
            } catch (JSONException e) {
                jsonObject = null;
            }
        } else {
            jsonObject = null;
        }
        return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, jsonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }
}
