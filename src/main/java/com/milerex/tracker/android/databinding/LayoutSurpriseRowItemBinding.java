/*
 * Binds a row layout whose LinearLayout root holds an AppCompatRadioButton and a TextView. bind
 * checks radioSurprise and then txtSurpriseDetail by id, and builds the instance through the
 * private constructor. If either is missing, it throws a NullPointerException naming the first
 * one. llSurpriseRowLayer is the root view itself, so it and getRoot() return the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.milerex.tracker.android.R;

public final class LayoutSurpriseRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSurpriseRowLayer;

  @NonNull
  public final AppCompatRadioButton radioSurprise;

  @NonNull
  public final TextView txtSurpriseDetail;

  private LayoutSurpriseRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSurpriseRowLayer, @NonNull AppCompatRadioButton radioSurprise,
      @NonNull TextView txtSurpriseDetail) {
    this.rootView = rootView;
    this.llSurpriseRowLayer = llSurpriseRowLayer;
    this.radioSurprise = radioSurprise;
    this.txtSurpriseDetail = txtSurpriseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurpriseRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row is returned detached, without params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurpriseRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_surprise_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurpriseRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs first and without a lookup, so a root of another class fails here with
      // ClassCastException before any child is checked. No break comes before id is set, which is
      // why id is always assigned at the throw below.
      LinearLayout llSurpriseRowLayer = (LinearLayout) rootView;

      id = R.id.radioSurprise;
      AppCompatRadioButton radioSurprise = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioSurprise == null) {
        break missingId;
      }

      id = R.id.txtSurpriseDetail;
      TextView txtSurpriseDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseDetail == null) {
        break missingId;
      }

      return new LayoutSurpriseRowItemBinding((LinearLayout) rootView, llSurpriseRowLayer,
          radioSurprise, txtSurpriseDetail);
    }
    // If radioSurprise is present but txtSurpriseDetail is absent, id equals
    // R.id.txtSurpriseDetail and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
