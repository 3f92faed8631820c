/*
 * Binds the promotions list layout: a RecyclerView and a text view, plus the root itself exposed
 * as llSuggestLayer. The inflate overloads inflate the layout and pass it to bind. bind casts the
 * root, finds the two children in turn and constructs the binding. A missing child aborts binding
 * with a NullPointerException that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking up a child for this field.
   */
  @NonNull
  public final LinearLayout llSuggestLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPromotions;

  private LayoutPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSuggestLayer, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtPromotions) {
    this.rootView = rootView;
    this.llSuggestLayer = llSuggestLayer;
    this.recyclerView = recyclerView;
    this.txtPromotions = txtPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately keeps the parent's layout
    // parameters while still honoring attachToParent.
    View root = inflater.inflate(R.layout.layout_promotions, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child ID is checked.
      LinearLayout llSuggestLayer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtPromotions;
      TextView txtPromotions = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotions == null) {
        break missingId;
      }

      return new LayoutPromotionsBinding((LinearLayout) rootView, llSuggestLayer, recyclerView,
          txtPromotions);
    }
    // If txtPromotions is missing, id still holds R.id.txtPromotions from the last assignment, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
