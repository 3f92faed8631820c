package app.cast.session;

import android.os.Bundle;

import com.google.android.gms.internal.cast.zzah;

import java.util.Map;

public class CastReasonMapper {

  public final Map<Integer, Integer> castReasonCodes;

  public CastReasonMapper(Bundle options) {
    this.castReasonCodes =
        zzah.zza(
            options,
            "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
  }

  /**
   * Maps a status code to a cast reason code. Returns 0 if there is no map or no mapping for the
   * specified status code.
   */
  public final int mapStatusCode(int statusCode) {
    // A missing map and an unmapped status both yield 0, so callers cannot tell them apart.
    if (castReasonCodes == null || !castReasonCodes.containsKey(statusCode)) {
      return 0;
    }
    Integer reason = castReasonCodes.get(statusCode);
    // The key may be present with a null value; that case also falls back to 0 rather than
    // unboxing null.
    return reason != null ? reason : 0;
  }
}
