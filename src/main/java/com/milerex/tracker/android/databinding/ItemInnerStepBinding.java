/*
 * Binds the item_inner_step layout, whose only bound child is innerStepText: inflate builds the
 * layout and calls bind, which finds that child, casts the root to LinearLayout and returns the
 * holder.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemInnerStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerStepText;

  private ItemInnerStepBinding(@NonNull LinearLayout rootView, @NonNull TextView innerStepText) {
    this.rootView = rootView;
    this.innerStepText = innerStepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, the error path below can only ever name innerStepText.
      id = R.id.innerStepText;
      TextView innerStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (innerStepText == null) {
        break missingId;
      }

      // rootView is cast only after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ItemInnerStepBinding((LinearLayout) rootView, innerStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInnerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached. attachToParent
    // decides that next.
    View root = inflater.inflate(R.layout.item_inner_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
