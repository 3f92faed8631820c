/*
 * Wraps the reminderlist layout, whose root must be a LinearLayout, in an object that exposes its
 * seven named child views as final typed fields. inflate builds the tree and passes it to bind.
 * bind finds each child by ID in a fixed order and then either constructs the binding or throws a
 * NullPointerException that names the first absent ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReminderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytReminderempty;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView reminderAddTv;

  @NonNull
  public final TextView tvAddEmptyreminder;

  @NonNull
  public final TextView tvReminderAlert;

  @NonNull
  public final TextView tvReminderMessage;

  @NonNull
  public final TextView tvReminders;

  /**
   * Private, so only bind creates instances, and every field is therefore non-null once an
   * instance exists.
   */
  private ReminderlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytReminderempty, @NonNull RecyclerView recylerView,
      @NonNull TextView reminderAddTv, @NonNull TextView tvAddEmptyreminder,
      @NonNull TextView tvReminderAlert, @NonNull TextView tvReminderMessage,
      @NonNull TextView tvReminders) {
    this.rootView = rootView;
    this.llytReminderempty = llytReminderempty;
    this.recylerView = recylerView;
    this.reminderAddTv = reminderAddTv;
    this.tvAddEmptyreminder = tvAddEmptyreminder;
    this.tvReminderAlert = tvReminderAlert;
    this.tvReminderMessage = tvReminderMessage;
    this.tvReminders = tvReminders;
  }

  /**
   * Returns the LinearLayout root typed narrowly, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens through addView below, so
    // bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.reminderlist, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderlistBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the error after a break names the right view.
    int id;
    // Breaking out of this block reports the first required view that is missing.
    missingId: {
      // Checked first. If llyt_reminderempty and tv_reminders were both missing, only
      // llyt_reminderempty would be reported.
      id = R.id.llyt_reminderempty;
      LinearLayout llytReminderempty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytReminderempty == null) {
        break missingId;
      }
      id = R.id.recylerView;
      RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }
      id = R.id.reminder_add_tv;
      TextView reminderAddTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }
      id = R.id.tv_add_emptyreminder;
      TextView tvAddEmptyreminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmptyreminder == null) {
        break missingId;
      }
      id = R.id.tvReminderAlert;
      TextView tvReminderAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlert == null) {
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

      // The root is cast only after all seven lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ReminderlistBinding((LinearLayout) rootView, llytReminderempty, recylerView,
          reminderAddTv, tvAddEmptyreminder, tvReminderAlert, tvReminderMessage, tvReminders);
    }
    // getResourceName gives the full "<package>:id/<entry>" name, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
