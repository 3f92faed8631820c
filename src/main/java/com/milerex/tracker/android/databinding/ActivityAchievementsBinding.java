/*
 * Binds the views of R.layout.activity_achievements to typed public fields so callers avoid
 * repeated lookups. The inflate overloads create the tree and pass its root to bind. bind looks up
 * fifteen children by id in a fixed order, casts each to its widget type and passes them, with the
 * root, to the private constructor. A missing id ends the lookups and raises an exception naming
 * that id, so a returned instance never holds a null field. The root must be a RelativeLayout,
 * since it is cast to one both for the constructor and for parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAchievementsBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and parentLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPurpleLayer;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind fills this with the root view rather than a child found by id, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAchievements;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView txtAchievementsDes;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtChallenges;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSession;

  @NonNull
  public final TextView txtSpecialMentions;

  @NonNull
  public final TextView txtStreak;

  @NonNull
  public final TextView txtTrophies;

  /**
   * Reachable only through bind, which passes each argument only after confirming it is non-null.
   */
  private ActivityAchievementsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPurpleLayer, @NonNull RelativeLayout layTop,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerViewAchievements,
      @NonNull TextView tvAchievements, @NonNull TextView txtAchievementsDes,
      @NonNull TextView txtAll, @NonNull TextView txtChallenges, @NonNull TextView txtMinutes,
      @NonNull TextView txtSession, @NonNull TextView txtSpecialMentions,
      @NonNull TextView txtStreak, @NonNull TextView txtTrophies) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPurpleLayer = imgPurpleLayer;
    this.layTop = layTop;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.recyclerViewAchievements = recyclerViewAchievements;
    this.tvAchievements = tvAchievements;
    this.txtAchievementsDes = txtAchievementsDes;
    this.txtAll = txtAll;
    this.txtChallenges = txtChallenges;
    this.txtMinutes = txtMinutes;
    this.txtSession = txtSession;
    this.txtSpecialMentions = txtSpecialMentions;
    this.txtStreak = txtStreak;
    this.txtTrophies = txtTrophies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the returned root is detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. A non-null
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    // Adding the view manually keeps bind working on the layout root. A true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing all fifteen required ids, whether
   * or not it came from inflate.
   */
  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the end of this block. The block otherwise returns, so falling
    // through to the exception happens only after a break.
    missingId: {
      id = R.id.imgBack;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of reaching the null check.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPurpleLayer;
      ImageView imgPurpleLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPurpleLayer == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Taken from the root directly, so no id is assigned and the reported id stays at the last
      // lookup.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewAchievements;
      RecyclerView recyclerViewAchievements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAchievements == null) {
        break missingId;
      }

      id = R.id.tvAchievements;
      TextView tvAchievements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = R.id.txtAchievementsDes;
      TextView txtAchievementsDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementsDes == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtChallenges;
      TextView txtChallenges = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallenges == null) {
        break missingId;
      }

      id = R.id.txtMinutes;
      TextView txtMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txtSession;
      TextView txtSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      id = R.id.txtSpecialMentions;
      TextView txtSpecialMentions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialMentions == null) {
        break missingId;
      }

      id = R.id.txtStreak;
      TextView txtStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStreak == null) {
        break missingId;
      }

      id = R.id.txtTrophies;
      TextView txtTrophies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrophies == null) {
        break missingId;
      }

      // Every lookup before this line succeeded, so all arguments are non-null.
      return new ActivityAchievementsBinding((RelativeLayout) rootView, imgBack, imgPurpleLayer,
          layTop, llContainer, nestedScrollView, parentLayout, recyclerViewAchievements,
          tvAchievements, txtAchievementsDes, txtAll, txtChallenges, txtMinutes, txtSession,
          txtSpecialMentions, txtStreak, txtTrophies);
    }
    // id holds the id whose lookup failed, because the lookups stop at the first null. For
    // example, if txtMinutes is absent, id is R.id.txtMinutes and txtSession through txtTrophies
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name in package:type/entry form, e.g. one ending in id/txtMinutes. Only
    // the first missing view is named per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
