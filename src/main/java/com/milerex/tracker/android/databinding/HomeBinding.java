/*
 * Holds typed references to the views of a screen whose root is a CoordinatorLayout: a bottom
 * background view, a FrameLayout container, a RelativeLayout tab bar, a nested media-controller
 * sheet binding, and eight sets of LinearLayout, ImageView and TextView fields that share a tab
 * suffix. The static bind method is the only way to get an instance. It looks up every child by
 * resource ID in a fixed order, stops at the first absent one and throws, and otherwise passes all
 * found views to the private constructor. Callers then read the public final fields and getRoot,
 * and no field is reassigned after construction.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final LayoutMediaControllerSheetBinding includeMedia;

  /**
   * A container found by ID; this class only holds the reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final RelativeLayout rlBottomTab;

  /**
   * Tab fields come in sets of three per suffix (LinearLayout, ImageView, TextView) for eight
   * suffixes. bind requires all 24, so a layout that drops any one of them fails to bind.
   */
  @NonNull
  public final LinearLayout tabExplore;

  @NonNull
  public final LinearLayout tabGuided;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabImageExplore;

  @NonNull
  public final ImageView tabImageGuided;

  @NonNull
  public final ImageView tabImageHome;

  @NonNull
  public final ImageView tabImageLiveFeed;

  @NonNull
  public final ImageView tabImageMore;

  @NonNull
  public final ImageView tabImageProfile;

  @NonNull
  public final ImageView tabImageSacredSound;

  @NonNull
  public final ImageView tabImageStatistics;

  @NonNull
  public final LinearLayout tabLiveFeed;

  @NonNull
  public final LinearLayout tabMore;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final LinearLayout tabSacredSound;

  @NonNull
  public final LinearLayout tabStatistics;

  @NonNull
  public final TextView tabTextExplore;

  @NonNull
  public final TextView tabTextGuided;

  @NonNull
  public final TextView tabTextHome;

  @NonNull
  public final TextView tabTextLiveFeed;

  @NonNull
  public final TextView tabTextMore;

  @NonNull
  public final TextView tabTextProfile;

  @NonNull
  public final TextView tabTextSacredSound;

  @NonNull
  public final TextView tabTextStatistics;

  /**
   * Private and assignment-only: it relies on bind to pass non-null views of the right types, so
   * every instance has passed bind's lookups and casts.
   */
  private HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View bottomBackground,
      @NonNull LayoutMediaControllerSheetBinding includeMedia, @NonNull FrameLayout listFragment,
      @NonNull RelativeLayout rlBottomTab, @NonNull LinearLayout tabExplore,
      @NonNull LinearLayout tabGuided, @NonNull LinearLayout tabHome,
      @NonNull ImageView tabImageExplore, @NonNull ImageView tabImageGuided,
      @NonNull ImageView tabImageHome, @NonNull ImageView tabImageLiveFeed,
      @NonNull ImageView tabImageMore, @NonNull ImageView tabImageProfile,
      @NonNull ImageView tabImageSacredSound, @NonNull ImageView tabImageStatistics,
      @NonNull LinearLayout tabLiveFeed, @NonNull LinearLayout tabMore,
      @NonNull LinearLayout tabProfile, @NonNull LinearLayout tabSacredSound,
      @NonNull LinearLayout tabStatistics, @NonNull TextView tabTextExplore,
      @NonNull TextView tabTextGuided, @NonNull TextView tabTextHome,
      @NonNull TextView tabTextLiveFeed, @NonNull TextView tabTextMore,
      @NonNull TextView tabTextProfile, @NonNull TextView tabTextSacredSound,
      @NonNull TextView tabTextStatistics) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.includeMedia = includeMedia;
    this.listFragment = listFragment;
    this.rlBottomTab = rlBottomTab;
    this.tabExplore = tabExplore;
    this.tabGuided = tabGuided;
    this.tabHome = tabHome;
    this.tabImageExplore = tabImageExplore;
    this.tabImageGuided = tabImageGuided;
    this.tabImageHome = tabImageHome;
    this.tabImageLiveFeed = tabImageLiveFeed;
    this.tabImageMore = tabImageMore;
    this.tabImageProfile = tabImageProfile;
    this.tabImageSacredSound = tabImageSacredSound;
    this.tabImageStatistics = tabImageStatistics;
    this.tabLiveFeed = tabLiveFeed;
    this.tabMore = tabMore;
    this.tabProfile = tabProfile;
    this.tabSacredSound = tabSacredSound;
    this.tabStatistics = tabStatistics;
    this.tabTextExplore = tabTextExplore;
    this.tabTextGuided = tabTextGuided;
    this.tabTextHome = tabTextHome;
    this.tabTextLiveFeed = tabTextLiveFeed;
    this.tabTextMore = tabTextMore;
    this.tabTextProfile = tabTextProfile;
    this.tabTextSacredSound = tabTextSacredSound;
    this.tabTextStatistics = tabTextStatistics;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names exactly the view that was
    // absent.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.includeMedia;
      // Kept as a plain View because it is not stored directly; the next step wraps it in its own
      // binding.
      View includeMedia = ViewBindings.findChildViewById(rootView, id);
      if (includeMedia == null) {
        break missingId;
      }
      // The nested sheet is bound here, before listFragment is looked up, so any exception thrown
      // by LayoutMediaControllerSheetBinding.bind propagates out of this method even if later IDs
      // are also absent.
      LayoutMediaControllerSheetBinding binding_includeMedia = LayoutMediaControllerSheetBinding.bind(includeMedia);

      id = R.id.listFragment;
      // Each cast throws ClassCastException if the view found under this ID is of another type.
      // That failure is separate from the missing-ID path, which only handles null.
      FrameLayout listFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.rlBottomTab;
      // The tab bar container is checked before the 24 tab views, so a layout missing the whole
      // bar is reported under rlBottomTab.
      RelativeLayout rlBottomTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTab == null) {
        break missingId;
      }

      id = R.id.tabExplore;
      LinearLayout tabExplore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabExplore == null) {
        break missingId;
      }

      id = R.id.tabGuided;
      LinearLayout tabGuided = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabGuided == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabImageExplore;
      ImageView tabImageExplore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageExplore == null) {
        break missingId;
      }

      id = R.id.tabImageGuided;
      ImageView tabImageGuided = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageGuided == null) {
        break missingId;
      }

      id = R.id.tabImageHome;
      ImageView tabImageHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageHome == null) {
        break missingId;
      }

      id = R.id.tabImageLiveFeed;
      ImageView tabImageLiveFeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageLiveFeed == null) {
        break missingId;
      }

      id = R.id.tabImageMore;
      ImageView tabImageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageMore == null) {
        break missingId;
      }

      id = R.id.tabImageProfile;
      ImageView tabImageProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageProfile == null) {
        break missingId;
      }

      id = R.id.tabImageSacredSound;
      ImageView tabImageSacredSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageSacredSound == null) {
        break missingId;
      }

      id = R.id.tabImageStatistics;
      ImageView tabImageStatistics = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageStatistics == null) {
        break missingId;
      }

      id = R.id.tabLiveFeed;
      LinearLayout tabLiveFeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLiveFeed == null) {
        break missingId;
      }

      id = R.id.tabMore;
      LinearLayout tabMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tabProfile;
      LinearLayout tabProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tabSacredSound;
      LinearLayout tabSacredSound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabSacredSound == null) {
        break missingId;
      }

      id = R.id.tabStatistics;
      LinearLayout tabStatistics = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabStatistics == null) {
        break missingId;
      }

      id = R.id.tabTextExplore;
      TextView tabTextExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextExplore == null) {
        break missingId;
      }

      id = R.id.tabTextGuided;
      TextView tabTextGuided = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextGuided == null) {
        break missingId;
      }

      id = R.id.tabTextHome;
      TextView tabTextHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextHome == null) {
        break missingId;
      }

      id = R.id.tabTextLiveFeed;
      TextView tabTextLiveFeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextLiveFeed == null) {
        break missingId;
      }

      id = R.id.tabTextMore;
      TextView tabTextMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextMore == null) {
        break missingId;
      }

      id = R.id.tabTextProfile;
      TextView tabTextProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextProfile == null) {
        break missingId;
      }

      id = R.id.tabTextSacredSound;
      TextView tabTextSacredSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextSacredSound == null) {
        break missingId;
      }

      id = R.id.tabTextStatistics;
      TextView tabTextStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTextStatistics == null) {
        break missingId;
      }

      // The root cast is the last step. If rootView is not a CoordinatorLayout, all 28 lookups
      // succeed first and ClassCastException is then thrown here rather than the missing-view
      // message.
      return new HomeBinding((CoordinatorLayout) rootView, bottomBackground, binding_includeMedia,
          listFragment, rlBottomTab, tabExplore, tabGuided, tabHome, tabImageExplore, tabImageGuided,
          tabImageHome, tabImageLiveFeed, tabImageMore, tabImageProfile, tabImageSacredSound,
          tabImageStatistics, tabLiveFeed, tabMore, tabProfile, tabSacredSound, tabStatistics,
          tabTextExplore, tabTextGuided, tabTextHome, tabTextLiveFeed, tabTextMore, tabTextProfile,
          tabTextSacredSound, tabTextStatistics);
    }
    // Reached only through a break. For example, if tabHome is the first absent view, id equals
    // R.id.tabHome, getResourceName turns it into a name of the form package:id/tabHome, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle a layout that lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
