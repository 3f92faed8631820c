/*
 * Wraps a captured object and a branch id into a one-argument Kotlin function that forwards to one
 * of four static targets, passing the captured object first and the cast argument second.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.breathwork.BreathWorkActivity;
import com.milerex.tracker.android.session.SessionRunningService;

import io.customer.messaginginapp.gist.presentation.engine.EngineWebView;
import io.customer.messaginginapp.type.ColorScheme;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class TaggedRouter implements Function1 {
  /**
   * Ids 0, 1 and 2 are explicit; any other value reaches the web view color-scheme branch.
   */
  public final int id;
  /**
   * Its type must match the chosen branch, a String for id 0, or invoke throws ClassCastException.
   */
  public final Object captured;

  public TaggedRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.A((String) this.captured, (m6.b_2) obj);
      case 1:
        return BreathWorkActivity.onPlaybackIdChanged((BreathWorkActivity) this.captured, (String) obj);
      case 2:
        return SessionRunningService.forwardPreparePlayer((SessionRunningService) this.captured, (Integer) obj);
      default:
        return EngineWebView.c((EngineWebView) this.captured, (ColorScheme) obj);
    }
  }
}
