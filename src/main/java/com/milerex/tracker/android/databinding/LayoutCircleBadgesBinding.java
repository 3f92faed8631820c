/*
 * Holds typed references to the views of the layout_circle_badges layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when all of them are found.
 * The first one not found stops the search and produces a NullPointerException naming that id.
 * Once built, the fields never change and point into the same view tree that getRoot returns.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

/**
 * Each public field refers to a view found under the root by bind, and none is null because bind
 * refuses to build an instance while any lookup fails.
 */
public final class LayoutCircleBadgesBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; parentLay refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout detailsLay;

  @NonNull
  public final ConstraintLayout headLay;

  @NonNull
  public final ImageView imgBackDetail;

  @NonNull
  public final ShapeableImageView imgCollection;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final ConstraintLayout layCertificate;

  @NonNull
  public final RelativeLayout layCollection;

  @NonNull
  public final LinearLayoutCompat layHeight;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvMemebers;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutCircleBadgesBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeName,
      @NonNull TextView congrats, @NonNull TextView desc, @NonNull ConstraintLayout detailsLay,
      @NonNull ConstraintLayout headLay, @NonNull ImageView imgBackDetail,
      @NonNull ShapeableImageView imgCollection, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat layBottom, @NonNull ConstraintLayout layCertificate,
      @NonNull RelativeLayout layCollection, @NonNull LinearLayoutCompat layHeight,
      @NonNull RelativeLayout parentLay, @NonNull AppCompatTextView tvContine,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvMemebers, @NonNull AppCompatTextView tvShare,
      @NonNull TextView tvTitle, @NonNull LinearLayoutCompat viewNext,
      @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.congrats = congrats;
    this.desc = desc;
    this.detailsLay = detailsLay;
    this.headLay = headLay;
    this.imgBackDetail = imgBackDetail;
    this.imgCollection = imgCollection;
    this.imgIcon = imgIcon;
    this.layBottom = layBottom;
    this.layCertificate = layCertificate;
    this.layCollection = layCollection;
    this.layHeight = layHeight;
    this.parentLay = parentLay;
    this.tvContine = tvContine;
    this.tvCreatedBy = tvCreatedBy;
    this.tvMemebers = tvMemebers;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's XML layout params are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static LayoutCircleBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and bind
    // runs on it in both cases; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_circle_badges, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a RelativeLayout or the casts below throw
   * ClassCastException; findChildViewById searches the root's descendants for each id.
   */
  @NonNull
  public static LayoutCircleBadgesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Labeled block: each break jumps past the return to the error path below and skips the
    // remaining lookups.
    missingId: {
      id = R.id.badgeName;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = ViewBindings.findChildViewById(rootView, id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detailsLay;
      ConstraintLayout detailsLay = ViewBindings.findChildViewById(rootView, id);
      if (detailsLay == null) {
        break missingId;
      }

      id = R.id.headLay;
      ConstraintLayout headLay = ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.imgBackDetail;
      ImageView imgBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ShapeableImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCertificate;
      ConstraintLayout layCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layCertificate == null) {
        break missingId;
      }

      id = R.id.layCollection;
      RelativeLayout layCollection = ViewBindings.findChildViewById(rootView, id);
      if (layCollection == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      // The root itself serves as parentLay, so id is not changed; a root that is not a
      // RelativeLayout fails here with ClassCastException, before tvContine is looked up.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvMemebers;
      TextView tvMemebers = ViewBindings.findChildViewById(rootView, id);
      if (tvMemebers == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so the twenty view arguments are all
      // non-null.
      return new LayoutCircleBadgesBinding((RelativeLayout) rootView, badgeName, congrats, desc,
          detailsLay, headLay, imgBackDetail, imgCollection, imgIcon, layBottom, layCertificate,
          layCollection, layHeight, parentLay, tvContine, tvCreatedBy, tvMemebers, tvShare, tvTitle,
          viewNext, viewPrev);
    }
    // id still holds the id whose lookup failed; for example, a tree without tvShare leaves id at
    // R.id.tvShare, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
