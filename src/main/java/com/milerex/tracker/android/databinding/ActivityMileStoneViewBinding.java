/*
 * Gives typed, non-null references to the views of the activity_mile_stone_view layout, which
 * holds profile, background, share and scroll views. inflate turns the layout into a view tree and
 * hands its root to bind. bind resolves each child id in a fixed order, casts it and passes the
 * results to the private constructor, or throws naming the first id it could not find. The object
 * only stores the references. getRoot returns the root RelativeLayout, which is also exposed as
 * layMain.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMileStoneViewBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast by bind to RelativeLayout; a layout whose root is another
   * class fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgLeft;

  /**
   * bind casts this lookup to the app's CircularImageView, so the layout must declare that class,
   * or a subclass, under img_profile.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final LinearLayoutCompat layBottomShare;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final RelativeLayout layInstaShare;

  /**
   * This is the same object as rootView, taken from the root and not looked up by id, so it cannot
   * trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layProfielInfo;

  @NonNull
  public final RelativeLayout layScreen;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayoutCompat layShareContent;

  @NonNull
  public final RelativeLayout layShareInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvShareContenttxt;

  @NonNull
  public final AppCompatTextView tvShareSubtitle;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * The constructor is private and is called only from bind once all views are found, so no field
   * can hold null and none is reassigned afterwards.
   */
  private ActivityMileStoneViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgLeft,
      @NonNull CircularImageView imgProfile, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgShareIcon, @NonNull LinearLayoutCompat layBottomShare,
      @NonNull LinearLayoutCompat layContainer, @NonNull RelativeLayout layInstaShare,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layProfielInfo,
      @NonNull RelativeLayout layScreen, @NonNull RelativeLayout layShare,
      @NonNull LinearLayoutCompat layShareContent, @NonNull RelativeLayout layShareInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView tvProfileName,
      @NonNull AppCompatTextView tvShareContenttxt, @NonNull AppCompatTextView tvShareSubtitle,
      @NonNull AppCompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgLeft = imgLeft;
    this.imgProfile = imgProfile;
    this.imgShare = imgShare;
    this.imgShareIcon = imgShareIcon;
    this.layBottomShare = layBottomShare;
    this.layContainer = layContainer;
    this.layInstaShare = layInstaShare;
    this.layMain = layMain;
    this.layProfielInfo = layProfielInfo;
    this.layScreen = layScreen;
    this.layShare = layShare;
    this.layShareContent = layShareContent;
    this.layShareInfo = layShareInfo;
    this.nestedScrollView = nestedScrollView;
    this.tvProfileName = tvProfileName;
    this.tvShareContenttxt = tvShareContenttxt;
    this.tvShareSubtitle = tvShareSubtitle;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; with a null parent, LayoutInflater ignores the layout params
   * declared on the layout's root.
   */
  @NonNull
  public static ActivityMileStoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileStoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind would search the wrong tree; attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_mile_stone_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileStoneViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Any break leaves this block before the constructor call and falls through to the throw.
    // Because id is set right before each lookup, it then holds the id that failed.
    missingId: {
      id = R.id.img_background;
      // Searches only the views below rootView and casts the match. A view that has this id but is
      // of a different class throws ClassCastException rather than reaching the missing-view
      // message.
      AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_left;
      AppCompatImageView imgLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // This is a cast to CircularImageView, so a plain ImageView under img_profile fails here
      // with a ClassCastException.
      CircularImageView imgProfile = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_icon;
      AppCompatImageView imgShareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.lay_bottom_share;
      LinearLayoutCompat layBottomShare = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBottomShare == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_insta_share;
      RelativeLayout layInstaShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layInstaShare == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id is left unchanged and this step has no
      // failure branch.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_profiel_info;
      RelativeLayout layProfielInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layProfielInfo == null) {
        break missingId;
      }

      id = R.id.lay_screen;
      RelativeLayout layScreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layScreen == null) {
        break missingId;
      }

      id = R.id.lay_share;
      RelativeLayout layShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_share_content;
      LinearLayoutCompat layShareContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layShareContent == null) {
        break missingId;
      }

      id = R.id.lay_share_info;
      RelativeLayout layShareInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShareInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Lookups run in this fixed order and stop at the first miss. If both this view and a later
      // one are absent, only nested_scroll_view is reported.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_share_contenttxt;
      AppCompatTextView tvShareContenttxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareContenttxt == null) {
        break missingId;
      }

      id = R.id.tv_share_subtitle;
      AppCompatTextView tvShareSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // All lookups have succeeded at this point; rootView and layMain are passed as the same
      // RelativeLayout.
      return new ActivityMileStoneViewBinding((RelativeLayout) rootView, imgBackground, imgLeft,
          imgProfile, imgShare, imgShareIcon, layBottomShare, layContainer, layInstaShare, layMain,
          layProfielInfo, layScreen, layShare, layShareContent, layShareInfo, nestedScrollView,
          tvProfileName, tvShareContenttxt, tvShareSubtitle, tvShareTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // failed img_share lookup gives a name ending in id/img_share, matching the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as an unchecked NullPointerException, so callers of bind and inflate
    // receive it without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
