/*
 * Binds the notification_and_events_list layout to typed fields: inflate builds the view tree, and
 * bind looks up each required child by id in declaration order before the private constructor
 * stores them. A missing child aborts bind with a NullPointerException naming that id, and a child
 * of the wrong type fails at its cast. The RelativeLayout root is stored twice, as rootView and as
 * parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationAndEventsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView close;

  /**
   * Only the FrameLayout container is bound; anything placed inside it is left to the caller.
   */
  public final FrameLayout listFragment;

  public final LinearLayout nameC;

  public final RelativeLayout parentLayout;

  public final RelativeLayout rlHeadingLayer;

  public final TextView tvEventInvites;

  public final TextView tvNotifications;

  public final TextView tvNotificationsHeader;

  private NotificationAndEventsListBinding(RelativeLayout rootView,
      ImageView close, FrameLayout listFragment, LinearLayout nameC,
      RelativeLayout parentLayout, RelativeLayout rlHeadingLayer,
      TextView tvEventInvites, TextView tvNotifications,
      TextView tvNotificationsHeader) {
    this.rootView = rootView;
    this.close = close;
    this.listFragment = listFragment;
    this.nameC = nameC;
    this.parentLayout = parentLayout;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvEventInvites = tvEventInvites;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsHeader = tvNotificationsHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NotificationAndEventsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationAndEventsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because LayoutInflater would return the parent instead of the
    // new root; addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.notification_and_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout containing all seven looked-up ids, or bind
   * throws.
   */
  public static NotificationAndEventsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.listFragment;
      FrameLayout listFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayout nameC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      // The root reused by cast, not by lookup; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tv_event_invites;
      TextView tvEventInvites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventInvites == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notifications_header;
      TextView tvNotificationsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsHeader == null) {
        break missingId;
      }

      return new NotificationAndEventsListBinding((RelativeLayout) rootView, close, listFragment,
          nameC, parentLayout, rlHeadingLayer, tvEventInvites, tvNotifications,
          tvNotificationsHeader);
    }
    // Reached only via a break. If, say, tv_notifications is absent, id still equals
    // R.id.tv_notifications, and the message ends with its package:id/tv_notifications name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
