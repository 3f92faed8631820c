/*
 * Binds the activity_special_circle_join layout. Inflate builds the view tree from the layout
 * resource, and bind finds each of the fifteen required children by ID and passes them with the
 * root to the private constructor. The constructor only copies references into public final
 * fields, so the non-null promise on those fields rests on bind throwing before construction
 * whenever a view is absent. Both inflate overloads route through bind, which also accepts a tree
 * inflated by other means as long as its root is a RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialCircleJoinBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and exposed through getRoot. It is not looked up,
   * because bind receives it as its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnJoinCircle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgJoinBg;

  @NonNull
  public final AppCompatImageView imgPorileIcon;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTopBackground;

  @NonNull
  public final AppCompatImageView imgTopDiamond;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final RelativeLayout rlLeaveTrack;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView txtMembers;

  @NonNull
  public final AppCompatTextView txtTopCreditsTitle;

  /**
   * Stores references only. Every argument has already been checked for null by bind, its sole
   * caller.
   */
  private ActivitySpecialCircleJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnJoinCircle, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgJoinBg, @NonNull AppCompatImageView imgPorileIcon,
      @NonNull AppCompatImageView imgSettings, @NonNull AppCompatImageView imgTitle,
      @NonNull AppCompatImageView imgTopBackground, @NonNull AppCompatImageView imgTopDiamond,
      @NonNull LinearLayoutCompat llContent, @NonNull RelativeLayout rlImageLayer,
      @NonNull RelativeLayout rlLeaveTrack, @NonNull AppCompatTextView tvMore,
      @NonNull TextView tvSubtitle, @NonNull TextView txtMembers,
      @NonNull AppCompatTextView txtTopCreditsTitle) {
    this.rootView = rootView;
    this.btnJoinCircle = btnJoinCircle;
    this.imgBack = imgBack;
    this.imgJoinBg = imgJoinBg;
    this.imgPorileIcon = imgPorileIcon;
    this.imgSettings = imgSettings;
    this.imgTitle = imgTitle;
    this.imgTopBackground = imgTopBackground;
    this.imgTopDiamond = imgTopDiamond;
    this.llContent = llContent;
    this.rlImageLayer = rlImageLayer;
    this.rlLeaveTrack = rlLeaveTrack;
    this.tvMore = tvMore;
    this.tvSubtitle = tvSubtitle;
    this.txtMembers = txtMembers;
    this.txtTopCreditsTitle = txtTopCreditsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCircleJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCircleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root rather than the parent. When
    // attachToParent is true the view is added afterwards with addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_special_circle_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCircleJoinBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if btnJoinCircle is found but imgBack is not, id holds R.id.imgBack when control
    // leaves the block.
    missingId: {
      id = R.id.btnJoinCircle;
      // The cast assumes the layout declares this view as an AppCompatTextView. Any other class
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView btnJoinCircle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnJoinCircle);
      if (btnJoinCircle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgJoinBg;
      AppCompatImageView imgJoinBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgJoinBg);
      if (imgJoinBg == null) {
        break missingId;
      }

      id = R.id.imgPorileIcon;
      AppCompatImageView imgPorileIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgPorileIcon);
      if (imgPorileIcon == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSettings);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      AppCompatImageView imgTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgTitle);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      AppCompatImageView imgTopBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgTopBackground);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.imgTopDiamond;
      AppCompatImageView imgTopDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgTopDiamond);
      if (imgTopDiamond == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlImageLayer);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.rlLeaveTrack;
      RelativeLayout rlLeaveTrack = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlLeaveTrack);
      if (rlLeaveTrack == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.txtMembers;
      TextView txtMembers = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMembers);
      if (txtMembers == null) {
        break missingId;
      }

      id = R.id.txtTopCreditsTitle;
      AppCompatTextView txtTopCreditsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtTopCreditsTitle);
      if (txtTopCreditsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups. A root that is not a RelativeLayout
      // passes every lookup and then fails with ClassCastException.
      return new ActivitySpecialCircleJoinBinding((RelativeLayout) rootView, btnJoinCircle, imgBack,
          imgJoinBg, imgPorileIcon, imgSettings, imgTitle, imgTopBackground, imgTopDiamond,
          llContent, rlImageLayer, rlLeaveTrack, tvMore, tvSubtitle, txtMembers,
          txtTopCreditsTitle);
    }
    // Reached only through a break. getResourceName turns the stored ID into its package:id/entry
    // name, so a missing txtMembers produces a message ending in id/txtMembers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
