/*
 * Binds the alert_more_info layout's list and share text view to typed fields. An inflate method
 * inflates the layout and hands its root to bind, or bind can be called on a view already
 * inflated. bind looks up rvMoreInfo and then txtShare by id and throws, naming the first one
 * missing, so a binding exists only when both were found.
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

public final class AlertMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreInfo;

  @NonNull
  public final TextView txtShare;

  private AlertMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMoreInfo,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.rvMoreInfo = rvMoreInfo;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root while still taking
    // layout params from parent; when asked, attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.alert_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMoreInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvMoreInfo;
      RecyclerView rvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreInfo == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // both children were found.
      return new AlertMoreInfoBinding((LinearLayout) rootView, rvMoreInfo, txtShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
