/*
 * Binds the fourteen named child views of the list_item_me layout to typed fields, including
 * emoji-capable text views and a CircularImageView. Both inflate overloads create the layout and
 * pass its root to bind. bind searches the root's descendants for each id in turn and keeps the id
 * of the current search in a local, so a failed lookup can be named. It constructs the binding
 * only once all fourteen were found. The root is a LinearLayout, held apart from the child fields
 * and returned by getRoot.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Every public field is final and set once in the private constructor, so a binding cannot exist
 * with any of its views missing.
 */
public final class ListItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBtnText;

  @NonNull
  public final LinearLayout commentsHolderParent;

  @NonNull
  public final TextView feedCommentRemainingText;

  @NonNull
  public final TextView feedCommentText;

  @NonNull
  public final LinearLayout feedContentParent;

  @NonNull
  public final EmojiAppCompatTextView feedUsernameWithDetail;

  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final LinearLayout locationParent;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout notesHolderParent;

  @NonNull
  public final EmojiAppCompatTextView notesTextView;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final TextView timeDateTextView;

  @NonNull
  public final CircularImageView userImage;

  private ListItemMeBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBtnText,
      @NonNull LinearLayout commentsHolderParent, @NonNull TextView feedCommentRemainingText,
      @NonNull TextView feedCommentText, @NonNull LinearLayout feedContentParent,
      @NonNull EmojiAppCompatTextView feedUsernameWithDetail, @NonNull LinearLayout feedsHolder,
      @NonNull LinearLayout locationParent, @NonNull TextView locationText,
      @NonNull LinearLayout notesHolderParent, @NonNull EmojiAppCompatTextView notesTextView,
      @NonNull ImageView threeDots, @NonNull TextView timeDateTextView,
      @NonNull CircularImageView userImage) {
    this.rootView = rootView;
    this.commentBtnText = commentBtnText;
    this.commentsHolderParent = commentsHolderParent;
    this.feedCommentRemainingText = feedCommentRemainingText;
    this.feedCommentText = feedCommentText;
    this.feedContentParent = feedContentParent;
    this.feedUsernameWithDetail = feedUsernameWithDetail;
    this.feedsHolder = feedsHolder;
    this.locationParent = locationParent;
    this.locationText = locationText;
    this.notesHolderParent = notesHolderParent;
    this.notesTextView = notesTextView;
    this.threeDots = threeDots;
    this.timeDateTextView = timeDateTextView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still passed so layout params match it.
    // The root is attached only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups go in a fixed order and the first null ends the block. If two views are missing,
    // only the earlier one is reported; for example, comment_btn_text is reported before
    // user_image.
    missingId: {
      id = R.id.comment_btn_text;
      // findChildViewById looks through the root's descendants and returns null when the id is
      // absent. The declared local type fixes the generic return type, so a view of another class
      // with this id fails with ClassCastException rather than null.
      TextView commentBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commentBtnText == null) {
        break missingId;
      }

      id = R.id.comments_holder_parent;
      LinearLayout commentsHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (commentsHolderParent == null) {
        break missingId;
      }

      id = R.id.feed_comment_remaining_text;
      TextView feedCommentRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (feedCommentRemainingText == null) {
        break missingId;
      }

      id = R.id.feed_comment_text;
      TextView feedCommentText = ViewBindings.findChildViewById(rootView, id);
      if (feedCommentText == null) {
        break missingId;
      }

      id = R.id.feed_content_parent;
      LinearLayout feedContentParent = ViewBindings.findChildViewById(rootView, id);
      if (feedContentParent == null) {
        break missingId;
      }

      id = R.id.feed_username_with_detail;
      EmojiAppCompatTextView feedUsernameWithDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      id = R.id.feeds_holder;
      LinearLayout feedsHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.location_parent;
      LinearLayout locationParent = ViewBindings.findChildViewById(rootView, id);
      if (locationParent == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.notes_holder_parent;
      LinearLayout notesHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (notesHolderParent == null) {
        break missingId;
      }

      id = R.id.notes_text_view;
      EmojiAppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.three_dots;
      ImageView threeDots = ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      id = R.id.time_date_text_view;
      TextView timeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The layout must place a CircularImageView under user_image; a view of another class there
      // fails the cast even though the id is found.
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ListItemMeBinding((LinearLayout) rootView, commentBtnText, commentsHolderParent,
          feedCommentRemainingText, feedCommentText, feedContentParent, feedUsernameWithDetail,
          feedsHolder, locationParent, locationText, notesHolderParent, notesTextView, threeDots,
          timeDateTextView, userImage);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
