/*
 * Holds typed references to the views of R.layout.activity_about_gurudev, so callers reach each
 * widget without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts it to its widget type and hands them all, with
 * the root, to the private constructor. If any required view is absent, bind throws rather than
 * returning, so every public field of a returned instance is non-null. The root must be a
 * CoordinatorLayout, because bind casts it to one twice.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutGurudevBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind also stores the same object in
   * rlEdgeSupportLayer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView aboutImageView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout imageShare;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * one and the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rlEdgeSupportLayer;

  @NonNull
  public final TextView titleBarNameTxt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only source of instances is bind, which has already null-checked every view
   * before calling it.
   */
  private ActivityAboutGurudevBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView aboutImageView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageBack,
      @NonNull LinearLayout imageShare, @NonNull RelativeLayout layTop,
      @NonNull MaterialToolbar materialToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rlEdgeSupportLayer, @NonNull TextView titleBarNameTxt,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.aboutImageView = aboutImageView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.layTop = layTop;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.titleBarNameTxt = titleBarNameTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityAboutGurudevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutGurudevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_about_gurudev, parent, false);
    // Attaching by hand keeps root as the view handed to bind. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a CoordinatorLayout that
   * contains every required id.
   */
  @NonNull
  public static ActivityAboutGurudevBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block. Since the block otherwise ends in a
    // return, a break is the only way to reach the code after it. The label and the later String
    // share a name, which Java permits because labels have their own namespace.
    missingId: {
      id = R.id.aboutImageView;
      // If a view with this id exists but is of another type, the cast throws ClassCastException
      // before the null check is reached.
      ImageView aboutImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aboutImageView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageShare;
      LinearLayout imageShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so no id is recorded and no null check is
      // needed.
      CoordinatorLayout rlEdgeSupportLayer = (CoordinatorLayout) rootView;

      id = R.id.titleBarNameTxt;
      TextView titleBarNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarNameTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups returned non-null views.
      return new ActivityAboutGurudevBinding((CoordinatorLayout) rootView, aboutImageView,
          appBarLayout, collapsingToolbar, imageBack, imageShare, layTop, materialToolbar,
          nestedScrollView, progressBar, recyclerView, rlEdgeSupportLayer, titleBarNameTxt, tvTitle);
    }
    // id still holds the id that failed, because lookups stop at the first null. For example, if
    // imageBack is absent, id is R.id.imageBack, and materialToolbar and the later ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the getResourceName form, package:type/entry, ending in id/imageBack in the
    // example above. Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
