/*
 * Binds the views of layout_dashboard_ask_gurudev, whose root is a RelativeLayout, to five typed
 * final fields. Both inflate methods inflate the layout and pass the result to bind. bind looks up
 * the required children in a fixed order and calls the private constructor only when all of them
 * are present. When one is absent, it throws a NullPointerException naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutDashboardAskGurudevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final RelativeLayout latTexts;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after each child has been found, so none of the stored references is
   * null.
   */
  private LayoutDashboardAskGurudevBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatImageView imgRightArrow,
      @NonNull RelativeLayout latTexts, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRightArrow = imgRightArrow;
    this.latTexts = latTexts;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardAskGurudevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent for its layout params but never attached by
   * LayoutInflater. It is added by hand only when attachToParent is true, which then requires
   * parent to be non-null.
   */
  @NonNull
  public static LayoutDashboardAskGurudevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_ask_gurudev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only in the return statement, so a root of another type
   * passes all five lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static LayoutDashboardAskGurudevBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.latTexts;
      RelativeLayout latTexts = ViewBindings.findChildViewById(rootView, id);
      if (latTexts == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDashboardAskGurudevBinding((RelativeLayout) rootView, imgLeft, imgRightArrow,
          latTexts, tvDesc, tvTitle);
    }
    // After a break, id holds the first id that was not found; for example, a missing tvDesc gives
    // "Missing required view with ID: <package>:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
