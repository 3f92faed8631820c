/*
 * Wraps the item_circle_photo layout in an object whose fields hold typed references to its views,
 * so callers don't have to look each view up by ID. Both inflate overloads build the view tree and
 * pass its root to bind, which finds each required child, checks that it exists, and calls the
 * private constructor. The root must be a ConstraintLayout; the same root object is returned by
 * getRoot() and stored in main. If any required child is missing, bind throws an exception naming
 * the missing ID, so no partly filled binding is ever returned.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemCirclePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTrackPractice;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView imgBottom;

  @NonNull
  public final LinearLayout layBottomFixed;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so main and getRoot()
   * return the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCirclePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbTrackPractice, @NonNull FrameLayout imageContainer,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView imgBottom,
      @NonNull LinearLayout layBottomFixed, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerImages,
      @NonNull AppCompatTextView tvAddPhoto, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbTrackPractice = cbTrackPractice;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.imgBottom = imgBottom;
    this.layBottomFixed = layBottomFixed;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclerImages = recyclerImages;
    this.tvAddPhoto = tvAddPhoto;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot turn the root's layout_ attributes into
    // LayoutParams, so those attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's LayoutParams; attachment is always false
    // here and is done by hand below, so root stays the inflated layout's own top view rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_circle_photo, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call fails
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePhotoBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block gives the method a single failure exit: each missing view stores its ID
    // and breaks out, while success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // The cast assumes the view with this ID has the declared class; a view of another type
      // under the same ID raises ClassCastException instead of the missing-view error.
      AppCompatCheckBox cbTrackPractice = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbTrackPractice);
      if (cbTrackPractice == null) {
        id = R.id.cbTrackPractice;
        break missingId;
      }
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.imageContainer);
      if (imageContainer == null) {
        id = R.id.imageContainer;
        break missingId;
      }
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      AppCompatImageView imgBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBottom);
      if (imgBottom == null) {
        id = R.id.imgBottom;
        break missingId;
      }
      LinearLayout layBottomFixed = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layBottomFixed);
      if (layBottomFixed == null) {
        id = R.id.layBottomFixed;
        break missingId;
      }
      // No lookup or null check is needed because the root is never null here; a root that is not
      // a ConstraintLayout fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The checks run in the order of the constructor's arguments, so when several views are
      // missing, only the first one in this order is reported.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        id = R.id.nestedScrollView;
        break missingId;
      }
      RecyclerView recyclerImages = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerImages);
      if (recyclerImages == null) {
        id = R.id.recyclerImages;
        break missingId;
      }
      AppCompatTextView tvAddPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddPhoto);
      if (tvAddPhoto == null) {
        id = R.id.tvAddPhoto;
        break missingId;
      }
      AppCompatTextView tvContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvContinue);
      if (tvContinue == null) {
        id = R.id.tvContinue;
        break missingId;
      }
      AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // This point is reached only after all twelve child lookups returned non-null, which is what
      // makes the @NonNull field contract hold.
      return new ItemCirclePhotoBinding((ConstraintLayout) rootView, cbTrackPractice, imageContainer,
          imageView, imgBottom, layBottomFixed, main, nestedScrollView, recyclerImages,
          tvAddPhoto, tvContinue, tvCount, tvDescription, tvTitle);
    }
    // The numeric ID is turned into a readable name of the form package:id/entry; for example, if
    // tvCount and tvTitle were both missing, only the tvCount name would appear, because tvCount
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
