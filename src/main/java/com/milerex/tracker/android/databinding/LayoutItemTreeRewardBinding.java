/*
 * Holds typed references to the views of the tree-reward layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_item_tree_reward and hands its root to bind. bind finds each child by ID, checks
 * that it is present and passes all of them to the private constructor; it can also wrap a view
 * tree inflated elsewhere. The root is a NestedScrollView, and the nestedScrollView field refers
 * to that same root object.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

public final class LayoutItemTreeRewardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView imgBackgroundStar;

  @NonNull
  public final AppCompatImageView imgPlayStoreIcon;

  @NonNull
  public final AppCompatImageView imgTickIcon;

  @NonNull
  public final LinearLayoutCompat layBottom;

  /**
   * Not searched for as a child: bind fills it with the root itself, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTreeShare;

  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvUnlock;

  @NonNull
  public final AppCompatTextView txtTopDes;

  private LayoutItemTreeRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView imgBackgroundStar,
      @NonNull AppCompatImageView imgPlayStoreIcon, @NonNull AppCompatImageView imgTickIcon,
      @NonNull LinearLayoutCompat layBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTreeShare, @NonNull AppCompatTextView tvContine,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShareDesc,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvUnlock,
      @NonNull AppCompatTextView txtTopDes) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.imgBackgroundStar = imgBackgroundStar;
    this.imgPlayStoreIcon = imgPlayStoreIcon;
    this.imgTickIcon = imgTickIcon;
    this.layBottom = layBottom;
    this.nestedScrollView = nestedScrollView;
    this.rlTreeShare = rlTreeShare;
    this.tvContine = tvContine;
    this.tvShare = tvShare;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvUnlock = tvUnlock;
    this.txtTopDes = txtTopDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTreeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTreeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // for that parent without adding it. The add happens just below, and only when attachToParent
    // is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_item_tree_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTreeRewardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the throw can name it.
    int id;
    // Each step sets id, looks the view up and breaks out of this block if it is absent; reaching
    // the return means all twelve lookups succeeded. Lookups run in field order, so if tvShare and
    // tvUnlock were both missing, the error would name tvShare.
    missingId: {
      id = R.id.bgImage;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgBackgroundStar;
      AppCompatImageView imgBackgroundStar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundStar == null) {
        break missingId;
      }

      id = R.id.imgPlayStoreIcon;
      AppCompatImageView imgPlayStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStoreIcon == null) {
        break missingId;
      }

      id = R.id.imgTickIcon;
      AppCompatImageView imgTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of any other type throws ClassCastException here
      // instead of the missing-view exception below.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rlTreeShare;
      RelativeLayout rlTreeShare = ViewBindings.findChildViewById(rootView, id);
      if (rlTreeShare == null) {
        break missingId;
      }

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.txtTopDes;
      AppCompatTextView txtTopDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTopDes == null) {
        break missingId;
      }

      return new LayoutItemTreeRewardBinding((NestedScrollView) rootView, bgImage,
          imgBackgroundStar, imgPlayStoreIcon, imgTickIcon, layBottom, nestedScrollView,
          rlTreeShare, tvContine, tvShare, tvShareDesc, tvShareTitle, tvUnlock, txtTopDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // layout lacking, say, imgTickIcon fails at bind time with that name rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
