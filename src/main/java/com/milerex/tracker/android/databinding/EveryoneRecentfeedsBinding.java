/*
 * Inflates the everyone_recentfeeds layout and holds typed references to its child views, so
 * callers read fields instead of searching by id. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child in a fixed order and calls the private
 * constructor only when every lookup has succeeded. The first missing child makes bind throw a
 * NullPointerException naming that id's resource, so no partly filled binding is ever returned.
 * All fields are final and set once, so they keep pointing at the views found at bind time.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class EveryoneRecentfeedsBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNotesText;

  @NonNull
  public final TextView avgStateOfMindText;

  /**
   * The field is typed as HorizontalListView. findChildViewById returns a generic type, so bind
   * casts to this class when it assigns the result. A view of another class under
   * badges_horizontal_list throws ClassCastException there instead of being reported as missing.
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

  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final TextView highFiveText;

  /**
   * The four image fields each have their own id. bind resolves them in the order imageFour,
   * imageOne, imageThree, imageTwo, and that order decides which one the error names when several
   * are absent.
   */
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
  public final LinearLayout meditationMusicHolderParent;

  @NonNull
  public final RelativeLayout multiimages;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView notesTxt;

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

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userProfileTxt;

  /**
   * viewLast is typed as a plain View, so any widget under view_last passes. Only its absence can
   * make that step fail.
   */
  @NonNull
  public final View viewLast;

  /**
   * Every argument must already be resolved and non-null. bind is the sole caller and checks each
   * one before calling.
   */
  private EveryoneRecentfeedsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNotesText, @NonNull TextView avgStateOfMindText,
      @NonNull HorizontalListView badgesHorizontalList, @NonNull TextView cheersBtnText,
      @NonNull TextView cheersCount, @NonNull TextView commentBtnText,
      @NonNull TextView commentsCount, @NonNull TextView divider,
      @NonNull TextView feedUsernameWithDetail, @NonNull LinearLayout feedsHolder,
      @NonNull TextView highFiveText, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo, @NonNull ImageView imgAfterEmote,
      @NonNull ImageView imgBeforeEmote, @NonNull LinearLayout layComment,
      @NonNull LinearLayout layEmotHeart, @NonNull LinearLayout layHighFive,
      @NonNull LinearLayout layMore, @NonNull LinearLayout layNotes,
      @NonNull LinearLayout meditationMusicHolderParent, @NonNull RelativeLayout multiimages,
      @NonNull RelativeLayout musicImageNameParent, @NonNull TextView notesTxt,
      @NonNull ImageView songBannerImg, @NonNull TextView songDuarationTextView,
      @NonNull LinearLayout songNameDurationHolder, @NonNull TextView songNameTextView,
      @NonNull TextView threeDots, @NonNull TextView timeDateTextView,
      @NonNull RelativeLayout tvLoadMore, @NonNull TextView txtAfterEmote,
      @NonNull TextView txtBeforeEmote, @NonNull LinearLayout unlockedBadgesHolderParent,
      @NonNull RelativeLayout unlockedBadgesParent, @NonNull CircularImageView userImage,
      @NonNull TextView userProfileTxt, @NonNull View viewLast) {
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
    this.meditationMusicHolderParent = meditationMusicHolderParent;
    this.multiimages = multiimages;
    this.musicImageNameParent = musicImageNameParent;
    this.notesTxt = notesTxt;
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
   * This returns exactly the view passed to bind, which is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attaching. The root gets no layout params from a
   * container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static EveryoneRecentfeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EveryoneRecentfeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false, so the returned view is the layout root rather than the parent, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.everyone_recentfeeds, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static EveryoneRecentfeedsBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching. When control leaves the labeled block, id therefore
    // holds the id whose lookup failed.
    int id;
    // Every failed lookup breaks out of this block and falls through to the throw. Only the return
    // at its end leaves the method normally.
    missingId: {
      id = R.id.add_notes_text;
      TextView addNotesText = ViewBindings.findChildViewById(rootView, id);
      if (addNotesText == null) {
        break missingId;
      }

      // Lookups stop at the first absence. If add_notes_text is found but avgStateOfMindText is
      // not, the message names avgStateOfMindText and no later id is checked.
      id = R.id.avgStateOfMindText;
      TextView avgStateOfMindText = ViewBindings.findChildViewById(rootView, id);
      if (avgStateOfMindText == null) {
        break missingId;
      }

      id = R.id.badges_horizontal_list;
      HorizontalListView badgesHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (badgesHorizontalList == null) {
        break missingId;
      }

      id = R.id.cheers_btn_text;
      TextView cheersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cheersBtnText == null) {
        break missingId;
      }

      id = R.id.cheersCount;
      TextView cheersCount = ViewBindings.findChildViewById(rootView, id);
      if (cheersCount == null) {
        break missingId;
      }

      id = R.id.comment_btn_text;
      TextView commentBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commentBtnText == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedUsernameWithDetail;
      TextView feedUsernameWithDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      id = R.id.feeds_holder;
      LinearLayout feedsHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.high_five_text;
      TextView highFiveText = ViewBindings.findChildViewById(rootView, id);
      if (highFiveText == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.img_after_emote;
      ImageView imgAfterEmote = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterEmote == null) {
        break missingId;
      }

      id = R.id.img_before_emote;
      ImageView imgBeforeEmote = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeEmote == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      // This step uses a numeric literal instead of an R.id constant. The null check and the error
      // message work the same, because getResourceName resolves whatever number id holds.
      id = 2131429027;
      LinearLayout layEmotHeart = ViewBindings.findChildViewById(rootView, id);
      if (layEmotHeart == null) {
        break missingId;
      }

      id = 2131429035;
      LinearLayout layHighFive = ViewBindings.findChildViewById(rootView, id);
      if (layHighFive == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_notes;
      LinearLayout layNotes = ViewBindings.findChildViewById(rootView, id);
      if (layNotes == null) {
        break missingId;
      }

      id = R.id.meditationMusicHolderParent;
      LinearLayout meditationMusicHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicHolderParent == null) {
        break missingId;
      }

      // The R.id constant here ends in an underscore, while the field is multiimages. Ids are tied
      // to fields by position in this method and in the constructor call, not by matching names.
      id = R.id.multiimages_;
      RelativeLayout multiimages = ViewBindings.findChildViewById(rootView, id);
      if (multiimages == null) {
        break missingId;
      }

      id = R.id.musicImageNameParent;
      RelativeLayout musicImageNameParent = ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.notesTxt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.songBannerImg;
      ImageView songBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.songDuarationTextView;
      TextView songDuarationTextView = ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.songNameDurationHolder;
      LinearLayout songNameDurationHolder = ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.songNameTextView;
      TextView songNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.threeDots;
      TextView threeDots = ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      id = 2131430659;
      TextView timeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      RelativeLayout tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_after_emote;
      TextView txtAfterEmote = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterEmote == null) {
        break missingId;
      }

      id = R.id.txt_before_emote;
      TextView txtBeforeEmote = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeEmote == null) {
        break missingId;
      }

      id = R.id.unlockedBadgesHolderParent;
      LinearLayout unlockedBadgesHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesHolderParent == null) {
        break missingId;
      }

      id = R.id.unlockedBadgesParent;
      RelativeLayout unlockedBadgesParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesParent == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_profile_txt;
      TextView userProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTxt == null) {
        break missingId;
      }

      id = R.id.view_last;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The root is then cast to
      // LinearLayout, so a root of another type throws ClassCastException here. Many arguments
      // share the type TextView, so a swapped pair would still compile but bind the wrong views;
      // keep this order equal to the constructor's parameter order.
      return new EveryoneRecentfeedsBinding((LinearLayout) rootView, addNotesText,
          avgStateOfMindText, badgesHorizontalList, cheersBtnText, cheersCount, commentBtnText,
          commentsCount, divider, feedUsernameWithDetail, feedsHolder, highFiveText, imageFour,
          imageOne, imageThree, imageTwo, imgAfterEmote, imgBeforeEmote, layComment, layEmotHeart,
          layHighFive, layMore, layNotes, meditationMusicHolderParent, multiimages,
          musicImageNameParent, notesTxt, songBannerImg, songDuarationTextView,
          songNameDurationHolder, songNameTextView, threeDots, timeDateTextView, tvLoadMore,
          txtAfterEmote, txtBeforeEmote, unlockedBadgesHolderParent, unlockedBadgesParent, userImage,
          userProfileTxt, viewLast);
    }
    // getResourceName turns the failing id into its full name for the message, in the form
    // package:id/entry; a missing lay_more, for example, ends the message with id/lay_more.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
