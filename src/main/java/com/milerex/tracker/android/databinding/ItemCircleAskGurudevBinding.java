/*
 * Binds the item_circle_ask_gurudev layout: a RelativeLayout root holding two AppCompatImageViews,
 * an inner RelativeLayout and two text views. bind looks up five children by ID, uses the root for
 * the remaining field, then builds the instance. inflate makes the view tree and delegates to
 * bind, and a missing child ends in a NullPointerException naming its ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleAskGurudevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final RelativeLayout latTexts;

  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCircleAskGurudevBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatImageView imgRightArrow,
      @NonNull RelativeLayout latTexts, @NonNull RelativeLayout rlRootLayer,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRightArrow = imgRightArrow;
    this.latTexts = latTexts;
    this.rlRootLayer = rlRootLayer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAskGurudevBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go imgLeft, imgRightArrow, latTexts, tvDesc, tvTitle. For example, if only tvDesc is
    // absent, the first three pass, id becomes R.id.tvDesc, and the break skips tvTitle.
    missingId: {
      id = R.id.imgLeft;
      AppCompatImageView imgLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.latTexts;
      RelativeLayout latTexts = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (latTexts == null) {
        break missingId;
      }

      // rlRootLayer is the root itself, so it is never searched for and cannot be the reason for
      // the exception. rootView, rlRootLayer and getRoot() all give the same object.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCircleAskGurudevBinding((RelativeLayout) rootView, imgLeft, imgRightArrow,
          latTexts, rlRootLayer, tvDesc, tvTitle);
    }
    // This is only reached by a break, with id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleAskGurudevBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the item view, and addView does the attaching when asked.
    View root = inflater.inflate(R.layout.item_circle_ask_gurudev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
