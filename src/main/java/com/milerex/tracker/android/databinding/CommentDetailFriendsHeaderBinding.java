/*
 * Holds typed references to the views of the comment_detail_friends_header layout, so callers
 * reach them as fields instead of searching by id. Control always ends in bind: the one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes its root to
 * bind. bind looks up 23 children by id in a fixed order and uses the root itself for
 * feedContentParent. It builds the binding only when every lookup succeeds; the first absent id
 * aborts with a NullPointerException naming that resource.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.feeds.HorizontalListView;
import com.milerex.tracker.android.utils.CircularImageView;

import me.grantland.widget.AutofitTextView;

public final class CommentDetailFriendsHeaderBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot. bind also stores this same object in
   * feedContentParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalListView badgesHorizontalList;

  @NonNull
  public final TextView cheersBtnText;

  @NonNull
  public final TextView cheersCount;

  @NonNull
  public final TextView commentBtnText;

  @NonNull
  public final TextView commentsCount;

  /**
   * Not found by id: bind casts the root and stores it here, so this field and rootView refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout feedContentParent;

  @NonNull
  public final TextView feedUsernameWithDetail;

  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final LinearLayout meditationMusicHolderParent;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView quoteAuthor;

  /**
   * findChildViewById is generic, so the cast to AutofitTextView happens at the assignment in
   * bind. A view with this id of another class fails there with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final AutofitTextView quoteTxt;

  @NonNull
  public final ImageView quoteimg;

  @NonNull
  public final ImageView songBannerImg;

  @NonNull
  public final TextView songDuarationTextView;

  @NonNull
  public final LinearLayout songNameDurationHolder;

  @NonNull
  public final TextView songNameTextView;

  @NonNull
  public final TextView timeDateTextView;

  @NonNull
  public final LinearLayout unlockedBadgesHolderParent;

  @NonNull
  public final RelativeLayout unlockedBadgesParent;

  /**
   * The same implicit cast applies here, so the view with this id must be a CircularImageView.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final RelativeLayout userProfileContainer;

  @NonNull
  public final TextView userProfileTxt;

  @NonNull
  public final ImageView wisdomLogo;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are taken in the field order
   * and stored unchanged.
   */
  private CommentDetailFriendsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalListView badgesHorizontalList, @NonNull TextView cheersBtnText,
      @NonNull TextView cheersCount, @NonNull TextView commentBtnText,
      @NonNull TextView commentsCount, @NonNull ConstraintLayout feedContentParent,
      @NonNull TextView feedUsernameWithDetail, @NonNull LinearLayout feedsHolder,
      @NonNull LinearLayout meditationMusicHolderParent,
      @NonNull RelativeLayout musicImageNameParent, @NonNull TextView quoteAuthor,
      @NonNull AutofitTextView quoteTxt, @NonNull ImageView quoteimg,
      @NonNull ImageView songBannerImg, @NonNull TextView songDuarationTextView,
      @NonNull LinearLayout songNameDurationHolder, @NonNull TextView songNameTextView,
      @NonNull TextView timeDateTextView, @NonNull LinearLayout unlockedBadgesHolderParent,
      @NonNull RelativeLayout unlockedBadgesParent, @NonNull CircularImageView userImage,
      @NonNull RelativeLayout userProfileContainer, @NonNull TextView userProfileTxt,
      @NonNull ImageView wisdomLogo) {
    this.rootView = rootView;
    this.badgesHorizontalList = badgesHorizontalList;
    this.cheersBtnText = cheersBtnText;
    this.cheersCount = cheersCount;
    this.commentBtnText = commentBtnText;
    this.commentsCount = commentsCount;
    this.feedContentParent = feedContentParent;
    this.feedUsernameWithDetail = feedUsernameWithDetail;
    this.feedsHolder = feedsHolder;
    this.meditationMusicHolderParent = meditationMusicHolderParent;
    this.musicImageNameParent = musicImageNameParent;
    this.quoteAuthor = quoteAuthor;
    this.quoteTxt = quoteTxt;
    this.quoteimg = quoteimg;
    this.songBannerImg = songBannerImg;
    this.songDuarationTextView = songDuarationTextView;
    this.songNameDurationHolder = songNameDurationHolder;
    this.songNameTextView = songNameTextView;
    this.timeDateTextView = timeDateTextView;
    this.unlockedBadgesHolderParent = unlockedBadgesHolderParent;
    this.unlockedBadgesParent = unlockedBadgesParent;
    this.userImage = userImage;
    this.userProfileContainer = userProfileContainer;
    this.userProfileTxt = userProfileTxt;
    this.wisdomLogo = wisdomLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and nothing is added to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflating with true would
    // return the parent rather than the layout root. The parent then only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.comment_detail_friends_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailFriendsHeaderBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups so that its id can be reported.
    int id;
    // Each id is assigned just before its lookup, so after a break it still holds the failing id.
    // Leaving the block normally is impossible, because its last statement returns.
    missingId: {
      id = R.id.badges_horizontal_list;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; each null triggers the break.
      HorizontalListView badgesHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (badgesHorizontalList == null) {
        break missingId;
      }

      id = R.id.cheers_btn_text;
      TextView cheersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cheersBtnText == null) {
        break missingId;
      }

      id = R.id.cheers_count;
      TextView cheersCount = ViewBindings.findChildViewById(rootView, id);
      if (cheersCount == null) {
        break missingId;
      }

      id = R.id.comment_btn_text;
      TextView commentBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commentBtnText == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // The root is used as-is rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout feedContentParent = (ConstraintLayout) rootView;

      id = R.id.feed_username_with_detail;
      TextView feedUsernameWithDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      id = R.id.feedsHolder;
      LinearLayout feedsHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.meditation_music_holder_parent;
      LinearLayout meditationMusicHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicHolderParent == null) {
        break missingId;
      }

      id = R.id.music_image_name_parent;
      RelativeLayout musicImageNameParent = ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.quote_author;
      TextView quoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthor == null) {
        break missingId;
      }

      id = R.id.quote_txt;
      AutofitTextView quoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (quoteTxt == null) {
        break missingId;
      }

      id = R.id.quoteimg;
      ImageView quoteimg = ViewBindings.findChildViewById(rootView, id);
      if (quoteimg == null) {
        break missingId;
      }

      id = R.id.song_banner_img;
      ImageView songBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.song_duaration_text_view;
      TextView songDuarationTextView = ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.song_name_duration_holder;
      LinearLayout songNameDurationHolder = ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.song_name_text_view;
      TextView songNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.time_date_text_view;
      TextView timeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_holder_parent;
      LinearLayout unlockedBadgesHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesHolderParent == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_parent;
      RelativeLayout unlockedBadgesParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesParent == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_profile_container;
      RelativeLayout userProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContainer == null) {
        break missingId;
      }

      id = R.id.user_profile_txt;
      TextView userProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTxt == null) {
        break missingId;
      }

      id = R.id.wisdomLogo;
      // Last of the 23 lookups; reaching the next statement means every required view was found.
      ImageView wisdomLogo = ViewBindings.findChildViewById(rootView, id);
      if (wisdomLogo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // cast into feedContentParent.
      return new CommentDetailFriendsHeaderBinding((ConstraintLayout) rootView,
          badgesHorizontalList, cheersBtnText, cheersCount, commentBtnText, commentsCount,
          feedContentParent, feedUsernameWithDetail, feedsHolder, meditationMusicHolderParent,
          musicImageNameParent, quoteAuthor, quoteTxt, quoteimg, songBannerImg, songDuarationTextView,
          songNameDurationHolder, songNameTextView, timeDateTextView, unlockedBadgesHolderParent,
          unlockedBadgesParent, userImage, userProfileContainer, userProfileTxt, wisdomLogo);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if cheers_count
    // were absent, id would still be R.id.cheers_count and the message would end with
    // ":id/cheers_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
