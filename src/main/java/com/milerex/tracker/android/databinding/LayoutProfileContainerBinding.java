/*
 * Binds the two children of the layout_profile_container layout, a RecyclerView and a TextView
 * under a LinearLayout root, to public final fields. Both inflate paths end in bind, which returns
 * an instance only when both views exist.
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

public final class LayoutProfileContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMyJourneyTitle;

  /**
   * Private; bind passes in only views it has confirmed are present.
   */
  private LayoutProfileContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtMyJourneyTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtMyJourneyTitle = txtMyJourneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to parent below only on request,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // The field is named recyclerView but the resource ID is recycler_view. Renaming the ID in
      // the layout requires changing this line, not the field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtMyJourneyTitle;
      TextView txtMyJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyJourneyTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutProfileContainerBinding((LinearLayout) rootView, recyclerView,
          txtMyJourneyTitle);
    }
    // If recycler_view is missing, txtMyJourneyTitle is never checked and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
