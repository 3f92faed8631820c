/*
 * Binds the inflated activity_courses_landing layout to typed fields, in the same way as the
 * payment-details binding. inflate creates the tree and bind looks up 5 child views by id,
 * treating the root itself as main. The constructor receives every view only after all 5 lookups
 * succeed; otherwise the first missing id ends in a NullPointerException naming it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoursesLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is not looked up by id: bind assigns it the root cast to RelativeLayout, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView txtPageTitle;

  private ActivityCoursesLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull AppCompatTextView tvRegister, @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvRegister = tvRegister;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens on the next
    // line, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_courses_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesLandingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set and ends in the exception below.
    int id;
    missingId: {
      // The id resource is img_close, while the field is imgClose. This is the first lookup, so
      // its absence is reported before anything else.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root cast comes after a single lookup. A non-RelativeLayout root that contains
      // img_close fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivityCoursesLandingBinding((RelativeLayout) rootView, imgClose, main,
          recyclerView, rlHeadingLayer, tvRegister, txtPageTitle);
    }
    // For example, a missing recyclerView produces a message ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
