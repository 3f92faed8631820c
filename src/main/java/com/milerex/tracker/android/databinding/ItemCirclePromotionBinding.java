/*
 * Wraps the item_circle_promotion layout in an object with typed references to a section title, an
 * edit label and a RecyclerView. The inflate overloads build the tree and hand the root to bind,
 * which requires a LinearLayoutCompat root and all three children. The root is stored both as the
 * object returned by getRoot() and as main. A missing child produces an exception naming its
 * resource ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemCirclePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  private ItemCirclePromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.txtEdit = txtEdit;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind always receives the inflated root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_circle_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root view cast directly, not found by ID, so it needs no null check; it fails
      // with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Children are checked in the order recyclerView, txtEdit, txtSectionTitle, and the first
      // one missing decides which ID the exception reports.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      AppCompatTextView txtEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtEdit);
      if (txtEdit == null) {
        id = R.id.txtEdit;
        break missingId;
      }
      AppCompatTextView txtSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtSectionTitle);
      if (txtSectionTitle == null) {
        id = R.id.txtSectionTitle;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as main, so both fields reference the
      // same view.
      return new ItemCirclePromotionBinding((LinearLayoutCompat) rootView, main, recyclerView,
          txtEdit, txtSectionTitle);
    }
    // Reached only through a break, so id is always set here; it is turned into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
