/*
 * Binds one group feed entry: inflates R.layout.item_group_feed, or takes an existing root, and
 * resolves forty required descendants by ID into final fields. Control always runs from inflate to
 * bind to the private constructor. bind checks the IDs one at a time in a fixed order, mostly
 * alphabetical by ID name, and stops at the first one it cannot find. It then throws, naming that
 * view. Each lookup result goes into the constructor by position, so the order of arguments in
 * bind must match the parameter order exactly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemGroupFeedBinding implements ViewBinding {
  /**
   * The layout root. Unlike the forty fields below, it is never searched for, only cast from the
   * view handed to bind.
   */
  private final LinearLayout rootView;

  /**
   * Bound from R.id.add_notes_text. Underscored resource IDs map to camel-case fields here and in
   * the four image fields.
   */
  public final TextView addNotesText;

  public final TextView avgStateOfMindText;

  /**
   * The one RecyclerView in the set. Binding it only resolves the view; the row does not supply an
   * adapter.
   */
  public final RecyclerView badgesHorizontalList;

  public final TextView cheersBtnText;

  public final TextView cheersCount;

  public final TextView commentBtnText;

  public final TextView commentsCount;

  /**
   * Declared as TextView, so the layout element with this ID must be a TextView or the lookup's
   * assignment throws ClassCastException.
   */
  public final TextView divider;

  public final TextView feedUsernameWithDetail;

  public final LinearLayout feedsHolder;

  public final TextView highFiveText;

  /**
   * Fields from image_one to image_four appear in alphabetical order (Four, One, Three, Two),
   * matching the lookup order in bind rather than the numeric order.
   */
  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final ImageView imgAfterEmote;

  public final ImageView imgBeforeEmote;

  public final LinearLayout layComment;

  public final LinearLayout layEmotHeart;

  public final LinearLayout layHighFive;

  public final LinearLayout layMore;

  public final LinearLayout layNotes;

  public final LinearLayout meditationMusicHolderParent;

  public final RelativeLayout multiimages;

  public final RelativeLayout musicImageNameParent;

  public final TextView notesTxt;

  public final ImageView songBannerImg;

  public final TextView songDuarationTextView;

  public final LinearLayout songNameDurationHolder;

  public final TextView songNameTextView;

  public final TextView threeDots;

  public final TextView timeDateTextView;

  /**
   * A RelativeLayout despite the tv prefix. The declared type here, not the name, decides which
   * class the view must have.
   */
  public final RelativeLayout tvLoadMore;

  public final TextView txtAfterEmote;

  public final TextView txtBeforeEmote;

  public final LinearLayout unlockedBadgesHolderParent;

  public final RelativeLayout unlockedBadgesParent;

  /**
   * CircularImageView is a custom view class, so the layout must use that exact class or a
   * subclass for this ID.
   */
  public final CircularImageView userImage;

  public final TextView userProfileTxt;

  /**
   * Plain View, so any widget type under this ID binds. It is the last lookup and the last
   * constructor argument.
   */
  public final View viewLast;

  /**
   * Forty-one positional parameters, many of the same type. Swapping two TextView arguments
   * compiles but wires the wrong views, so keep this list aligned with the call in bind.
   */
  private ItemGroupFeedBinding(LinearLayout rootView, TextView addNotesText,
      TextView avgStateOfMindText, RecyclerView badgesHorizontalList, TextView cheersBtnText,
      TextView cheersCount, TextView commentBtnText, TextView commentsCount, TextView divider,
      TextView feedUsernameWithDetail, LinearLayout feedsHolder, TextView highFiveText,
      ImageView imageFour, ImageView imageOne, ImageView imageThree, ImageView imageTwo,
      ImageView imgAfterEmote, ImageView imgBeforeEmote, LinearLayout layComment,
      LinearLayout layEmotHeart, LinearLayout layHighFive, LinearLayout layMore,
      LinearLayout layNotes, LinearLayout meditationMusicHolderParent,
      RelativeLayout multiimages, RelativeLayout musicImageNameParent, TextView notesTxt,
      ImageView songBannerImg, TextView songDuarationTextView, LinearLayout songNameDurationHolder,
      TextView songNameTextView, TextView threeDots, TextView timeDateTextView,
      RelativeLayout tvLoadMore, TextView txtAfterEmote, TextView txtBeforeEmote,
      LinearLayout unlockedBadgesHolderParent, RelativeLayout unlockedBadgesParent,
      CircularImageView userImage, TextView userProfileTxt, View viewLast) {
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

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the entry is created detached and without container layout params.
   */
  public static ItemGroupFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the entry root instead of the parent.
    // Attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupFeedBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed check leave with one break and share a single throw. id
    // always holds the ID being checked, so after a break it names the view that failed. For
    // example, a layout without layNotes but with everything checked before it reports layNotes,
    // even if later views such as notesTxt are also absent.
    missingId: {
      id = R.id.add_notes_text;
      // findChildViewById searches descendants of rootView. Its generic return is cast at this
      // assignment, so a type mismatch throws ClassCastException rather than returning null.
      TextView addNotesText = ViewBindings.findChildViewById(rootView, id);
      if (addNotesText == null) {
        break missingId;
      }

      id = R.id.avgStateOfMindText;
      TextView avgStateOfMindText = ViewBindings.findChildViewById(rootView, id);
      if (avgStateOfMindText == null) {
        break missingId;
      }

      id = R.id.badgesHorizontalList;
      // If this ID is on a view that is not a RecyclerView, this line throws ClassCastException
      // and never reaches the missing-ID path.
      RecyclerView badgesHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (badgesHorizontalList == null) {
        break missingId;
      }

      id = R.id.cheersBtnText;
      TextView cheersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cheersBtnText == null) {
        break missingId;
      }

      id = R.id.cheersCount;
      TextView cheersCount = ViewBindings.findChildViewById(rootView, id);
      if (cheersCount == null) {
        break missingId;
      }

      id = R.id.commentBtnText;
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

      id = R.id.feedsHolder;
      LinearLayout feedsHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.highFiveText;
      TextView highFiveText = ViewBindings.findChildViewById(rootView, id);
      if (highFiveText == null) {
        break missingId;
      }

      // The image IDs are checked four, one, three, two. If several are absent, image_four is
      // reported first.
      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imgAfterEmote;
      ImageView imgAfterEmote = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterEmote == null) {
        break missingId;
      }

      id = R.id.imgBeforeEmote;
      ImageView imgBeforeEmote = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeEmote == null) {
        break missingId;
      }

      id = R.id.layComment;
      LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layEmotHeart;
      LinearLayout layEmotHeart = ViewBindings.findChildViewById(rootView, id);
      if (layEmotHeart == null) {
        break missingId;
      }

      id = R.id.layHighFive;
      LinearLayout layHighFive = ViewBindings.findChildViewById(rootView, id);
      if (layHighFive == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layNotes;
      LinearLayout layNotes = ViewBindings.findChildViewById(rootView, id);
      if (layNotes == null) {
        break missingId;
      }

      id = R.id.meditationMusicHolderParent;
      LinearLayout meditationMusicHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicHolderParent == null) {
        break missingId;
      }

      id = R.id.multiimages;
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

      id = R.id.timeDateTextView;
      TextView timeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      // Although the ID reads like a text view, the result is assigned to a RelativeLayout, so the
      // layout must declare a RelativeLayout or subclass here.
      RelativeLayout tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.txtAfterEmote;
      TextView txtAfterEmote = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterEmote == null) {
        break missingId;
      }

      id = R.id.txtBeforeEmote;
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

      id = R.id.userImage;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userProfileTxt;
      TextView userProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTxt == null) {
        break missingId;
      }

      id = R.id.viewLast;
      // The final check; passing it means all forty views were found.
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // The arguments follow the parameter order one for one. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupFeedBinding((LinearLayout) rootView, addNotesText, avgStateOfMindText,
          badgesHorizontalList, cheersBtnText, cheersCount, commentBtnText, commentsCount, divider,
          feedUsernameWithDetail, feedsHolder, highFiveText, imageFour, imageOne, imageThree,
          imageTwo, imgAfterEmote, imgBeforeEmote, layComment, layEmotHeart, layHighFive, layMore,
          layNotes, meditationMusicHolderParent, multiimages, musicImageNameParent, notesTxt,
          songBannerImg, songDuarationTextView, songNameDurationHolder, songNameTextView, threeDots,
          timeDateTextView, tvLoadMore, txtAfterEmote, txtBeforeEmote, unlockedBadgesHolderParent,
          unlockedBadgesParent, userImage, userProfileTxt, viewLast);
    }
    // Reached only through a break. The qualified resource name, e.g. one ending in
    // ":id/viewLast", identifies which of the forty views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
