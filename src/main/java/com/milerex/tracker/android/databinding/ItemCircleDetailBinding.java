/*
 * Binds the item_circle_detail layout to typed fields: an ImageView and three TextViews under a
 * LinearLayout root. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each child by resource id, then either returns a binding holding all four
 * views or throws naming the first id that was not found.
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

import com.milerex.tracker.android.R;

public final class ItemCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtCircleName;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtUserCount;

  private ItemCircleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView txtCircleName, @NonNull TextView txtPending,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.txtCircleName = txtCircleName;
    this.txtPending = txtPending;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // while parent still supplies its layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_circle_detail, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgRight;
      // The cast assumes the layout declares imgRight as an ImageView. A different type throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.txtCircleName;
      TextView txtCircleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCircleName == null) {
        break missingId;
      }

      id = R.id.txtPending;
      TextView txtPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ItemCircleDetailBinding((LinearLayout) rootView, imgRight, txtCircleName,
          txtPending, txtUserCount);
    }
    // getResourceName gives a "package:type/entry" name, so the message identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
