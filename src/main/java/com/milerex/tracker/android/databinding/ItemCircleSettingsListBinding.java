/*
 * Binds the single RecyclerView of the item_circle_settings_list layout to a typed field on top of
 * its LinearLayout root. inflate creates the view tree and bind performs the one lookup, throwing
 * with the resource name when that view is missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemCircleSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInnerList;

  private ItemCircleSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInnerList) {
    this.rootView = rootView;
    this.rvInnerList = rvInnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters. The root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSettingsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvInnerList;
      // With just one lookup, a failure here always reports rvInnerList.
      RecyclerView rvInnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerList == null) {
        break missingId;
      }

      return new ItemCircleSettingsListBinding((LinearLayout) rootView, rvInnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
