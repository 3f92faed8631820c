/*
 * Binds the activity_challenge_detail layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar and an included content layout. Either inflate overload inflates the layout
 * and passes the root to bind. bind checks each id in a fixed order and binds the included layout
 * through ContentChallengeDetailBinding. It returns a binding only when every piece is found, and
 * otherwise reports the first missing id by resource name in a NullPointerException.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView. The root carries this id, so bind takes it by cast rather than by
   * search.
   */
  @NonNull
  public final CoordinatorLayout cooridaterLayoutTopLayer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChallengeIcon;

  @NonNull
  public final TextView imgStartSession;

  @NonNull
  public final ImageView imgTopBackground;

  /**
   * A nested binding rather than a view. bind locates the included layout's root by id and builds
   * this object from it, so the included views are reached through its fields.
   */
  @NonNull
  public final ContentChallengeDetailBinding includeContentChallengeDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtChallengeName;

  @NonNull
  public final TextView txtChallengeNameHeader;

  @NonNull
  public final TextView txtOptoins;

  private ActivityChallengeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout cooridaterLayoutTopLayer,
      @NonNull ImageView imgBack, @NonNull ImageView imgChallengeIcon, @NonNull TextView imgStartSession,
      @NonNull ImageView imgTopBackground,
      @NonNull ContentChallengeDetailBinding includeContentChallengeDetail,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtChallengeName, @NonNull TextView txtChallengeNameHeader,
      @NonNull TextView txtOptoins) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cooridaterLayoutTopLayer = cooridaterLayoutTopLayer;
    this.imgBack = imgBack;
    this.imgChallengeIcon = imgChallengeIcon;
    this.imgStartSession = imgStartSession;
    this.imgTopBackground = imgTopBackground;
    this.includeContentChallengeDetail = includeContentChallengeDetail;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtChallengeName = txtChallengeName;
    this.txtChallengeNameHeader = txtChallengeNameHeader;
    this.txtOptoins = txtOptoins;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the next step. There, a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts assume the layout's declared classes, so a view with a right id but a wrong class throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs right after the app_bar check, so a root that is not a CoordinatorLayout
      // fails before imgBack or any later view is checked.
      CoordinatorLayout cooridaterLayoutTopLayer = (CoordinatorLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChallengeIcon;
      ImageView imgChallengeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeIcon == null) {
        break missingId;
      }

      id = R.id.imgStartSession;
      TextView imgStartSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgStartSession == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.includeContentChallengeDetail;
      // Kept as plain View because the nested binding, not this class, deals with the included
      // layout's own views.
      View includeContentChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeContentChallengeDetail == null) {
        break missingId;
      }
      // Called before the toolbar lookups, so anything the nested bind throws leaves this method
      // before toolbar, toolbar_layout and the text views are checked.
      ContentChallengeDetailBinding binding_includeContentChallengeDetail = ContentChallengeDetailBinding.bind(includeContentChallengeDetail);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtChallengeName;
      TextView txtChallengeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeName == null) {
        break missingId;
      }

      id = R.id.txtChallengeNameHeader;
      TextView txtChallengeNameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeNameHeader == null) {
        break missingId;
      }

      id = R.id.txtOptoins;
      TextView txtOptoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptoins == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cooridaterLayoutTopLayer. The nested binding is
      // stored in place of the include's view.
      return new ActivityChallengeDetailBinding((CoordinatorLayout) rootView, appBar,
          cooridaterLayoutTopLayer, imgBack, imgChallengeIcon, imgStartSession, imgTopBackground,
          binding_includeContentChallengeDetail, toolbar, toolbarLayout, txtChallengeName,
          txtChallengeNameHeader, txtOptoins);
    }
    // id holds the first absent id in the order above. Example: with both toolbar_layout and
    // txtOptoins missing, only toolbar_layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
