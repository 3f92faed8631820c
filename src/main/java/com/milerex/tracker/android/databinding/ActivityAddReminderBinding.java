/*
 * Exposes the views of R.layout.activity_add_reminder as typed fields, including three
 * NumberPicker wheels, a name EditText and a ListView. inflate builds the tree and passes its root
 * to bind. bind looks up nine children by id, casts them and passes them, with the root, to the
 * private constructor. A missing id stops bind with an exception naming it, so returned instances
 * hold no null fields. The root must be a RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddReminderBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; parentLayout points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NumberPicker mainWheelCenter;

  @NonNull
  public final NumberPicker mainWheelLeft;

  @NonNull
  public final NumberPicker mainWheelRight;

  /**
   * Assigned the root view itself in bind, not searched by id, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ListView reminderList;

  @NonNull
  public final EditText reminderName;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView tvAddReminder;

  @NonNull
  public final TextView txtSaveReminders;

  private ActivityAddReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull NumberPicker mainWheelCenter, @NonNull NumberPicker mainWheelLeft,
      @NonNull NumberPicker mainWheelRight, @NonNull RelativeLayout parentLayout,
      @NonNull ListView reminderList, @NonNull EditText reminderName,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull TextView tvAddReminder,
      @NonNull TextView txtSaveReminders) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.parentLayout = parentLayout;
    this.reminderList = reminderList;
    this.reminderName = reminderName;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvAddReminder = tvAddReminder;
    this.txtSaveReminders = txtSaveReminders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached with no container layout params.
   */
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. The parent still informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    // Manual attachment keeps bind working on the layout root. If this flag is true, parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here and falls to the exception. The block ends in a return
    // otherwise.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.main_wheel_center;
      // A view with this id that is not a NumberPicker makes the cast throw ClassCastException.
      NumberPicker mainWheelCenter = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      NumberPicker mainWheelLeft = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.main_wheel_right;
      NumberPicker mainWheelRight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (mainWheelRight == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id or null check applies.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.reminder_list;
      ListView reminderList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.reminder_name;
      EditText reminderName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reminderName == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tv_add_reminder;
      TextView tvAddReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddReminder == null) {
        break missingId;
      }

      id = R.id.txtSaveReminders;
      TextView txtSaveReminders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminders == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here.
      return new ActivityAddReminderBinding((RelativeLayout) rootView, imgClose, mainWheelCenter,
          mainWheelLeft, mainWheelRight, parentLayout, reminderList, reminderName, rlHeadingLayer,
          tvAddReminder, txtSaveReminders);
    }
    // id is the id that failed first. For example, a missing reminder_list leaves id as
    // R.id.reminder_list, and reminder_name onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names that id in package:type/entry form. Other missing views are not reported
    // in the same call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
