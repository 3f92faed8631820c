/*
 * Id 0 forwards a captured String and the argument to WorkSpecDao_Impl.H; any other id passes the
 * argument as a placement scope together with a captured Placeable.
 */
package androidx.work.impl.model;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class PlacementCallback implements Function1 {
  public final int id;
  public final Object captured;

  public PlacementCallback(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.H((String) this.captured, (m6.b_2) obj);
      default:
        // The captured object must be a Placeable here; it goes in with both offsets 0, and
        // Unit.INSTANCE is returned in place of a result.
        Placeable placeable = (Placeable) this.captured;
        Placeable.PlacementScope.B((Placeable.PlacementScope) obj, placeable, 0, 0);
        return Unit.INSTANCE;
    }
  }
}
