/*
 * Binds the activity_notifications_permission layout, exposing a close image, a demo image, the
 * root and four text views through final fields. Callers either inflate the layout or pass an
 * already inflated root to bind. bind resolves each view by ID in turn and refuses to build the
 * binding if any is absent, so a returned instance never holds a null view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The lookup's generic result is checked against this type on assignment. If the layout puts a
   * different view class under this ID, bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView demoImage;

  /**
   * Filled with the root view itself rather than found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationsPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull AppCompatImageView demoImage,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textContent,
      @NonNull TextView tvNotNow, @NonNull TextView tvNotifPermission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.demoImage = demoImage;
    this.parentLayout = parentLayout;
    this.textContent = textContent;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so that bind always receives the root itself;
   * attachment, when requested, is done by the addView call that follows.
   */
  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, which skips the return and goes to the
    // throw. Lookups stop at the first absent view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.demoImage;
      AppCompatImageView demoImage = ViewBindings.findChildViewById(rootView, R.id.demoImage);
      if (demoImage == null) {
        break missingId;
      }

      // The root is taken as-is; if it is not a RelativeLayout, this cast fails with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, R.id.tvNotNow);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, R.id.tvNotifPermission);
      if (tvNotifPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNotificationsPermissionBinding((RelativeLayout) rootView, close, demoImage,
          parentLayout, textContent, tvNotNow, tvNotifPermission, tvTitle);
    }
    // The numeric ID is turned into its resource name. If tvNotNow were absent, for example, the
    // message would end in id/tvNotNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
