/*
 * Wraps the R.layout.item_tour_card layout. Its root is a CardView holding a button, a date chip,
 * a banner image and text views for date, day, location, month and title. inflate creates the tree
 * detached, optionally adds it to the parent, then calls bind. bind resolves the eight children
 * one after another and either returns an instance with every field filled or throws. Holding the
 * instance lets callers reach each view through a field instead of searching the tree again.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTourCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout dateChip;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTitle;

  private ItemTourCardBinding(@NonNull CardView rootView, @NonNull Button btnView,
      @NonNull LinearLayout dateChip, @NonNull ImageView imgBanner, @NonNull TextView txtDate,
      @NonNull TextView txtDay, @NonNull TextView txtLocation, @NonNull TextView txtMonth,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.dateChip = dateChip;
    this.imgBanner = imgBanner;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtLocation = txtLocation;
    this.txtMonth = txtMonth;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourCardBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, and a null result breaks out of the labeled block with
    // that id still set. Lookups run in field order, so if both txtDay and txtTitle are absent,
    // the message names txtDay because it is checked first.
    int id;
    missingId: {
      id = R.id.btnView;
      Button btnView = (Button) ViewBindings.findChildViewById(rootView, R.id.btnView);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.dateChip;
      LinearLayout dateChip = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dateChip);
      if (dateChip == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDay);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views. The root must be a CardView
      // or this cast throws ClassCastException.
      return new ItemTourCardBinding((CardView) rootView, btnView, dateChip, imgBanner, txtDate,
          txtDay, txtLocation, txtMonth, txtTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so attachToParent set with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_tour_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
