/*
 * Rebuilds a ProxyResponse from a parcel the same way ProxyRequestCreator does, looping until the
 * parcel position reaches end and assigning each matched header's value to a local.
 */
package proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import s7.a_2;

public final class ProxyResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.O(parcel);
    byte[] body = null;
    Bundle headers = null;
    PendingIntent pendingIntent = null;
    int versionCode = 0;
    int statusCode = 0;
    int resultCode = 0;
    while (parcel.dataPosition() < end) {
      int header = a_2.E(parcel);
      // Ids 4 and 5 hold headers and then body here, the reverse of ProxyRequestCreator's layout;
      // an unmatched id such as 6 goes to a_2.N instead of being assigned.
      switch (a_2.w(header)) {
        case 1:
          resultCode = a_2.G(parcel, header);
          break;
        case 2:
          pendingIntent = a_2.p(parcel, header, PendingIntent.CREATOR);
          break;
        case 3:
          statusCode = a_2.G(parcel, header);
          break;
        case 4:
          headers = a_2.f(parcel, header);
          break;
        case 5:
          body = a_2.g(parcel, header);
          break;
        case 1000:
          versionCode = a_2.G(parcel, header);
          break;
        default:
          a_2.N(parcel, header);
          break;
      }
    }
    a_2.v(parcel, end);
    // Constructor order is versionCode (1000), resultCode (1), pendingIntent (2), statusCode (3),
    // headers (4), body (5); fields absent from the parcel stay 0 or null.
    return new ProxyResponse(versionCode, resultCode, pendingIntent, statusCode, headers, body);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ProxyResponse[size];
  }
}
