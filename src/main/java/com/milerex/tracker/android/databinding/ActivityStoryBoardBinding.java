/*
 * Binds the activity_story_board layout, whose root is a RelativeLayout, to typed view fields,
 * including two RecyclerViews and three AppCompatTextViews. Both inflate overloads create the tree
 * and end in bind, which finds each child by ID, throws on the first one absent and otherwise
 * calls the private constructor. The fields never change afterwards, and main and getRoot return
 * the same root object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoryBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layYearReview;

  /**
   * The root itself rather than a looked-up child, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The two RecyclerView fields come from distinct IDs, and bind requires both, so a layout that
   * has only one of them fails to bind.
   */
  @NonNull
  public final RecyclerView recylerViewContent;

  @NonNull
  public final RecyclerView recylerViewStatus;

  @NonNull
  public final AppCompatTextView txtRightArrow1;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtleftArrow1;

  /**
   * bind must pass arguments in this order; the three AppCompatTextView parameters could be
   * swapped without a compile error.
   */
  private ActivityStoryBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout layYearReview,
      @NonNull RelativeLayout main, @NonNull RecyclerView recylerViewContent,
      @NonNull RecyclerView recylerViewStatus, @NonNull AppCompatTextView txtRightArrow1,
      @NonNull AppCompatTextView txtShare, @NonNull AppCompatTextView txtleftArrow1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layYearReview = layYearReview;
    this.main = main;
    this.recylerViewContent = recylerViewContent;
    this.recylerViewStatus = recylerViewStatus;
    this.txtRightArrow1 = txtRightArrow1;
    this.txtShare = txtShare;
    this.txtleftArrow1 = txtleftArrow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_story_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBoardBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break carries the failing ID. Example: if only txtShare
    // is absent, the first five lookups pass and id equals R.id.txtShare when the error is built.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layYearReview;
      RelativeLayout layYearReview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layYearReview == null) {
        break missingId;
      }

      // No lookup and no change to id; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerViewContent;
      RecyclerView recylerViewContent =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerViewContent == null) {
        break missingId;
      }

      id = R.id.recylerViewStatus;
      RecyclerView recylerViewStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStatus == null) {
        break missingId;
      }

      id = R.id.txtRightArrow1;
      AppCompatTextView txtRightArrow1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRightArrow1 == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtleftArrow1;
      AppCompatTextView txtleftArrow1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtleftArrow1 == null) {
        break missingId;
      }

      // All seven lookups have succeeded; the root is cast again for rootView, so rootView and
      // main are one object.
      return new ActivityStoryBoardBinding((RelativeLayout) rootView, imgClose, layYearReview, main,
          recylerViewContent, recylerViewStatus, txtRightArrow1, txtShare, txtleftArrow1);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // ID that failed for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
