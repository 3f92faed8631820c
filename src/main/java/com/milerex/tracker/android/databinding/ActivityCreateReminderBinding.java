/*
 * Binds the views of the activity_create_reminder layout, a LinearLayout holding three
 * NumberPicker wheels, a ListView and four TextViews, to typed fields. Either inflate method
 * creates the view tree and passes it to bind, which can also be called on an existing tree. bind
 * looks up each child in order and throws on the first one that is missing. Otherwise it returns
 * an immutable binding whose fields are all set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker mainWheelCenter;

  @NonNull
  public final NumberPicker mainWheelLeft;

  @NonNull
  public final NumberPicker mainWheelRight;

  @NonNull
  public final TextView reminderAddTv;

  @NonNull
  public final TextView reminderCancel;

  @NonNull
  public final ListView reminderList;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Private; instances come only from bind, which null-checks every view first.
   */
  private ActivityCreateReminderBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker mainWheelCenter, @NonNull NumberPicker mainWheelLeft,
      @NonNull NumberPicker mainWheelRight, @NonNull TextView reminderAddTv,
      @NonNull TextView reminderCancel, @NonNull ListView reminderList,
      @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.reminderAddTv = reminderAddTv;
    this.reminderCancel = reminderCancel;
    this.reminderList = reminderList;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the addView below does so when asked; attachToParent
    // true with a null parent fails with NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateReminderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    // All seven views are found by lookup, none by cast, so id always names one of them when the
    // block is left by a break.
    missingId: {
      id = R.id.main_wheel_center;
      NumberPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      NumberPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.main_wheel_right;
      NumberPicker mainWheelRight = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelRight == null) {
        break missingId;
      }

      id = R.id.reminder_add_tv;
      TextView reminderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }

      id = R.id.reminder_cancel;
      TextView reminderCancel = ViewBindings.findChildViewById(rootView, id);
      if (reminderCancel == null) {
        break missingId;
      }

      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityCreateReminderBinding((LinearLayout) rootView, mainWheelCenter,
          mainWheelLeft, mainWheelRight, reminderAddTv, reminderCancel, reminderList, tvSelectTime);
    }
    // For example, if reminder_list is absent, the lookups for the three wheels and the two text
    // views pass, and the message ends with a name of the form package:id/reminder_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
