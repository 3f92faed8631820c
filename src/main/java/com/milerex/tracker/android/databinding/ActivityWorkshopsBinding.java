/*
 * Binds the activity_workshops layout into typed fields: a FrameLayout, three RecyclerViews, two
 * RelativeLayouts, two image views, an inner LinearLayoutCompat and four AppCompatTextViews.
 * inflate builds the tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind checks thirteen children by id and uses the root itself as main. A single absent
 * child stops construction with an exception naming it. Nothing is cached between calls; each call
 * to bind creates a new object over the views it was given.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkshopsBinding implements ViewBinding {
  /**
   * Shares its object with main. layMain, by contrast, is a separate child found by the lay_main
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  /**
   * Found through R.id.lay_main, so the field name and the resource id are spelled differently. A
   * rename of the id in the layout has to be carried over to the lookup in bind.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Three fields share the RecyclerView type. Only the constructor's argument order keeps each one
   * tied to the view found by its own id.
   */
  @NonNull
  public final RecyclerView myCoursesRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewTabs;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView txtCoruseName;

  @NonNull
  public final AppCompatTextView txtCourseDes;

  @NonNull
  public final AppCompatTextView txtEmptyData;

  @NonNull
  public final AppCompatTextView txtFilter;

  /**
   * Private, with fifteen parameters. bind passes the same root object for both rootView and main.
   */
  private ActivityWorkshopsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgFilter, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView myCoursesRecyclerView,
      @NonNull RecyclerView recyclerViewTabs, @NonNull RecyclerView recylerView,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull AppCompatTextView txtCoruseName, @NonNull AppCompatTextView txtCourseDes,
      @NonNull AppCompatTextView txtEmptyData, @NonNull AppCompatTextView txtFilter) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.layMain = layMain;
    this.main = main;
    this.myCoursesRecyclerView = myCoursesRecyclerView;
    this.recyclerViewTabs = recyclerViewTabs;
    this.recylerView = recylerView;
    this.rlFilter = rlFilter;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtCoruseName = txtCoruseName;
    this.txtCourseDes = txtCourseDes;
    this.txtEmptyData = txtEmptyData;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkshopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container and nothing attached, so the caller still has to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the flag, which
    // requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_workshops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkshopsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A null result from any lookup leaves this block at once, so later lookups are not tried and
    // id keeps the value of the one that failed.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // Because this step does no lookup, its place between lay_main and myCoursesRecyclerView
      // does not change which id is reported. A root of another class throws ClassCastException
      // here, after the first four lookups have passed.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.myCoursesRecyclerView;
      RecyclerView myCoursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCoursesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTabs;
      RecyclerView recyclerViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTabs == null) {
        break missingId;
      }

      // Looked up under the id recylerView, as spelled; a layout whose id differs fails here with
      // that name in the message.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtCourseDes;
      AppCompatTextView txtCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDes == null) {
        break missingId;
      }

      id = R.id.txtEmptyData;
      AppCompatTextView txtEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyData == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Passing the cast root in the
      // first slot and again as main makes getRoot and main return one view.
      return new ActivityWorkshopsBinding((LinearLayoutCompat) rootView, fragmentContainer, imgBack,
          imgFilter, layMain, main, myCoursesRecyclerView, recyclerViewTabs, recylerView, rlFilter,
          rlHeadingLayer, txtCoruseName, txtCourseDes, txtEmptyData, txtFilter);
    }
    // id holds the last assigned value, which is the failing lookup, since each break directly
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
