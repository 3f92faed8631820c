/*
 * Binds a leaderboard-row layout rooted at a ConstraintLayout and exposes six required child views
 * as public final fields. inflate produces the view tree from the layout resource and passes its
 * root to bind. bind checks each id in turn and builds the binding only when every view exists;
 * otherwise it throws with the name of the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCircleInnerLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleLeadBoardRanks;

  /**
   * This field has a Material image view type. bind casts to it, so the layout must use this class
   * or a subclass for the id.
   */
  @NonNull
  public final ShapeableImageView circleLeaderBoardImg;

  @NonNull
  public final TextView circleLeaderBoardImgText;

  @NonNull
  public final TextView circleLeaderBoardMinText;

  @NonNull
  public final TextView circleLeaderBoardNameText;

  /**
   * bind checks only that this container exists beneath the root, not what it holds.
   */
  @NonNull
  public final FrameLayout circleLeaderBoardProfileImage;

  /**
   * Instances come only from bind after all six lookups succeed. Three TextView parameters sit
   * next to each other, so their order here and in bind's call must match exactly.
   */
  private ItemCircleInnerLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleLeadBoardRanks,
      @NonNull ShapeableImageView circleLeaderBoardImg,
      @NonNull TextView circleLeaderBoardImgText,
      @NonNull TextView circleLeaderBoardMinText,
      @NonNull TextView circleLeaderBoardNameText,
      @NonNull FrameLayout circleLeaderBoardProfileImage) {
    this.rootView = rootView;
    this.circleLeadBoardRanks = circleLeadBoardRanks;
    this.circleLeaderBoardImg = circleLeaderBoardImg;
    this.circleLeaderBoardImgText = circleLeaderBoardImgText;
    this.circleLeaderBoardMinText = circleLeaderBoardMinText;
    this.circleLeaderBoardNameText = circleLeaderBoardNameText;
    this.circleLeaderBoardProfileImage = circleLeaderBoardProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleInnerLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id still set to that lookup's id.
    // For example, a missing circleLeaderBoardMinText skips the name-text and frame lookups and is
    // the id reported.
    missingId:
    {
      id = R.id.circleLeadBoardRanks;
      TextView circleLeadBoardRanks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeadBoardRanks == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImg;
      ShapeableImageView circleLeaderBoardImg =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImg == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgText;
      TextView circleLeaderBoardImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgText == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardMinText;
      TextView circleLeaderBoardMinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardMinText == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardNameText;
      TextView circleLeaderBoardNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardNameText == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardProfileImage;
      FrameLayout circleLeaderBoardProfileImage =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardProfileImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another type therefore fails with ClassCastException rather than the missing-view message.
      return new ItemCircleInnerLeaderboardBinding((ConstraintLayout) rootView,
          circleLeadBoardRanks, circleLeaderBoardImg, circleLeaderBoardImgText,
          circleLeaderBoardMinText, circleLeaderBoardNameText, circleLeaderBoardProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleInnerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view, so the
    // returned view is this item's root, which bind requires.
    View root = inflater.inflate(R.layout.item_circle_inner_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
