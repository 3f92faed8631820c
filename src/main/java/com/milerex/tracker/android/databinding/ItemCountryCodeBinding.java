/*
 * Holds the three text views of the item_country_code row: inflate builds the layout and passes
 * its root to bind, which looks up tvCountryName, tvDialCode and tvFlag in that order and stores
 * them with the root. The fields are final and set once in the private constructor, so a binding
 * can only be obtained through bind or inflate.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDialCode;

  @NonNull
  public final TextView tvFlag;

  private ItemCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountryName,
      @NonNull TextView tvDialCode, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.tvCountryName = tvCountryName;
    this.tvDialCode = tvDialCode;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both tvDialCode and tvFlag
      // were absent, only tvDialCode would be reported.
      id = R.id.tvCountryName;
      TextView tvCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvDialCode;
      TextView tvDialCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialCode == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemCountryCodeBinding((LinearLayout) rootView, tvCountryName, tvDialCode,
          tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is added to parent by hand below.
    // parent is still given so the root gets layout params from it.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
