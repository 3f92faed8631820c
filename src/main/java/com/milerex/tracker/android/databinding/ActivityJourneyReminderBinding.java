/*
 * Gives typed access to the views of the activity_journey_reminder layout: a complete button,
 * several text views, a title icon, and the root as main. Unlike the other bindings here, it has
 * only the three-argument inflate, so callers must always state a parent, possibly null, and
 * whether to attach. inflate ends in bind, which looks up eight children by id in order and builds
 * the object only if all are found. A missing view makes bind throw with the name of the first
 * missing id, so no field is ever null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyReminderBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it and main holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView reminderDesc;

  @NonNull
  public final TextView reminderSubTitle;

  @NonNull
  public final TextView reminderTitle;

  @NonNull
  public final ImageView reminderTitleIcon;

  @NonNull
  public final TextView timeDialogBoxTxt;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView txtReminderHint;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ActivityJourneyReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull RelativeLayout main, @NonNull TextView reminderDesc,
      @NonNull TextView reminderSubTitle, @NonNull TextView reminderTitle,
      @NonNull ImageView reminderTitleIcon, @NonNull TextView timeDialogBoxTxt,
      @NonNull TextView tvNotNow, @NonNull TextView txtReminderHint) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.main = main;
    this.reminderDesc = reminderDesc;
    this.reminderSubTitle = reminderSubTitle;
    this.reminderTitle = reminderTitle;
    this.reminderTitleIcon = reminderTitleIcon;
    this.timeDialogBoxTxt = timeDialogBoxTxt;
    this.tvNotNow = tvNotNow;
    this.txtReminderHint = txtReminderHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Callable on its own with a root that was already inflated elsewhere; inflate also ends here.
   */
  @NonNull
  public static ActivityJourneyReminderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each search, so the break leaves it naming the first absent view. For
    // example, if timeDialogBoxTxt is missing, tvNotNow and txtReminderHint are never searched and
    // the message names timeDialogBoxTxt.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // main is the root itself, obtained by cast rather than by lookup; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.reminderDesc;
      TextView reminderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderDesc == null) {
        break missingId;
      }

      id = R.id.reminderSubTitle;
      TextView reminderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderSubTitle == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.reminderTitleIcon;
      ImageView reminderTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleIcon == null) {
        break missingId;
      }

      id = R.id.timeDialogBoxTxt;
      TextView timeDialogBoxTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeDialogBoxTxt == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.txtReminderHint;
      TextView txtReminderHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderHint == null) {
        break missingId;
      }

      return new ActivityJourneyReminderBinding((RelativeLayout) rootView, btnComplete, main,
          reminderDesc, reminderSubTitle, reminderTitle, reminderTitleIcon, timeDialogBoxTxt,
          tvNotNow, txtReminderHint);
    }
    // Reached only via break. getResourceName turns the numeric id into its resource name so the
    // message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The only inflate overload here; there is no single-argument shortcut.
   */
  @NonNull
  public static ActivityJourneyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, and a non-null parent only
    // contributes layout params. Attachment then happens through addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_journey_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
