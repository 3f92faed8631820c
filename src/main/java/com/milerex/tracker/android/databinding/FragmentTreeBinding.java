/*
 * Gives typed access to the views of the tree layout: a FrameLayout root holding avatars, badges,
 * names and trees views named left, center and right. The layout also holds an error card with its
 * text, a title, a top LinearLayout and a RecyclerView. inflate builds the layout and passes its
 * root to bind, which looks up 23 children by resource id in a fixed order. A binding is returned
 * only if every lookup succeeds; otherwise bind stops at the first miss and throws a
 * NullPointerException naming that id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTreeBinding implements ViewBinding {
  /**
   * The view that bind was called with, held as a FrameLayout; getRoot hands it out so the caller
   * can place the whole layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup that bind has
   * already null-checked, so none is null on a built binding.
   */
  @NonNull
  public final ShapeableImageView avatarCenter;

  @NonNull
  public final FrameLayout avatarCenterFrame;

  @NonNull
  public final TextView avatarCenterImgText;

  @NonNull
  public final ShapeableImageView avatarLeft;

  @NonNull
  public final ShapeableImageView avatarRight;

  @NonNull
  public final TextView avatarRightImgText;

  @NonNull
  public final FrameLayout avatarRightProfileImageFrame;

  @NonNull
  public final ImageView badgeCenter;

  @NonNull
  public final ImageView badgeLeft;

  @NonNull
  public final ImageView badgeRight;

  @NonNull
  public final TextView circleLeaderBoardImgText;

  @NonNull
  public final FrameLayout circleLeaderBoardProfileImage;

  @NonNull
  public final FrameLayout errorCard;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nameCenter;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView treesCenter;

  @NonNull
  public final TextView treesLeft;

  @NonNull
  public final TextView treesRight;

  /**
   * Parameters follow the same order as bind's lookups and its constructor call. Eleven are
   * TextViews, four are FrameLayouts, and three each are ShapeableImageViews and ImageViews.
   * Swapping two arguments of one type still compiles and silently binds the wrong view, so keep
   * both lists in step.
   */
  private FragmentTreeBinding(@NonNull final FrameLayout rootView,
      @NonNull final ShapeableImageView avatarCenter,
      @NonNull final FrameLayout avatarCenterFrame,
      @NonNull final TextView avatarCenterImgText,
      @NonNull final ShapeableImageView avatarLeft,
      @NonNull final ShapeableImageView avatarRight,
      @NonNull final TextView avatarRightImgText,
      @NonNull final FrameLayout avatarRightProfileImageFrame,
      @NonNull final ImageView badgeCenter,
      @NonNull final ImageView badgeLeft,
      @NonNull final ImageView badgeRight,
      @NonNull final TextView circleLeaderBoardImgText,
      @NonNull final FrameLayout circleLeaderBoardProfileImage,
      @NonNull final FrameLayout errorCard,
      @NonNull final TextView errorText,
      @NonNull final TextView nameCenter, @NonNull final TextView nameLeft,
      @NonNull final TextView nameRight,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView title,
      @NonNull final LinearLayout topLinear,
      @NonNull final TextView treesCenter,
      @NonNull final TextView treesLeft,
      @NonNull final TextView treesRight) {
    // Only assignments happen here, with no checks, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.avatarCenter = avatarCenter;
    this.avatarCenterFrame = avatarCenterFrame;
    this.avatarCenterImgText = avatarCenterImgText;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.avatarRightImgText = avatarRightImgText;
    this.avatarRightProfileImageFrame = avatarRightProfileImageFrame;
    this.badgeCenter = badgeCenter;
    this.badgeLeft = badgeLeft;
    this.badgeRight = badgeRight;
    this.circleLeaderBoardImgText = circleLeaderBoardImgText;
    this.circleLeaderBoardProfileImage = circleLeaderBoardProfileImage;
    this.errorCard = errorCard;
    this.errorText = errorText;
    this.nameCenter = nameCenter;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topLinear = topLinear;
    this.treesCenter = treesCenter;
    this.treesLeft = treesLeft;
    this.treesRight = treesRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, not parent, even when inflate attached the layout to a
    // parent.
    return rootView;
  }

  /**
   * Called by inflate, or directly with a view already inflated from fragment_tree; rootView must
   * be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentTreeBinding bind(@NonNull final View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Every lookup writes its id into id before searching, so after any break id names exactly the
    // view that was null.
    missingId: {
      // Lookups run alphabetically by name. If avatarCenter and treesRight are both missing, only
      // avatarCenter is reported, because the block exits there and the remaining ids are never
      // searched.
      id = R.id.avatarCenter;
      final ShapeableImageView avatarCenter = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCenter == null) {
        break missingId;
      }

      id = R.id.avatarCenterFrame;
      final FrameLayout avatarCenterFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarCenterFrame == null) {
        break missingId;
      }

      id = R.id.avatarCenterImgText;
      final TextView avatarCenterImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCenterImgText == null) {
        break missingId;
      }

      id = R.id.avatarLeft;
      final ShapeableImageView avatarLeft = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatarRight;
      final ShapeableImageView avatarRight = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.avatarRightImgText;
      final TextView avatarRightImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRightImgText == null) {
        break missingId;
      }

      id = R.id.avatarRightProfileImageFrame;
      final FrameLayout avatarRightProfileImageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarRightProfileImageFrame == null) {
        break missingId;
      }

      id = R.id.badgeCenter;
      final ImageView badgeCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCenter == null) {
        break missingId;
      }

      id = R.id.badgeLeft;
      final ImageView badgeLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeLeft == null) {
        break missingId;
      }

      id = R.id.badgeRight;
      final ImageView badgeRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeRight == null) {
        break missingId;
      }

      id = R.id.circleLeaderBoardImgText;
      final TextView circleLeaderBoardImgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardImgText == null) {
        break missingId;
      }

      // Cast to FrameLayout. A view of another type under this id fails with ClassCastException,
      // not with the missing-view NullPointerException below.
      id = R.id.circleLeaderBoardProfileImage;
      final FrameLayout circleLeaderBoardProfileImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderBoardProfileImage == null) {
        break missingId;
      }

      // errorCard and errorText are required like the rest, so a layout that leaves them out fails
      // bind even if no error is ever shown.
      id = R.id.errorCard;
      final FrameLayout errorCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.errorText;
      final TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nameCenter;
      final TextView nameCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameCenter == null) {
        break missingId;
      }

      id = R.id.nameLeft;
      final TextView nameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.nameRight;
      final TextView nameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      // The only RecyclerView here; bind just finds it and sets no adapter or layout manager.
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The one LinearLayout field. topLinear is a child found by id, unlike the FrameLayout root,
      // which is never looked up.
      id = R.id.topLinear;
      final LinearLayout topLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.treesCenter;
      final TextView treesCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (treesCenter == null) {
        break missingId;
      }

      id = R.id.treesLeft;
      final TextView treesLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (treesLeft == null) {
        break missingId;
      }

      id = R.id.treesRight;
      final TextView treesRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (treesRight == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed, so every argument is non-null; the root is cast
      // to FrameLayout only here, after the searches.
      return new FragmentTreeBinding((FrameLayout) rootView, avatarCenter, avatarCenterFrame,
          avatarCenterImgText, avatarLeft, avatarRight, avatarRightImgText,
          avatarRightProfileImageFrame, badgeCenter, badgeLeft, badgeRight,
          circleLeaderBoardImgText, circleLeaderBoardProfileImage, errorCard, errorText, nameCenter,
          nameLeft, nameRight, recyclerView, title, topLinear, treesCenter, treesLeft, treesRight);
    }
    // getResourceName gives the package-qualified name of id, so the message names the missing
    // view in readable form rather than as a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null argument
    // to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTreeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is forced to false so the return value is the layout root. When attaching,
    // LayoutInflater returns parent, which bind would then search and cast as if it were this
    // layout. parent still supplies layout params.
    final View root = inflater.inflate(R.layout.fragment_tree, parent, false);
    // The layout is attached by hand after inflating; parent must be non-null when this is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing it throws with the root already added
    // to parent.
    return bind(root);
  }
}
