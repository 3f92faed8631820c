/*
 * Binds the dialg_filter layout. Its LinearLayout root doubles as the layCategory container and
 * holds a category filter area, a meditate-count row and three text views. inflate builds the tree
 * and delegates to bind, which resolves five children by id. bind then either builds the binding
 * or throws with the first absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class DialgFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the value returned by getRoot, since bind passes the root for both.
   */
  public final LinearLayout layCategory;

  public final LinearLayout layCategoryFilter;

  public final RelativeLayout layMeditateCount;

  public final TextView tvFilterTitle;

  public final TextView tvMeditateCount;

  public final TextView tvViewMeditations;

  private DialgFilterBinding(LinearLayout rootView, LinearLayout layCategory,
      LinearLayout layCategoryFilter, RelativeLayout layMeditateCount,
      TextView tvFilterTitle, TextView tvMeditateCount,
      TextView tvViewMeditations) {
    this.rootView = rootView;
    this.layCategory = layCategory;
    this.layCategoryFilter = layCategoryFilter;
    this.layMeditateCount = layMeditateCount;
    this.tvFilterTitle = tvFilterTitle;
    this.tvMeditateCount = tvMeditateCount;
    this.tvViewMeditations = tvViewMeditations;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialgFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialgFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes layout params only. addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialg_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialgFilterBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as layCategory.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Lookups start here because layCategory needs none. id is set before each lookup, so the
      // failure message names the view that was not found.
      id = R.id.layCategoryFilter;
      LinearLayout layCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (layCategoryFilter == null) {
        break missingId;
      }

      id = R.id.layMeditateCount;
      RelativeLayout layMeditateCount = ViewBindings.findChildViewById(rootView, id);
      if (layMeditateCount == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvMeditateCount;
      TextView tvMeditateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditateCount == null) {
        break missingId;
      }

      id = R.id.tvViewMeditations;
      TextView tvViewMeditations = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMeditations == null) {
        break missingId;
      }

      return new DialgFilterBinding((LinearLayout) rootView, rootView2, layCategoryFilter,
          layMeditateCount, tvFilterTitle, tvMeditateCount, tvViewMeditations);
    }
    // getResourceName turns the int id back into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
