/*
 * Holds typed references to the views of one reminders row, whose root is a SwipeItemLayout. Both
 * inflate overloads inflate layout_reminders_row_item and pass it to bind. bind finds six child
 * views by id, takes the root itself as swipeLayout, and passes everything to the private
 * constructor. It returns a complete binding or throws naming the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aitsuki.swipe.SwipeItemLayout;
import com.milerex.tracker.android.R;

public final class LayoutRemindersRowItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final RelativeLayout layRemainItem;

  @NonNull
  public final LinearLayout layoutDelete;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking it up, so
   * getRoot and swipeLayout return the same instance.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final ToggleButton switchEnableAlarm;

  @NonNull
  public final TextView txtRepeatFreq;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private LayoutRemindersRowItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RelativeLayout layRemainItem, @NonNull LinearLayout layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull ToggleButton switchEnableAlarm,
      @NonNull TextView txtRepeatFreq, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layRemainItem = layRemainItem;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.switchEnableAlarm = switchEnableAlarm;
    this.txtRepeatFreq = txtRepeatFreq;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindersRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindersRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so parent only supplies layout params unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.layout_reminders_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindersRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_remain_item;
      RelativeLayout layRemainItem = ViewBindings.findChildViewById(rootView, id);
      if (layRemainItem == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // This step makes no lookup and does not update id, because the root is used as swipeLayout,
      // so it can never take the missing-view path. A root that is not a SwipeItemLayout throws
      // ClassCastException here, before the remaining lookups run.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.switch_enable_alarm;
      ToggleButton switchEnableAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableAlarm == null) {
        break missingId;
      }

      id = R.id.txt_repeat_freq;
      TextView txtRepeatFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatFreq == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutRemindersRowItemBinding((SwipeItemLayout) rootView, layRemainItem,
          layoutDelete, swipeLayout, switchEnableAlarm, txtRepeatFreq, txtTime, txtTitle);
    }
    // id holds the first lookup that failed. For example, if layout_delete is missing,
    // lay_remain_item was found, id was last set to R.id.layout_delete, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
