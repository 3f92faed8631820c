/*
 * Wraps the item_achievements_list layout: an image view, a text view and the root, which is
 * exposed twice, once through getRoot and once as llTopLayer. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind fetches the children
 * in a fixed order and stops at the first one missing, reporting that view's id. The root is never
 * looked up by id; it is cast from the view that was passed in.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemAchievementsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAchievements;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtName;

  private ItemAchievementsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAchievements, @NonNull LinearLayoutCompat llTopLayer,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAchievements = imgAchievements;
    this.llTopLayer = llTopLayer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_achievements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both imgAchievements and txtName
      // are absent, the message names imgAchievements.
      id = R.id.imgAchievements;
      AppCompatImageView imgAchievements = ViewBindings.findChildViewById(rootView, id);
      if (imgAchievements == null) {
        break missingId;
      }

      // llTopLayer is rootView itself, so it is cast rather than found by id. The constructor
      // below receives this object as both root and llTopLayer.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemAchievementsListBinding((LinearLayoutCompat) rootView, imgAchievements,
          llTopLayer, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
