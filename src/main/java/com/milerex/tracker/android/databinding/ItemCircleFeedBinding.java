/*
 * Binds a feed-item layout rooted at a LinearLayout and holds its many required child views as
 * public final fields of text, image, layout and custom view types. inflate builds the view tree
 * without attaching it, adds it to the parent itself when asked, and passes the root to bind. bind
 * looks up each child id in a fixed order beneath the root. At the first id with no view it throws
 * an exception naming that id; otherwise it hands every view to the private constructor, so every
 * field of a returned binding is non-null.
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

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.feeds.HorizontalListView;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCircleFeedBinding implements ViewBinding {
  /**
   * This is the view that bind was given, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNotesText;

  @NonNull
  public final TextView avgStateOfMindText;

  /**
   * This field has a custom list view type. bind casts straight to it, so the layout must declare
   * this class or a subclass for the id.
   */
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

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView feedUsernameWithDetail;

  /**
   * bind checks only that each id resolves somewhere beneath the root, not how the views are
   * nested. Moving a view into or out of this holder does not change whether binding succeeds.
   */
  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final TextView highFiveText;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imgAfterEmote;

  @NonNull
  public final ImageView imgBeforeEmote;

  @NonNull
  public final LinearLayout layComment;

  @NonNull
  public final LinearLayout layEmotHeart;

  @NonNull
  public final LinearLayout layHighFive;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layNotes;

  @NonNull
  public final LinearLayout llCheersCount;

  @NonNull
  public final LinearLayout meditationMusicHolderParent;

  @NonNull
  public final RelativeLayout multiimages;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final RelativeLayout rlCommentAndNotes;

  @NonNull
  public final ImageView songBannerImg;

  @NonNull
  public final TextView songDuarationTextView;

  @NonNull
  public final LinearLayout songNameDurationHolder;

  @NonNull
  public final TextView songNameTextView;

  @NonNull
  public final TextView threeDots;

  @NonNull
  public final TextView timeDateTextView;

  /**
   * Declared as a RelativeLayout, so code holding the binding gets ViewGroup methods here, not
   * TextView ones.
   */
  @NonNull
  public final RelativeLayout tvLoadMore;

  @NonNull
  public final TextView txtAfterEmote;

  @NonNull
  public final TextView txtBeforeEmote;

  @NonNull
  public final LinearLayout unlockedBadgesHolderParent;

  @NonNull
  public final RelativeLayout unlockedBadgesParent;

  /**
   * This field has a custom image view type and is cast the same way as the other fields.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userProfileTxt;

  /**
   * The only field typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewLast;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already rejected null for every argument. Many neighbouring parameters share a type, such as
   * the run of TextViews. Arguments passed in the wrong position still compile but wire the wrong
   * view to a field, so the call in bind must follow this exact order.
   */
  private ItemCircleFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView addNotesText,
      @NonNull TextView avgStateOfMindText, @NonNull HorizontalListView badgesHorizontalList,
      @NonNull TextView cheersBtnText, @NonNull TextView cheersCount,
      @NonNull TextView commentBtnText, @NonNull TextView commentsCount, @NonNull TextView divider,
      @NonNull TextView feedUsernameWithDetail, @NonNull LinearLayout feedsHolder,
      @NonNull TextView highFiveText, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo, @NonNull ImageView imgAfterEmote,
      @NonNull ImageView imgBeforeEmote, @NonNull LinearLayout layComment,
      @NonNull LinearLayout layEmotHeart, @NonNull LinearLayout layHighFive,
      @NonNull LinearLayout layMore, @NonNull LinearLayout layNotes,
      @NonNull LinearLayout llCheersCount, @NonNull LinearLayout meditationMusicHolderParent,
      @NonNull RelativeLayout multiimages, @NonNull RelativeLayout musicImageNameParent,
      @NonNull TextView notesTxt, @NonNull RelativeLayout rlCommentAndNotes,
      @NonNull ImageView songBannerImg, @NonNull TextView songDuarationTextView,
      @NonNull LinearLayout songNameDurationHolder, @NonNull TextView songNameTextView,
      @NonNull TextView threeDots, @NonNull TextView timeDateTextView,
      @NonNull RelativeLayout tvLoadMore, @NonNull TextView txtAfterEmote,
      @NonNull TextView txtBeforeEmote, @NonNull LinearLayout unlockedBadgesHolderParent,
      @NonNull RelativeLayout unlockedBadgesParent, @NonNull CircularImageView userImage,
      @NonNull TextView userProfileTxt, @NonNull View viewLast) {
    // These are plain field assignments only; the binding sets no listeners, text or visibility on
    // any view.
    this.rootView = rootView;
    this.addNotesText = addNotesText;
    this.avgStateOfMindText = avgStateOfMindText;
    this.badgesHorizontalList = badgesHorizontalList;
    this.cheersBtnText = cheersBtnText;
    this.cheersCount = cheersCount;
    this.commentBtnText = commentBtnText;
    this.commentsCount = commentsCount;
    this.divider = divider;
    this.feedUsernameWithDetail = feedUsernameWithDetail;
    this.feedsHolder = feedsHolder;
    this.highFiveText = highFiveText;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imgAfterEmote = imgAfterEmote;
    this.imgBeforeEmote = imgBeforeEmote;
    this.layComment = layComment;
    this.layEmotHeart = layEmotHeart;
    this.layHighFive = layHighFive;
    this.layMore = layMore;
    this.layNotes = layNotes;
    this.llCheersCount = llCheersCount;
    this.meditationMusicHolderParent = meditationMusicHolderParent;
    this.multiimages = multiimages;
    this.musicImageNameParent = musicImageNameParent;
    this.notesTxt = notesTxt;
    this.rlCommentAndNotes = rlCommentAndNotes;
    this.songBannerImg = songBannerImg;
    this.songDuarationTextView = songDuarationTextView;
    this.songNameDurationHolder = songNameDurationHolder;
    this.songNameTextView = songNameTextView;
    this.threeDots = threeDots;
    this.timeDateTextView = timeDateTextView;
    this.tvLoadMore = tvLoadMore;
    this.txtAfterEmote = txtAfterEmote;
    this.txtBeforeEmote = txtBeforeEmote;
    this.unlockedBadgesHolderParent = unlockedBadgesHolderParent;
    this.unlockedBadgesParent = unlockedBadgesParent;
    this.userImage = userImage;
    this.userProfileTxt = userProfileTxt;
    this.viewLast = viewLast;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFeedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope on the error path and still holds
    // the id of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the remaining lookups and the
    // constructor call. Control then lands on the exception code after the block.
    missingId:
    {
      // Lookups run in this fixed sequence and the first missing one wins. For example, if both
      // add_notes_text and divider were absent, the message would name only add_notes_text,
      // because the block is left before divider is tried.
      id = R.id.add_notes_text;
      // findChildViewById searches the children of rootView and their descendants for the id. A
      // null result means the inflated layout has no view with that id.
      TextView addNotesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNotesText == null) {
        break missingId;
      }

      id = R.id.avg_state_of_mind_text;
      TextView avgStateOfMindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avgStateOfMindText == null) {
        break missingId;
      }

      id = R.id.badges_horizontal_list;
      // The cast runs before the null check. A null passes the cast, but a view of some other
      // class carrying this id raises ClassCastException here instead of the missing-view message.
      HorizontalListView badgesHorizontalList =
          (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
      if (badgesHorizontalList == null) {
        break missingId;
      }

      id = R.id.cheers_btn_text;
      TextView cheersBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheersBtnText == null) {
        break missingId;
      }

      id = R.id.cheers_count;
      TextView cheersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheersCount == null) {
        break missingId;
      }

      id = R.id.comment_btn_text;
      TextView commentBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentBtnText == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feed_username_with_detail;
      TextView feedUsernameWithDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      // The search covers only the children of the root, so this LinearLayout is a view inside the
      // item and not the root itself.
      id = R.id.feeds_holder;
      LinearLayout feedsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.high_five__text;
      TextView highFiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highFiveText == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.img_after_emote;
      ImageView imgAfterEmote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAfterEmote == null) {
        break missingId;
      }

      id = R.id.img_before_emote;
      ImageView imgBeforeEmote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeEmote == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      LinearLayout layComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_emot_heart;
      LinearLayout layEmotHeart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmotHeart == null) {
        break missingId;
      }

      id = R.id.lay_high_five;
      LinearLayout layHighFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layHighFive == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_notes;
      LinearLayout layNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layNotes == null) {
        break missingId;
      }

      id = R.id.llCheersCount;
      LinearLayout llCheersCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCheersCount == null) {
        break missingId;
      }

      id = R.id.meditation_music_holder_parent;
      LinearLayout meditationMusicHolderParent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicHolderParent == null) {
        break missingId;
      }

      id = R.id.multiimages;
      RelativeLayout multiimages = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiimages == null) {
        break missingId;
      }

      id = R.id.music_image_name_parent;
      RelativeLayout musicImageNameParent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.rlCommentAndNotes;
      RelativeLayout rlCommentAndNotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentAndNotes == null) {
        break missingId;
      }

      id = R.id.song_banner_img;
      ImageView songBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.song_duaration_text_view;
      TextView songDuarationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.song_name_duration_holder;
      LinearLayout songNameDurationHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.song_name_text_view;
      TextView songNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.three_dots;
      TextView threeDots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      id = R.id.time_date_text_view;
      TextView timeDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      RelativeLayout tvLoadMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_after_emote;
      TextView txtAfterEmote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAfterEmote == null) {
        break missingId;
      }

      id = R.id.txt_before_emote;
      TextView txtBeforeEmote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeEmote == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_holder_parent;
      LinearLayout unlockedBadgesHolderParent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesHolderParent == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_parent;
      RelativeLayout unlockedBadgesParent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesParent == null) {
        break missingId;
      }

      id = R.id.user_image;
      // Casting to the custom class requires the layout to declare that class for this id. A view
      // of any other class fails the cast.
      CircularImageView userImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_profile_txt;
      TextView userProfileTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileTxt == null) {
        break missingId;
      }

      id = R.id.view_last;
      // There is no cast here, so this step can fail only by returning null.
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned a view. The root cast is the last check: a root
      // of another type passes every child lookup and then fails here with ClassCastException.
      return new ItemCircleFeedBinding((LinearLayout) rootView, addNotesText, avgStateOfMindText,
          badgesHorizontalList, cheersBtnText, cheersCount, commentBtnText, commentsCount, divider,
          feedUsernameWithDetail, feedsHolder, highFiveText, imageFour, imageOne, imageThree,
          imageTwo, imgAfterEmote, imgBeforeEmote, layComment, layEmotHeart, layHighFive, layMore,
          layNotes, llCheersCount, meditationMusicHolderParent, multiimages, musicImageNameParent,
          notesTxt, rlCommentAndNotes, songBannerImg, songDuarationTextView, songNameDurationHolder,
          songNameTextView, threeDots, timeDateTextView, tvLoadMore, txtAfterEmote, txtBeforeEmote,
          unlockedBadgesHolderParent, unlockedBadgesParent, userImage, userProfileTxt, viewLast);
    }
    // The local variable named missingId is separate from the block label of the same name,
    // because Java keeps labels and variables in different namespaces. getResourceName returns the
    // full package:type/entry name of the id recorded by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps bind's return value non-null
    // and puts the missing name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false stops the
    // inflater from attaching the view, so the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_circle_feed, parent, false);
    // The view is attached by hand with addView only when requested, so a null parent works only
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root may already be in the
    // parent when bind throws.
    return bind(root);
  }
}
