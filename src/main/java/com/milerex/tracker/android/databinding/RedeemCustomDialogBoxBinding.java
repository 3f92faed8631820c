/*
 * Binds a redeem dialog layout with a RelativeLayout root, holding a confirm button and two text
 * views for the message and the title. Each inflate call ends in bind, which resolves the button,
 * then the message, then the title. bind returns a binding only when all three are found, and
 * otherwise throws NullPointerException with the first absent ID's resource name.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class RedeemCustomDialogBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view with this ID must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private RedeemCustomDialogBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root, for example for use as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params without attaching. The flag then decides on an
    // explicit addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.redeem_custom_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCustomDialogBoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new RedeemCustomDialogBoxBinding((RelativeLayout) rootView, btnConfirm,
          tvDialogMessage, tvDialogTitle);
    }
    // The break leaves id at the failed lookup. For example, if btnConfirm and tvDialogMessage
    // exist but tvDialogTitle does not, the message names tvDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
