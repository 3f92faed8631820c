/*
 * Binds the item_circle_leaderboard_inner_highlight layout: a ConstraintLayout root with a
 * shapeable image, a frame, a star image, three text views and a divider. bind looks up all seven
 * children in a fixed order and stops at the first one that is absent. A binding therefore exists
 * only when every field is non-null, and callers can use the fields without null checks. inflate
 * creates the tree with the layout inflater and then hands the root to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleLeaderboardInnerHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleLeaderBoardImg;

  /**
   * Held as a plain FrameLayout, so only FrameLayout members are available through this field
   * without a further cast.
   */
  @NonNull
  public final FrameLayout circleLeaderBoardImgProfile;

  @NonNull
  public final ImageView circleLeaderBoardImgStar;

  @NonNull
  public final TextView circleLeaderBoardImgText;

  @NonNull
  public final TextView circleLeaderBoardTvMinutes;

  @NonNull
  public final TextView circleLeaderBoardTvName;

  /**
   * Typed as plain View, so any widget carrying R.id.divider satisfies the binding; no narrower
   * type is checked.
   */
  @NonNull
  public final View divider;

  private ItemCircleLeaderboardInnerHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleLeaderBoardImg,
      @NonNull FrameLayout circleLeaderBoardImgProfile,
      @NonNull ImageView circleLeaderBoardImgStar, @NonNull TextView circleLeaderBoardImgText,
      @NonNull TextView circleLeaderBoardTvMinutes, @NonNull TextView circleLeaderBoardTvName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.circleLeaderBoardImg = circleLeaderBoardImg;
    this.circleLeaderBoardImgProfile = circleLeaderBoardImgProfile;
    this.circleLeaderBoardImgStar = circleLeaderBoardImgStar;
    this.circleLeaderBoardImgText = circleLeaderBoardImgText;
    this.circleLeaderBoardTvMinutes = circleLeaderBoardTvMinutes;
    this.circleLeaderBoardTvName = circleLeaderBoardTvName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLeaderboardInnerHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If several views are absent, the message
      // names the first one: with both circleLeaderBoardImgStar and divider missing, it reports
      // circleLeaderBoardImgStar, and divider is never searched.
      id = R.id.circleLeaderBoardImg;
      ShapeableImageView circleLeaderBoardImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImg == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgProfile;
      FrameLayout circleLeaderBoardImgProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgProfile == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgStar;
      ImageView circleLeaderBoardImgStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgStar == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgText;
      TextView circleLeaderBoardImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgText == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardTvMinutes;
      TextView circleLeaderBoardTvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardTvMinutes == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardTvName;
      TextView circleLeaderBoardTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardTvName == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here because the field is a View, so this lookup can fail only by returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only the root is cast. A layout whose root is not a ConstraintLayout throws a
      // ClassCastException even when all seven children were found.
      return new ItemCircleLeaderboardInnerHighlightBinding((ConstraintLayout) rootView,
          circleLeaderBoardImg, circleLeaderBoardImgProfile, circleLeaderBoardImgStar,
          circleLeaderBoardImgText, circleLeaderBoardTvMinutes, circleLeaderBoardTvName, divider);
    }
    // id still holds the last ID tried, which is the missing one, because each lookup assigns id
    // before searching and the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that does not match the
    // binding fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleLeaderboardInnerHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when asked. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_circle_leaderboard_inner_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
