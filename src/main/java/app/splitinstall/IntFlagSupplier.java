package app.splitinstall;

import com.google.android.gms.internal.measurement.t6_2;

import java.util.List;

import config.FlagRegistry;
import config.FlagValueSource;

/**
 * Flag value source that reads t6_2.B again on every call and returns the result as an int.
 */
public final class IntFlagSupplier implements FlagValueSource {
  public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

  @Override
  public final Object getValue() {
    // Reading the registry makes sure its flags are initialized first.
    List flags = FlagRegistry.flags;
    return (int) t6_2.B.get().N();
  }
}
