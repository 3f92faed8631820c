/*
 * Binds the lay_location_milestone layout into a holder of its LinearLayoutCompat root and two
 * AppCompatTextView children, tvLocationSubTitle and tvLocationTitle. The inflate overloads create
 * the view tree and delegate to bind. bind requires both children and stops at the first one
 * missing, reporting its resource name. The one-argument inflate returns a detached view, and the
 * three-argument form can attach it to a parent.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayLocationMilestoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLocationSubTitle;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  private LayLocationMilestoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLocationSubTitle, @NonNull AppCompatTextView tvLocationTitle) {
    this.rootView = rootView;
    this.tvLocationSubTitle = tvLocationSubTitle;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLocationMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLocationMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, while the parent still
    // supplies layout params. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.lay_location_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLocationMilestoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so when both are absent the exception names
      // tvLocationSubTitle, not tvLocationTitle.
      id = R.id.tvLocationSubTitle;
      AppCompatTextView tvLocationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type throws
      // ClassCastException at this point.
      return new LayLocationMilestoneBinding((LinearLayoutCompat) rootView, tvLocationSubTitle,
          tvLocationTitle);
    }
    // getResourceName yields the full package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
