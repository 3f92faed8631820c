/*
 * Binds the new_row_ebell_list layout. inflate builds the view tree from that resource and passes
 * its root to bind, which finds the bell_name TextView below the root and keeps both in final
 * fields. A root that is not a RelativeLayout, or that has no bell_name view, makes bind throw
 * rather than return a partial binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class NewRowEbellListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bellName;

  private NewRowEbellListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bellName) {
    this.rootView = rootView;
    this.bellName = bellName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRowEbellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRowEbellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is done by addView below. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_row_ebell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRowEbellListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return while id still holds bell_name, which the
    // exception then names.
    missingId: {
      id = R.id.bell_name;
      TextView bellName = ViewBindings.findChildViewById(rootView, id);
      if (bellName == null) {
        break missingId;
      }

      return new NewRowEbellListBinding((RelativeLayout) rootView, bellName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
