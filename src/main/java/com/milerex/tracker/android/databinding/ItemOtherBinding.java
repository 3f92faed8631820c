/*
 * Holds references to the views of the item_other layout, whose root is a LinearLayout: an image
 * with overlay text inside a FrameLayout, a divider and three text views. bind looks up the seven
 * child views in order and fails on the first absent one. inflate builds the tree and hands it to
 * bind. Only bind creates instances, so every field is set once and is non-null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView circleLeaderBoardImg;

  @NonNull
  public final TextView circleLeaderBoardImgText;

  @NonNull
  public final FrameLayout circleLeaderBoardProfileImage;

  /**
   * Declared as a plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView treesText;

  /**
   * Reached only from bind once all seven lookups have succeeded; it stores the arguments as
   * given.
   */
  private ItemOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView circleLeaderBoardImg,
      @NonNull TextView circleLeaderBoardImgText,
      @NonNull FrameLayout circleLeaderBoardProfileImage, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull TextView rankText, @NonNull TextView treesText) {
    this.rootView = rootView;
    this.circleLeaderBoardImg = circleLeaderBoardImg;
    this.circleLeaderBoardImgText = circleLeaderBoardImgText;
    this.circleLeaderBoardProfileImage = circleLeaderBoardProfileImage;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.rankText = rankText;
    this.treesText = treesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout and each found child must match its field's type, or a
   * ClassCastException is thrown; an absent child gives a NullPointerException naming it.
   */
  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks here with id still naming that view. For example, if rankText
    // is absent, the five lookups before it succeed, id equals R.id.rankText, and treesText is
    // never looked up.
    missingId: {
      id = R.id.circleLeaderBoardImg;
      ShapeableImageView circleLeaderBoardImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImg == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgText;
      TextView circleLeaderBoardImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgText == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardProfileImage;
      FrameLayout circleLeaderBoardProfileImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardProfileImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // No cast is needed because the field type is View.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.treesText;
      TextView treesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (treesText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type shows up as a
      // ClassCastException only once all children were found.
      return new ItemOtherBinding((LinearLayout) rootView, circleLeaderBoardImg,
          circleLeaderBoardImgText, circleLeaderBoardProfileImage, dividerView, nameText, rankText,
          treesText);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind
    // requires; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
