/*
 * No-argument Kotlin function whose every invoke returns whatever
 * CreateGroupActivity.createViewModel yields for the activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class CreateGroupValueFunction implements Function0 {
   public final CreateGroupActivity activity;


   public CreateGroupValueFunction(CreateGroupActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke() {
      return CreateGroupActivity.createViewModel(this.activity);
   }
}
