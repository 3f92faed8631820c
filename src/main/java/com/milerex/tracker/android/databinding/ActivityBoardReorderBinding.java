/*
 * Gives typed, non-null references to the views of the activity_board_reorder layout, so callers
 * can reach them without their own lookups. The inflate overloads inflate that layout and pass its
 * root to bind. bind resolves each view by resource ID and builds the instance through the private
 * constructor, or throws, naming the first ID it cannot find.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBoardReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNoMore;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityBoardReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvNoMore, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    this.tvNoMore = tvNoMore;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this layout's root and not the parent; when asked,
    // the root is added to the parent by hand below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_board_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardReorderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break on null leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root itself, not a child lookup; the cast means bind only accepts a
      // RelativeLayout root.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      AppCompatTextView tvNoMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityBoardReorderBinding((RelativeLayout) rootView, imgBack, main, recyclerView,
          tvHeader, tvNoMore, tvSave);
    }
    // Converts the failing ID to its resource name for the message; only the first missing view,
    // in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
