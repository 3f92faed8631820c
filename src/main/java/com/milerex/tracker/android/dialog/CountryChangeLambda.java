/*
 * Holds one AnimatedValue. Each invoke passes it, with the argument cast to ChallengeEvent, to
 * ReminderBottomSheetFragmentKt.applyBellIconGraphicsLayer and returns that result.
 */
package com.milerex.tracker.android.dialog;

import animation.AnimatedValue;
import graphics.ChallengeEvent;

import kotlin.jvm.functions.Function1;

public final class CountryChangeLambda implements Function1 {
  public final AnimatedValue callback;

  public CountryChangeLambda(AnimatedValue callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object event) {
    return ReminderBottomSheetFragmentKt.applyBellIconGraphicsLayer(this.callback, (ChallengeEvent)event);
  }
}
