/*
 * Binds the item_goal_section layout: bind finds checkIcon, iconGoalType and title under the root,
 * exposes the root view itself as root, and builds the holder, while inflate creates the layout
 * and delegates to bind. The root field and getRoot() return the same LinearLayout object. The
 * first child id that cannot be found ends bind with a NullPointerException naming it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGoalSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final AppCompatImageView iconGoalType;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private ItemGoalSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull AppCompatImageView iconGoalType, @NonNull LinearLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.iconGoalType = iconGoalType;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iconGoalType;
      // The result is cast to AppCompatImageView, so the view with this id must be that type or a
      // subclass, or ClassCastException is thrown.
      AppCompatImageView iconGoalType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconGoalType == null) {
        break missingId;
      }

      // root is not looked up but cast from the root view. Because it sits between two lookups, a
      // wrong root type fails only after checkIcon and iconGoalType were already found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGoalSectionBinding((LinearLayout) rootView, checkIcon, iconGoalType, root,
          title);
    }
    // Reached only through a break, with id set to whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGoalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goal_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
