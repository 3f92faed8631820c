/*
 * Gives typed access to the views of the row_for_profile_frag layout: an ImageView, four TextViews
 * and a LinearLayout under a RelativeLayout root. Both inflate overloads build the layout and pass
 * its root to bind, which can also be called on an existing view tree. bind looks up every
 * required child and constructs the object only when all six are present; otherwise it throws,
 * naming the first id it could not find.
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

public final class RowForProfileFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowClick;

  @NonNull
  public final TextView emptySpace;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueLay;

  /**
   * Private, so bind is the only way in, and bind reaches this only after every lookup returned
   * non-null.
   */
  private RowForProfileFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowClick, @NonNull TextView emptySpace, @NonNull TextView key,
      @NonNull TextView txtDivider, @NonNull TextView value, @NonNull LinearLayout valueLay) {
    this.rootView = rootView;
    this.arrowClick = arrowClick;
    this.emptySpace = emptySpace;
    this.key = key;
    this.txtDivider = txtDivider;
    this.value = value;
    this.valueLay = valueLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    
    return rootView;
  }

  @NonNull
  public static RowForProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the root is
    // added below instead. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_for_profile_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowForProfileFragBinding bind(@NonNull View rootView) {
    
    
    // Kept outside the labeled block so that after a break it still holds the failing id. If key
    // is absent, id stays R.id.key, and txt_divider, value and value_lay are never looked up.
    int id;
    missingId: {
      id = R.id.arrow_click;
      ImageView arrowClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowClick == null) {
        break missingId;
      }

      id = R.id.empty_space;
      TextView emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      TextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_lay;
      LinearLayout valueLay = ViewBindings.findChildViewById(rootView, id);
      if (valueLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RowForProfileFragBinding((RelativeLayout) rootView, arrowClick, emptySpace, key,
          txtDivider, value, valueLay);
    }
    // Converts the numeric id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
