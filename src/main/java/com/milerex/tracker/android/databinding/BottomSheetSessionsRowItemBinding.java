/*
 * Wraps an inflated row-item layout of streak and count texts in typed, non-null references.
 * inflate builds the view tree and delegates to bind, which looks up six children by id and only
 * then calls the private constructor. Unlike the other bindings here, no field aliases the root. A
 * missing child makes bind throw instead of returning a partial binding.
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

import com.milerex.tracker.android.R;

public final class BottomSheetSessionsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStreakLayer;

  @NonNull
  public final TextView txtBestStrk;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCurntStrk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalCount;

  private BottomSheetSessionsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStreakLayer, @NonNull TextView txtBestStrk,
      @NonNull TextView txtCount, @NonNull TextView txtCurntStrk, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.llStreakLayer = llStreakLayer;
    this.txtBestStrk = txtBestStrk;
    this.txtCount = txtCount;
    this.txtCurntStrk = txtCurntStrk;
    this.txtTitle = txtTitle;
    this.txtTotalCount = txtTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSessionsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSessionsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created unattached and added by hand below, so the view that bind
    // receives is always the row itself; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sessions_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSessionsRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // id is declared outside this block so the break keeps the id that was not found; for example,
    // if txtCount is absent the search stops there, and txtCurntStrk, txtTitle and txtTotalCount
    // are never looked up.
    missingId: {
      id = R.id.llStreakLayer;
      LinearLayout llStreakLayer = ViewBindings.findChildViewById(rootView, id);
      if (llStreakLayer == null) {
        break missingId;
      }

      id = R.id.txtBestStrk;
      TextView txtBestStrk = ViewBindings.findChildViewById(rootView, id);
      if (txtBestStrk == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCurntStrk;
      TextView txtCurntStrk = ViewBindings.findChildViewById(rootView, id);
      if (txtCurntStrk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, even after all six children were found.
      return new BottomSheetSessionsRowItemBinding((LinearLayout) rootView, llStreakLayer,
          txtBestStrk, txtCount, txtCurntStrk, txtTitle, txtTotalCount);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
