package androidx.work.impl.model;

import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProScreenKt;

import kotlin.jvm.functions.Function1;

import y0.e_2;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class DefaultRouter implements Function1 {

  /**
   * Any id except 0 runs drawCheckMark, so a further branch needs its own case before default.
   */
  public final int id;

  public DefaultRouter(int id) {
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.t((m6.b_2) obj);
      default:
        return SelectLiteOrProScreenKt.drawCheckMark((e_2) obj);
    }
  }
}
