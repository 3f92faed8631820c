/*
 * Wraps an inflated row-item layout holding a rounded profile image, an arrow icon and a title,
 * and gives callers typed references to them. inflate creates the views and passes the root to
 * bind. bind checks three children by id and uses the root itself as the row-item layer before
 * constructing the binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class BottomSheetSurpriseRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final RoundedImageView imgProfileIcon;

  @NonNull
  public final LinearLayout llRowItemLayer;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetSurpriseRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowIcon, @NonNull RoundedImageView imgProfileIcon,
      @NonNull LinearLayout llRowItemLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrowIcon = imgArrowIcon;
    this.imgProfileIcon = imgProfileIcon;
    this.llRowItemLayer = llRowItemLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSurpriseRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSurpriseRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached below only when asked, so bind always receives
    // the row's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_surprise_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSurpriseRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // If imgProfileIcon is missing, id still equals R.id.imgProfileIcon after the break, and
    // txtTitle is never searched.
    missingId: {
      id = R.id.imgArrowIcon;
      ImageView imgArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      RoundedImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      // Needs no null check because it is the root; a root of another type throws
      // ClassCastException here.
      LinearLayout llRowItemLayer = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BottomSheetSurpriseRowItemBinding((LinearLayout) rootView, imgArrowIcon,
          imgProfileIcon, llRowItemLayer, txtTitle);
    }
    // The exception reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
