/*
 * Holds typed references to a layout whose NestedScrollView root contains a RecyclerView and a
 * TextView. bind takes an already inflated root and uses the root itself for
 * nestedScrollCollection. It looks up the other two views by id and throws if either is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCollectionDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollCollection;

  @NonNull
  public final RecyclerView rvCollectionDetails;

  @NonNull
  public final TextView txtDes;

  private ContentCollectionDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollCollection,
      @NonNull RecyclerView rvCollectionDetails, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.nestedScrollCollection = nestedScrollCollection;
    this.rvCollectionDetails = rvCollectionDetails;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCollectionDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed because the scroll view is the root. This cast runs first, so a root
      // of another type fails with ClassCastException before any id is set.
      NestedScrollView nestedScrollCollection = (NestedScrollView) rootView;

      id = R.id.rvCollectionDetails;
      RecyclerView rvCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionDetails == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // rootView and nestedScrollCollection end up as the same object, so getRoot and the public
      // field give the same view.
      return new ContentCollectionDetailsBinding((NestedScrollView) rootView, nestedScrollCollection,
          rvCollectionDetails, txtDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
