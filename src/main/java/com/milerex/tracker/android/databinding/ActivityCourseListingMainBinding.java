/*
 * Binds the course listing layout, rooted in a LinearLayoutCompat, into typed fields: an app bar
 * with back and filter controls, a tab RecyclerView and a FrameLayout container. Both inflate
 * methods share one path: the three-argument form creates the view and bind resolves each child by
 * id. bind checks the eleven looked-up children in a fixed order and returns an instance only when
 * all are present; otherwise it throws, naming the first absent id. The root is held twice, as the
 * private rootView returned by getRoot and as the public field main.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseListingMainBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBarCourseListing;

  public final FrameLayout fragmentContainer;

  public final ImageView imgBack;

  public final AppCompatImageView imgFilter;

  /**
   * Looked up by id among the root's descendants, while main is the root itself; both have the
   * same type, so swapping them still compiles.
   */
  public final LinearLayoutCompat layMain;

  public final LinearLayoutCompat main;

  public final RecyclerView recyclerViewTabs;

  public final RelativeLayout rlFilter;

  public final RelativeLayout rlHeadingLayer;

  public final AppCompatTextView txtCoruseName;

  public final AppCompatTextView txtCourseDes;

  public final AppCompatTextView txtFilter;

  private ActivityCourseListingMainBinding(LinearLayoutCompat rootView,
      AppBarLayout appBarCourseListing, FrameLayout fragmentContainer,
      ImageView imgBack, AppCompatImageView imgFilter,
      LinearLayoutCompat layMain, LinearLayoutCompat main,
      RecyclerView recyclerViewTabs, RelativeLayout rlFilter,
      RelativeLayout rlHeadingLayer, AppCompatTextView txtCoruseName,
      AppCompatTextView txtCourseDes, AppCompatTextView txtFilter) {
    this.rootView = rootView;
    this.appBarCourseListing = appBarCourseListing;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.layMain = layMain;
    this.main = main;
    this.recyclerViewTabs = recyclerViewTabs;
    this.rlFilter = rlFilter;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtCoruseName = txtCoruseName;
    this.txtCourseDes = txtCourseDes;
    this.txtFilter = txtFilter;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller adds getRoot() wherever the layout is shown.
   */
  public static ActivityCourseListingMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseListingMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind expects; addView attaches it
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_listing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseListingMainBinding bind(View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id keeping the failing identifier, e.g.
    // R.id.rlFilter if the six lookups before it succeeded.
    missingId: {
      id = R.id.appBarCourseListing;
      AppBarLayout appBarCourseListing = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarCourseListing == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The root is cast here without a lookup; a root of another type throws ClassCastException
      // at this point, after the first five lookups have passed.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.recyclerViewTabs;
      RecyclerView recyclerViewTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTabs == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtCourseDes;
      AppCompatTextView txtCourseDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDes == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // Reached only after every check, so every public field is non-null, and rootView and main
      // receive the same object.
      return new ActivityCourseListingMainBinding((LinearLayoutCompat) rootView, appBarCourseListing,
          fragmentContainer, imgBack, imgFilter, layMain, main, recyclerViewTabs, rlFilter,
          rlHeadingLayer, txtCoruseName, txtCourseDes, txtFilter);
    }
    // Converts the numeric id to its resource name for the message; the thrown type is
    // NullPointerException even though nothing was dereferenced.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
