/*
 * Binds the views of the activity_new_search_and_add layout to typed final fields so callers reach
 * them without repeated id lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind looks up each required descendant by id and calls the private constructor
 * only when all are found; otherwise it throws, naming the first missing id. The root FrameLayout
 * is held twice: as rootView, returned by getRoot, and as the public parentLayout field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view found in the same inflated tree.
 */
public final class ActivityNewSearchAndAddBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, kept private and exposed through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * This view is not looked up by id: bind casts the root view itself to FrameLayout and stores it
   * here.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RecyclerView searchRecycler1;

  @NonNull
  public final RecyclerView searchRecycler2;

  @NonNull
  public final RecyclerView searchRecycler3;

  @NonNull
  public final EditText searchs;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  /**
   * The constructor only stores references; every null check has already happened in bind.
   */
  private ActivityNewSearchAndAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ico,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout laySearch, @NonNull LinearLayout layoutContainer,
      @NonNull FrameLayout parentLayout, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull RecyclerView searchRecycler, @NonNull RecyclerView searchRecycler1,
      @NonNull RecyclerView searchRecycler2, @NonNull RecyclerView searchRecycler3,
      @NonNull EditText searchs, @NonNull TextView txtHeader, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle3) {
    this.rootView = rootView;
    this.ico = ico;
    this.imgClose = imgClose;
    this.layMain = layMain;
    this.laySearch = laySearch;
    this.layoutContainer = layoutContainer;
    this.parentLayout = parentLayout;
    this.rlHeadingLayer = rlHeadingLayer;
    this.searchRecycler = searchRecycler;
    this.searchRecycler1 = searchRecycler1;
    this.searchRecycler2 = searchRecycler2;
    this.searchRecycler3 = searchRecycler3;
    this.searchs = searchs;
    this.txtHeader = txtHeader;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityNewSearchAndAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchAndAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent. The parent, if any, only supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_new_search_and_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchAndAddBinding bind(@NonNull View rootView) {
    // This holds the id of the current lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block. Only a full pass reaches the
    // return inside it, and any break falls through to the throw below. Lookups run in a fixed
    // order, so the first missing id is the one reported: with both img_close and lay_main absent,
    // the message names img_close.
    missingId: {
      id = R.id.ico;
      // If a view is found under this id but is of another type, the cast throws
      // ClassCastException instead of taking the missing-id path.
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is taken directly rather than searched, so id still holds layoutContainer's value
      // here; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_recycler_1;
      RecyclerView searchRecycler1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler1 == null) {
        break missingId;
      }

      id = R.id.search_recycler_2;
      RecyclerView searchRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler2 == null) {
        break missingId;
      }

      id = R.id.search_recycler_3;
      RecyclerView searchRecycler3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler3 == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title_3;
      TextView txtTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      return new ActivityNewSearchAndAddBinding((FrameLayout) rootView, ico, imgClose, layMain,
          laySearch, layoutContainer, parentLayout, rlHeadingLayer, searchRecycler, searchRecycler1,
          searchRecycler2, searchRecycler3, searchs, txtHeader, txtTitle1, txtTitle2, txtTitle3);
    }
    // getResourceName turns the numeric id into its package:id/name form, such as a name ending in
    // id/txt_title_3, and the message appends it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
