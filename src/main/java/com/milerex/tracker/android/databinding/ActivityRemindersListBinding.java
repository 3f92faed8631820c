/*
 * Binds the reminders list layout, R.layout.activity_reminders_list, to typed, final view fields
 * for the code that shows and edits reminders. inflate creates the tree and forwards its root to
 * bind. bind resolves fifteen children by id, among them three NumberPicker wheels, a
 * RecyclerView, a ListView and an EditText. It reuses the RelativeLayout root as parentLayout.
 * Only when every lookup succeeds does the private constructor run; otherwise a
 * NullPointerException names the first absent id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRemindersListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as parentLayout, because both come from the root
   * handed to bind.
   */
  private final RelativeLayout rootView;

  public final ImageView imgBack;

  public final RelativeLayout layoutAddReminder;

  public final LinearLayout llTitleLayer;

  public final NumberPicker mainWheelCenter;

  public final NumberPicker mainWheelLeft;

  public final NumberPicker mainWheelRight;

  public final RelativeLayout parentLayout;

  public final RecyclerView recylerView;

  public final ListView reminderList;

  public final EditText reminderName;

  public final RelativeLayout rlHeadingLayer;

  public final TextView tvReminderMessage;

  public final TextView tvReminders;

  public final TextView txtAddReminders;

  public final TextView txtEdit;

  public final TextView txtSaveReminders;

  /**
   * Parameter order must line up with the constructor call at the end of bind; two adjacent
   * arguments of the same type could be swapped without any compile error.
   */
  private ActivityRemindersListBinding(RelativeLayout rootView, ImageView imgBack,
      RelativeLayout layoutAddReminder, LinearLayout llTitleLayer,
      NumberPicker mainWheelCenter, NumberPicker mainWheelLeft,
      NumberPicker mainWheelRight, RelativeLayout parentLayout,
      RecyclerView recylerView, ListView reminderList,
      EditText reminderName, RelativeLayout rlHeadingLayer,
      TextView tvReminderMessage, TextView tvReminders,
      TextView txtAddReminders, TextView txtEdit,
      TextView txtSaveReminders) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAddReminder = layoutAddReminder;
    this.llTitleLayer = llTitleLayer;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.parentLayout = parentLayout;
    this.recylerView = recylerView;
    this.reminderList = reminderList;
    this.reminderName = reminderName;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvReminderMessage = tvReminderMessage;
    this.tvReminders = tvReminders;
    this.txtAddReminders = txtAddReminders;
    this.txtEdit = txtEdit;
    this.txtSaveReminders = txtSaveReminders;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree that the caller adds to a window or container itself, as in
   * setContentView(binding.getRoot()).
   */
  public static ActivityRemindersListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemindersListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // With true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_reminders_list, parent, false);
    if (attachToParent) {
      // Only valid when a parent was supplied; the one-argument overload always passes false here,
      // so it never reaches addView.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemindersListBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgBack;
      // The cast needs the inflated view to be an ImageView or a subclass; a different class with
      // the same id ends in ClassCastException.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Ids in the layout use snake case here (layout_add_reminder) while fields use camel case.
      // Renaming one side alone breaks the lookup.
      id = R.id.layout_add_reminder;
      RelativeLayout layoutAddReminder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddReminder == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      LinearLayout llTitleLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      // The three wheels are found center, left, right, in that order. When several are missing,
      // the center one is the one reported.
      id = R.id.main_wheel_center;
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

      // Taken directly from the root instead of searched for, so it cannot trigger the
      // missing-view branch.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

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

      id = R.id.tvReminderMessage;
      TextView tvReminderMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMessage == null) {
        break missingId;
      }

      id = R.id.tv_reminders;
      TextView tvReminders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminders == null) {
        break missingId;
      }

      id = R.id.txtAddReminders;
      TextView txtAddReminders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddReminders == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtSaveReminders;
      TextView txtSaveReminders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminders == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, so no public field of the
      // new binding is null.
      return new ActivityRemindersListBinding((RelativeLayout) rootView, imgBack, layoutAddReminder,
          llTitleLayer, mainWheelCenter, mainWheelLeft, mainWheelRight, parentLayout, recylerView,
          reminderList, reminderName, rlHeadingLayer, tvReminderMessage, tvReminders,
          txtAddReminders, txtEdit, txtSaveReminders);
    }
    // getResourceName returns the full name of the id that was not found. For a missing reminder
    // list the message reads "Missing required view with ID:
    // com.milerex.tracker.android:id/reminder_list".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
