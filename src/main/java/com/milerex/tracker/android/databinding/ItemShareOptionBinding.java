/*
 * Binds item_share_option, whose LinearLayoutCompat root holds an app icon ImageView and an app
 * name TextView. The inflate overloads hand the root to bind, which looks up both children in
 * order and builds the binding only when both exist.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_share_option.xml layout file.
 */
public final class ItemShareOptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayoutCompat type rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  private ItemShareOptionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; if a parent is given, it still supplies
    // layout params, and attachment happens next only when requested.
    View root = inflater.inflate(R.layout.item_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      // appIcon is checked before appName, so a layout missing both reports appIcon.
      id = R.id.appIcon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast requires a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ItemShareOptionBinding((LinearLayoutCompat) rootView, appIcon, appName);
    }
    // id is left at whichever lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
