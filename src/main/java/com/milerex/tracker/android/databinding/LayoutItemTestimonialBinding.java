/*
 * Exposes the views of layout_item_testimonial, a ConstraintLayout tree with author and text
 * views, as final fields of one object. inflate reads the layout and passes the tree to bind,
 * which looks up each id in order and throws on the first missing one. headLayout is not looked up
 * but taken from the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutItemTestimonialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorLayout;

  /**
   * Same object as the root returned by getRoot, because bind assigns rootView to it instead of
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LinearLayout testimonialAuthorLinearLayout;

  @NonNull
  public final CircularImageView tvTestimonialAuthorImage;

  @NonNull
  public final TextView tvTestimonialAuthorName;

  @NonNull
  public final TextView tvTestimonialDesc;

  @NonNull
  public final TextView tvTextimonialTitle;

  private LayoutItemTestimonialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorLayout, @NonNull ConstraintLayout headLayout,
      @NonNull LinearLayout testimonialAuthorLinearLayout,
      @NonNull CircularImageView tvTestimonialAuthorImage,
      @NonNull TextView tvTestimonialAuthorName, @NonNull TextView tvTestimonialDesc,
      @NonNull TextView tvTextimonialTitle) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.headLayout = headLayout;
    this.testimonialAuthorLinearLayout = testimonialAuthorLinearLayout;
    this.tvTestimonialAuthorImage = tvTestimonialAuthorImage;
    this.tvTestimonialAuthorName = tvTestimonialAuthorName;
    this.tvTestimonialDesc = tvTestimonialDesc;
    this.tvTextimonialTitle = tvTextimonialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only while attachToParent is false; with true, the addView call needs a
   * real container.
   */
  @NonNull
  public static LayoutItemTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for headLayout and for the
   * constructor; a different root type ends in a ClassCastException.
   */
  @NonNull
  public static LayoutItemTestimonialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A failed check breaks here with id naming the missing view, and the code below the block
    // builds the message from it.
    missingId: {
      id = R.id.authorLayout;
      ConstraintLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      // This step sets no id and cannot break, so it sits between lookups without changing which
      // id a later failure reports.
      ConstraintLayout headLayout = (ConstraintLayout) rootView;

      id = R.id.testimonialAuthorLinearLayout;
      LinearLayout testimonialAuthorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonialAuthorLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvTestimonialAuthorImage;
      CircularImageView tvTestimonialAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialAuthorImage == null) {
        break missingId;
      }

      id = R.id.tvTestimonialAuthorName;
      TextView tvTestimonialAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialAuthorName == null) {
        break missingId;
      }

      id = R.id.tvTestimonialDesc;
      TextView tvTestimonialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialDesc == null) {
        break missingId;
      }

      id = R.id.tvTextimonialTitle;
      TextView tvTextimonialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextimonialTitle == null) {
        break missingId;
      }

      // Runs only when all lookups found a view; authorLayout and headLayout are distinct objects,
      // the first found by id and the second the root.
      return new LayoutItemTestimonialBinding((ConstraintLayout) rootView, authorLayout, headLayout,
          testimonialAuthorLinearLayout, tvTestimonialAuthorImage, tvTestimonialAuthorName,
          tvTestimonialDesc, tvTextimonialTitle);
    }
    // getResourceName gives the full resource name of the recorded id, so the message points at
    // one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
