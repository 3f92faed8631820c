/*
 * Binds the layout_sheet_group_landing layout, whose RelativeLayout root holds two
 * LinearLayoutCompat sections and an included session layout. bind finds each child by id in order
 * and wraps the included view in its own LayoutCheckinSessionBinding. Callers therefore reach the
 * nested views through includeSession's fields rather than through this class. inflate creates the
 * tree from the layout and passes its root to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetGroupLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the included layout, built from the view found under R.id.includeSession
   * rather than holding that view directly.
   */
  @NonNull
  public final LayoutCheckinSessionBinding includeSession;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final LinearLayoutCompat llContainer;

  private LayoutSheetGroupLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCheckinSessionBinding includeSession,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull LinearLayoutCompat llContainer) {
    this.rootView = rootView;
    this.includeSession = includeSession;
    this.llBottomSection = llBottomSection;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetGroupLandingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.includeSession;
      View includeSession = ViewBindings.findChildViewById(rootView, R.id.includeSession);
      if (includeSession == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before llBottomSection and
      // llContainer are looked up. So an exception from its own bind reaches the caller ahead of a
      // missing-id error for those two.
      LayoutCheckinSessionBinding binding_includeSession = LayoutCheckinSessionBinding.bind(includeSession);

      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llBottomSection);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      return new LayoutSheetGroupLandingBinding((RelativeLayout) rootView, binding_includeSession,
          llBottomSection, llContainer);
    }
    // Reached only through a break, with id naming the first of the three lookups that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the returned view as the inflated layout
    // root, which bind requires, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_sheet_group_landing, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
