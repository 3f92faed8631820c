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

import u6.a_2;
import u6.b_2;

/**
 * Typed view references for R.layout.activity_tree_planting_streak_share. Created only by bind,
 * which fills all seven fields or throws.
 */
public final class ActivityTreePlantingStreakShareBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView txtShare;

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
    // Null parent and no attach: the root's layout_* attributes are not resolved. Use the
    // three-argument form for views placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreePlantingStreakShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added manually. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tree_planting_streak_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingStreakShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bgImage;
      AppCompatImageView bgImage = (AppCompatImageView) b_2.a(id, rootView);
      if (bgImage == null) {
        break missingId;
      }

      id = R.ViewIds.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) b_2.a(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.imgShareIcon;
      AppCompatImageView imgShareIcon = (AppCompatImageView) b_2.a(id, rootView);
      if (imgShareIcon == null) {
        break missingId;
      }

      // The root doubles as main with no lookup, so it cannot trigger the missing-view error. A
      // root of a different type fails on this cast instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.tvShareDesc;
      AppCompatTextView tvShareDesc = (AppCompatTextView) b_2.a(id, rootView);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvShareTitle;
      AppCompatTextView tvShareTitle = (AppCompatTextView) b_2.a(id, rootView);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtShare;
      AppCompatTextView txtShare = (AppCompatTextView) b_2.a(id, rootView);
      if (txtShare == null) {
        break missingId;
      }

      return new ActivityTreePlantingStreakShareBinding((RelativeLayout) rootView, bgImage,
          imgClose, imgShareIcon, main, tvShareDesc, tvShareTitle, txtShare);
    }
    // id holds the last id assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
