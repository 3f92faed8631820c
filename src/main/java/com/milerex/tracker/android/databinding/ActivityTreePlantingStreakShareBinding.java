/*
 * Gives typed access to the views of the activity_tree_planting_streak_share layout, whose top
 * view is a RelativeLayout. The inflate overloads build the tree and pass its root to bind, which
 * finds each required image and text view by id. bind throws on the first one absent, so a
 * returned binding has every field set. main is the root itself.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreePlantingStreakShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  /**
   * The same RelativeLayout instance as rootView, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * Private so that only bind, after checking every view for null, creates instances.
   */
  private ActivityTreePlantingStreakShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgShareIcon, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView tvShareDesc, @NonNull AppCompatTextView tvShareTitle,
      @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.imgClose = imgClose;
    this.imgShareIcon = imgShareIcon;
    this.main = main;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreePlantingStreakShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent lends layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreePlantingStreakShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's own root and
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_tree_planting_streak_share, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingStreakShareBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Lookups run bgImage, imgClose, imgShareIcon, then the three text views; only the first
    // absent one is reported even if several are missing.
    missingId: {
      id = R.id.bgImage;
      AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      // main is taken by cast and never sets id; a root of another type throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      return new ActivityTreePlantingStreakShareBinding((RelativeLayout) rootView, bgImage,
          imgClose, imgShareIcon, main, tvShareDesc, tvShareTitle, txtShare);
    }
    // Reached only by a break; for example, a missing txtShare puts its resource name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
