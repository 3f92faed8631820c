/*
 * Rebuilds a ProxyRequest from a parcel: it loops while the parcel position is before end,
 * switches on the value a_2.w gives for each header, stores each matched value in a local, then
 * calls a_2.v and builds the request.
 */
package proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import s7.a_2;

public final class ProxyRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.O(parcel);
    int httpMethod = 0;
    Bundle headers = null;
    byte[] body = null;
    String url = null;
    long timeoutMillis = 0;
    int versionCode = 0;
    // Any field the parcel lacks keeps its default above, 0 or null; no field has to be present.
    while (parcel.dataPosition() < end) {
      int header = a_2.E(parcel);
      switch (a_2.w(header)) {
        case 1:
          url = a_2.q(parcel, header);
          break;
        case 2:
          httpMethod = a_2.G(parcel, header);
          break;
        case 3:
          timeoutMillis = a_2.J(parcel, header);
          break;
        case 4:
          body = a_2.g(parcel, header);
          break;
        case 5:
          headers = a_2.f(parcel, header);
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
    // Argument order is not field order: versionCode (1000) comes first, then url (1), httpMethod
    // (2), timeoutMillis (3), body (4), headers (5).
    return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ProxyRequest[size];
  }
}
