/*
 * Holds typed references to the five child views of the layout_sheet_group_image layout, whose
 * root is a NestedScrollView. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. Callers then reach views through the
 * public fields and reach the root through getRoot.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetGroupImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar pLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtNext;

  private LayoutSheetGroupImageBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar pLoader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtHeading,
      @NonNull AppCompatTextView txtNext) {
    this.rootView = rootView;
    this.pLoader = pLoader;
    this.recyclerView = recyclerView;
    this.txtDes = txtDes;
    this.txtHeading = txtHeading;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetGroupImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block lets every failed lookup jump to the same error code below. A complete
    // lookup returns from inside the block, so the code after it runs only when some view is
    // missing.
    missingId: {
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
      AppCompatTextView txtDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDes);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtHeading);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNext;
      AppCompatTextView txtNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtNext);
      if (txtNext == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of another type throws ClassCastException
      // here even when every child was found.
      return new LayoutSheetGroupImageBinding((NestedScrollView) rootView, pLoader, recyclerView,
          txtDes, txtHeading, txtNext);
    }
    // For example, if pLoader and recyclerView are found but txtDes is not, id still holds
    // R.id.txtDes, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout parameters, and it returns the inflated
    // root rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.layout_sheet_group_image, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
