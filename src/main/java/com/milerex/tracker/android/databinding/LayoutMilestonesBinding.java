/*
 * Binds the milestone list layout to typed fields: a LinearLayout root holding a RecyclerView and
 * a promotions TextView. inflate creates the hierarchy from the layout resource and passes it to
 * bind, which resolves the two children by id in order. llSuggestLayer is the root itself, so it
 * and getRoot return the same view. A missing child makes bind throw a NullPointerException naming
 * that id's resource.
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

public final class LayoutMilestonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSuggestLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPromotions;

  private LayoutMilestonesBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching, so the returned
    // root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilestonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is llSuggestLayer, and any root other than a
      // LinearLayout fails this cast.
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

      return new LayoutMilestonesBinding((LinearLayout) rootView, llSuggestLayer, recyclerView,
          txtPromotions);
    }
    // id still holds the last lookup tried, which is the one that came back null, so its resource
    // name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
