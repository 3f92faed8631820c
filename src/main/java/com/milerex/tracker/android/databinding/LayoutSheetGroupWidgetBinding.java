/*
 * Binds the layout_sheet_group_widget layout, a LinearLayoutCompat root with a close icon, a
 * milestone image, a loader, a list and two text views. inflate creates the views from the layout
 * and passes the root to bind. bind resolves the six children in order and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetGroupWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imClose;

  /**
   * Filled from the view with id img_milestone. Because the id and the field name differ,
   * searching the layout for imgMilestone will not find it.
   */
  @NonNull
  public final AppCompatImageView imgMilestone;

  @NonNull
  public final ProgressBar pLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtHeading;

  private LayoutSheetGroupWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imgMilestone,
      @NonNull ProgressBar pLoader, @NonNull RecyclerView recyclerView, @NonNull TextView txtDes,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imgMilestone = imgMilestone;
    this.pLoader = pLoader;
    this.recyclerView = recyclerView;
    this.txtDes = txtDes;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetGroupWidgetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is imClose, img_milestone, pLoader, recyclerView, txtDes, txtHeading. A missing
    // view stops the search at that point, so only the first absent one is ever reported.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imClose);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_milestone;
      AppCompatImageView imgMilestone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_milestone);
      if (imgMilestone == null) {
        break missingId;
      }

      id = R.id.pLoader;
      ProgressBar pLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pLoader);
      if (pLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDes;
      // The cast is to plain TextView, so any TextView subclass placed at this id is accepted.
      TextView txtDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDes);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeading);
      if (txtHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type fails here with
      // ClassCastException after all children were found.
      return new LayoutSheetGroupWidgetBinding((LinearLayoutCompat) rootView, imClose, imgMilestone,
          pLoader, recyclerView, txtDes, txtHeading);
    }
    // For example, if imClose is found but img_milestone is not, id still holds
    // R.id.img_milestone, and that underscore name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_sheet_group_widget, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
