/*
 * Supplies one integer flag value, read from t6_2.B after touching FlagRegistry, and maps
 * granularity codes to their names.
 */
package app.splitinstall;

import com.google.android.gms.internal.measurement.t6_2;

import java.util.List;

import config.FlagRegistry;
import config.FlagValueSource;

public final class GranularitySupplier implements FlagValueSource {
  public static final GranularitySupplier INSTANCE = new GranularitySupplier();

  /**
   * Codes 0, 1 and 2 map to permission level, coarse and fine; any other code throws
   * IllegalArgumentException.
   */
  public static String granularityName(final int i) {
    switch (i) {
      case 0: {
        return "GRANULARITY_PERMISSION_LEVEL";
      }
      case 1: {
        return "GRANULARITY_COARSE";
      }
      case 2: {
        return "GRANULARITY_FINE";
      }
    }
    throw new IllegalArgumentException();
  }

  @Override
  public final Object getValue() {
    // Reading the registry makes sure its flags are initialized first.
    List flags = FlagRegistry.flags;
    return (int) t6_2.B.get().zzy();
  }
}
