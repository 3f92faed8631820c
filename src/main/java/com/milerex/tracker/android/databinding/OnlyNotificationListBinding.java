/*
 * Binds the only_notification_list layout, whose root is a NestedScrollView. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up an image, a
 * LinearLayout, a NonScrollListView, a RecyclerView and three TextViews below the root, and takes
 * the scroll parent from the root itself. It returns one immutable holder once every lookup
 * succeeds. On the first id that cannot be found it throws an exception naming that id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.NonScrollListView;

public final class OnlyNotificationListBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgEmptyNotifications;

  @NonNull
  public final LinearLayout layEmptyNotifications;

  /**
   * Found by id below the root and typed as the app's NonScrollListView, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final NonScrollListView listview;

  /**
   * Holds the same object as rootView. findChildViewById searches only below the root, so the root
   * cannot be found by its own id and is cast directly in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCircleNotifyTitle;

  @NonNull
  public final TextView tvEmptyNotificationsDesc;

  private OnlyNotificationListBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgEmptyNotifications, @NonNull LinearLayout layEmptyNotifications,
      @NonNull NonScrollListView listview, @NonNull NestedScrollView nestedScrollParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvCircleNotifyTitle, @NonNull TextView tvEmptyNotificationsDesc) {
    this.rootView = rootView;
    this.imgEmptyNotifications = imgEmptyNotifications;
    this.layEmptyNotifications = layEmptyNotifications;
    this.listview = listview;
    this.nestedScrollParent = nestedScrollParent;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvCircleNotifyTitle = tvCircleNotifyTitle;
    this.tvEmptyNotificationsDesc = tvEmptyNotificationsDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.only_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyNotificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgEmptyNotifications;
      ImageView imgEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.layEmptyNotifications;
      LinearLayout layEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.listview;
      NonScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root view itself is the scroll parent
      NestedScrollView nestedScrollParent = (NestedScrollView) rootView;

      // The root was cast to NestedScrollView before this lookup, so a root of the wrong type
      // throws ClassCastException even when later views are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Same pattern as the other lookups. A null result leaves id here, breaks out, and skips the
      // two lookups after it.
      id = R.id.tv_circle_notify_title;
      TextView tvCircleNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyNotificationsDesc;
      TextView tvEmptyNotificationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotificationsDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nestedScrollParent, so getRoot and
      // that field return the same view.
      return new OnlyNotificationListBinding((NestedScrollView) rootView, imgEmptyNotifications,
          layEmptyNotifications, listview, nestedScrollParent, recyclerView, tvAll,
          tvCircleNotifyTitle, tvEmptyNotificationsDesc);
    }
    // This is reached only by a break, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
