/*
 * Binds a duration popup layout with a LinearLayout root holding one ListView. inflate creates the
 * tree and passes it to bind, which finds that list or throws NullPointerException naming its ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class PopUpDurationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstview;

  private PopUpDurationListBinding(@NonNull LinearLayout rootView, @NonNull ListView lstview) {
    this.rootView = rootView;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDurationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached form. The caller attaches getRoot wherever the popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here. Attaching with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.pop_up_duration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpDurationListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new PopUpDurationListBinding((LinearLayout) rootView, lstview);
    }
    // With a single lookup, the only ID that can reach this point is lstview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
