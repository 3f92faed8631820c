/*
 * Holds typed references to the views of the promotion layout, so callers reach the cover image,
 * the root container and the four text views without looking up IDs themselves. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind checks each required
 * child, casts the root and builds the binding through the private constructor. The root view
 * serves twice: it is the value getRoot returns and also the layMain field. All fields are final
 * and set once, so a binding reflects the view tree as it was when bind ran.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView tvButtonText;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvdescription;

  /**
   * bind is the only caller of this private constructor, so each argument has already passed its
   * null check.
   */
  private LayoutPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgCover, @NonNull LinearLayoutCompat layMain,
      @NonNull AppCompatTextView tvButtonText, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvdescription) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layMain = layMain;
    this.tvButtonText = tvButtonText;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.tvdescription = tvdescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets a given parent supply layout parameters
    // during inflation, while attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.layout_promotion, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgCover;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but another class throws ClassCastException instead of reaching the null
      // check.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // This cast runs after the imgCover check. If imgCover is absent, a root of the wrong type
      // fails with the missing-view message; otherwise it fails here with ClassCastException.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.tvButtonText;
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdescription;
      AppCompatTextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      return new LayoutPromotionBinding((LinearLayoutCompat) rootView, imgCover, layMain,
          tvButtonText, tvSubText, tvTitle, tvdescription);
    }
    // id holds the ID assigned last before the break. For example, a missing tvSubText yields a
    // name of the form package:id/tvSubText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
