/*
 * Rebuilds a SessionState from a parcel. Field 2 is read as MediaLoadRequestData and field 3 as a
 * string, and unknown field ids are skipped. After the end check the string is parsed into a
 * JSONObject, which is what the result keeps.
 */
package cast.messages;

import android.os.Parcel;
import android.os.Parcelable;

import castcore.CastHelpers;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.SessionState;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.ParcelReader;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String field3 = null;
        MediaLoadRequestData loadRequestData = null;
        // The loop reads until the position reaches the end given by the header, so fields may
        // come in any order and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    loadRequestData = ParcelReader.readParcelable(parcel, readInt, MediaLoadRequestData.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Pattern pattern = CastHelpers.pattern;
        JSONObject jsonObject = null;
        // A missing field 3 also leaves the object null, so null means either no data or data that
        // could not be parsed.
        if (field3 != null) {
            try {
                jsonObject = new JSONObject(field3);
            } catch (JSONException e) {
                // Malformed JSON leaves the object null.
            }
        }
        return new SessionState(loadRequestData, jsonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
