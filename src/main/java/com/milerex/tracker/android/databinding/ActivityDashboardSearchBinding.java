/*
 * Binds the views of the activity_dashboard_search layout, a FrameLayout root holding image
 * buttons, nested RelativeLayouts, a search EditText, a RecyclerView and two TextViews, to typed
 * fields. Both inflate methods build the tree and pass it to bind, which callers may also use on
 * an existing tree. bind looks up ten children in field order, reuses the root as parentLayout,
 * and returns only when all are present. On the first absent child it throws with that child's
 * resource name.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDashboardSearchBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and the public parentLayout field refers to the same
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout laySearch;

  /**
   * Filled in bind by casting the root, not by a search, so the layout's root itself carries this
   * ID.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final EditText searchs;

  @NonNull
  public final TextView txtEmptyMessages;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so every instance comes from bind with all twelve references already non-null.
   */
  private ActivityDashboardSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ico,
      @NonNull ImageView imgClear, @NonNull ImageView imgClose, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout laySearch, @NonNull FrameLayout parentLayout,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull RecyclerView searchRecycler,
      @NonNull EditText searchs, @NonNull TextView txtEmptyMessages, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.ico = ico;
    this.imgClear = imgClear;
    this.imgClose = imgClose;
    this.layMain = layMain;
    this.laySearch = laySearch;
    this.parentLayout = parentLayout;
    this.rlHeadingLayer = rlHeadingLayer;
    this.searchRecycler = searchRecycler;
    this.searchs = searchs;
    this.txtEmptyMessages = txtEmptyMessages;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root is what comes back; the addView below attaches it on
    // request, and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_dashboard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; for example, if only
    // searchs were absent, the lookups before it pass and id ends as R.id.searchs.
    missingId: {
      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      // No lookup here: a root that is not a FrameLayout throws ClassCastException at this cast,
      // before the later lookups run.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessages;
      TextView txtEmptyMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessages == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and parentLayout end up as the
      // same object.
      return new ActivityDashboardSearchBinding((FrameLayout) rootView, ico, imgClear, imgClose,
          layMain, laySearch, parentLayout, rlHeadingLayer, searchRecycler, searchs,
          txtEmptyMessages, txtHeader);
    }
    // Turns the ID that failed into a package:id/name string so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
