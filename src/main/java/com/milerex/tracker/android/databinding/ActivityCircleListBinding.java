/*
 * Binds the circle list screen by inflating R.layout.activity_circle_list and collecting typed
 * references to its views into an immutable holder. Both inflate overloads end in bind. bind finds
 * each view by id in a fixed order and throws on the first one missing, naming it, so a returned
 * instance always has every field set. The root must be a RelativeLayout and is also exposed as
 * main.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final NestedScrollView layParentScrollView;

  /**
   * Identical to the root from getRoot, because bind takes it from the root and does not look it
   * up by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvJoinCircleBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCircleListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull NestedScrollView layParentScrollView,
      @NonNull RelativeLayout main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvJoinCircleBtn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layParentScrollView = layParentScrollView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvJoinCircleBtn = tvJoinCircleBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); the parent only supplies layout params, and attaching
    // happens just below if requested.
    View root = inflater.inflate(R.layout.activity_circle_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the return and reaches the throw, with id left at the first lookup that
    // returned null. If recyclerView is absent, the message names R.id.recyclerView and tvCreate
    // onward are never looked up.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layParentScrollView;
      NestedScrollView layParentScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layParentScrollView == null) {
        break missingId;
      }

      // No id is set for this step because the root is used as is. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinCircleBtn;
      AppCompatTextView tvJoinCircleBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCircleBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point every lookup has returned a view, so the constructor receives no nulls.
      return new ActivityCircleListBinding((RelativeLayout) rootView, imgBack, layParentScrollView,
          main, recyclerView, tvCreate, tvDesc, tvJoinCircleBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, not
    // signalled by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
