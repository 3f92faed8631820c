/*
 * Binds the course card layout, rooted at a CardView, to typed fields for its thumbnail, two
 * RelativeLayout layers and five text views. bind needs the root to be a CardView and uses it for
 * both the root and the cardView field; the other eight views are looked up by id in order, and
 * the first missing one stops binding with a NullPointerException that names it. Inflating with or
 * without a parent ends in the same bind call.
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
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;

@SuppressWarnings("unused")
public final class LayoutAolCourseItemBinding implements ViewBinding {
  /**
   * The same object as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgThumpNail;

  @NonNull
  public final RelativeLayout rlBackgroundLayer;

  @NonNull
  public final RelativeLayout rlBorderLayer;

  /**
   * Private and returned through getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtCourseName;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTutorName;

  /**
   * Private so that only bind, after its null checks, creates instances; rootView and cardView are
   * passed the same root.
   */
  private LayoutAolCourseItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgThumpNail, @NonNull RelativeLayout rlBackgroundLayer,
      @NonNull RelativeLayout rlBorderLayer, @NonNull AppCompatTextView txtCourseName,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTutorName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumpNail = imgThumpNail;
    this.rlBackgroundLayer = rlBackgroundLayer;
    this.rlBorderLayer = rlBorderLayer;
    this.txtCourseName = txtCourseName;
    this.txtDate = txtDate;
    this.txtInitial = txtInitial;
    this.txtTime = txtTime;
    this.txtTutorName = txtTutorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAolCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAolCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the CardView itself rather than the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.layout_aol_course_item, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAolCourseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report which view was
    // missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException rather than with a missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.imgThumpNail;
      AppCompatImageView imgThumpNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpNail == null) {
        break missingId;
      }

      id = R.id.rlBackgroundLayer;
      RelativeLayout rlBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundLayer == null) {
        break missingId;
      }

      id = R.id.rlBorderLayer;
      RelativeLayout rlBorderLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlBorderLayer == null) {
        break missingId;
      }

      id = R.id.txtCourseName;
      AppCompatTextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTutorName;
      AppCompatTextView txtTutorName = ViewBindings.findChildViewById(rootView, id);
      if (txtTutorName == null) {
        break missingId;
      }

      // Every child has been found at this point, so the constructor receives only non-null views.
      return new LayoutAolCourseItemBinding((CardView) rootView, cardView, imgThumpNail,
          rlBackgroundLayer, rlBorderLayer, txtCourseName, txtDate, txtInitial, txtTime,
          txtTutorName);
    }
    // Example: if txtInitial is absent, the lookups for imgThumpNail through txtDate succeed, id
    // is R.id.txtInitial when the break occurs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
