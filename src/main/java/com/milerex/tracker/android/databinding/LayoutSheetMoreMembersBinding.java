/*
 * Binds the layout_sheet_more_members layout, a LinearLayoutCompat root holding a streak image,
 * two progress bars, a list and three text views. bind looks each child up by id in a fixed
 * sequence and builds the object only once all seven are found, so every public field is non-null.
 * The first missing child is named in a NullPointerException. inflate creates the view tree from
 * the layout and then calls bind on its root.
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

public final class LayoutSheetMoreMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStreak;

  /**
   * One of two ProgressBar fields. pLoader and progressBar come from different ids, so each refers
   * to its own view.
   */
  @NonNull
  public final ProgressBar pLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtHeading;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked.
   */
  private LayoutSheetMoreMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStreak, @NonNull ProgressBar pLoader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtDays, @NonNull TextView txtDes, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.imgStreak = imgStreak;
    this.pLoader = pLoader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtDays = txtDays;
    this.txtDes = txtDes;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetMoreMembersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgStreak;
      AppCompatImageView imgStreak = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgStreak);
      if (imgStreak == null) {
        break missingId;
      }

      // The two ProgressBar lookups share a type, so if the views at the pLoader and progressBar
      // ids were swapped, both casts would still pass and each view would land in the other field.
      id = R.id.pLoader;
      ProgressBar pLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pLoader);
      if (pLoader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDays);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDes);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeading);
      if (txtHeading == null) {
        break missingId;
      }

      // Every argument here is non-null, because any failed lookup above would already have broken
      // out of the block.
      return new LayoutSheetMoreMembersBinding((LinearLayoutCompat) rootView, imgStreak, pLoader,
          progressBar, recyclerView, txtDays, txtDes, txtHeading);
    }
    // If imgStreak, pLoader and progressBar are found but recyclerView is not, id holds
    // R.id.recyclerView and the three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetMoreMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs, while still
    // letting parent provide layout parameters.
    View root = inflater.inflate(R.layout.layout_sheet_more_members, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
