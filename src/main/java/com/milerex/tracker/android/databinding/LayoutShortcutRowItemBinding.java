/*
 * Wraps a shortcut row layout by resolving its seven children into final fields through bind,
 * which both inflate methods call. bind either returns a complete binding or throws naming the
 * first missing child, so callers never see a partial one.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutShortcutRowItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast bind applies to the root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgShortCutImage;

  @NonNull
  public final RelativeLayout layAddShortCut;

  @NonNull
  public final LinearLayout llShortcutLayer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtContentType;

  @NonNull
  public final TextView txtShortCutName;

  /**
   * Only bind constructs instances, after all seven lookups have passed.
   */
  private LayoutShortcutRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLock, @NonNull ImageView imgShortCutImage,
      @NonNull RelativeLayout layAddShortCut, @NonNull LinearLayout llShortcutLayer,
      @NonNull TextView title, @NonNull TextView txtContentType, @NonNull TextView txtShortCutName) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgShortCutImage = imgShortCutImage;
    this.layAddShortCut = layAddShortCut;
    this.llShortcutLayer = llShortcutLayer;
    this.title = title;
    this.txtContentType = txtContentType;
    this.txtShortCutName = txtShortCutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's own root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_shortcut_row_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutRowItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id follows the current lookup, so after a break it holds the missing one. imgLock is checked
    // first and txtShortCutName last.
    missingId: {
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgShortCutImage;
      ImageView imgShortCutImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShortCutImage == null) {
        break missingId;
      }

      id = R.id.layAddShortCut;
      RelativeLayout layAddShortCut = ViewBindings.findChildViewById(rootView, id);
      if (layAddShortCut == null) {
        break missingId;
      }

      id = R.id.llShortcutLayer;
      LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (llShortcutLayer == null) {
        break missingId;
      }

      id = R.id.title;
      // The view under this id must be a TextView or a subclass; otherwise the assignment throws
      // ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtContentType;
      TextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txtShortCutName;
      TextView txtShortCutName = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCutName == null) {
        break missingId;
      }

      return new LayoutShortcutRowItemBinding((RelativeLayout) rootView, imgLock, imgShortCutImage,
          layAddShortCut, llShortcutLayer, title, txtContentType, txtShortCutName);
    }
    // Turns the id into its package:id/entry name for the exception text, for example one ending
    // in id/imgLock when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
