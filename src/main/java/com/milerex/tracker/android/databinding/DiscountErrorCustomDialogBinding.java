/*
 * Binds the discount_error_custom_dialog layout, a RelativeLayout root with one AppCompatButton
 * and two TextViews, to typed final fields. The inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id and either builds the binding or throws with the first
 * missing id's name.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class DiscountErrorCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.btnErrorConfirm. The two text fields share their ids, tvDialogMessage
   * and tvDialogTitle, with DiscountCustomDialogBoxBinding, but they are resolved within this
   * layout's own tree.
   */
  @NonNull
  public final AppCompatButton btnErrorConfirm;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DiscountErrorCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnErrorConfirm, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnErrorConfirm = btnErrorConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountErrorCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountErrorCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root. Passing a parent still lets
    // the root's layout_* attributes be resolved.
    View root = inflater.inflate(R.layout.discount_error_custom_dialog, parent, false);
    // A true flag with a null parent would fail at addView, so callers must pass a parent when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountErrorCustomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each missing view breaks out of this block with id still set to its id. The constructor runs
    // only when all three are present.
    missingId: {
      id = R.id.btnErrorConfirm;
      AppCompatButton btnErrorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if that is the layout's top element, and it is checked
      // after the lookups.
      return new DiscountErrorCustomDialogBinding((RelativeLayout) rootView, btnErrorConfirm,
          tvDialogMessage, tvDialogTitle);
    }
    // For example, if btnErrorConfirm is missing, id is R.id.btnErrorConfirm and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
