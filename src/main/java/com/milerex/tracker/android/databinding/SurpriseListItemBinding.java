/*
 * Holds typed references to the fifteen child views of the surprise_list_item layout and to its
 * LinearLayout root, so callers reach them as fields instead of looking up ids. Both inflate
 * overloads build the tree from R.layout.surprise_list_item and hand it to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up every child in a fixed order and builds the object
 * only once all are found. The first id that comes back null ends the search and is reported by
 * resource name in a NullPointerException. Each field is final and set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class SurpriseListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedUsernameWithDetail;

  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final LinearLayout recivedType;

  @NonNull
  public final RecyclerView rewardRecyler;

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
  public final RelativeLayout tvLoadMore;

  /**
   * Typed as the app's CircularImageView, so the view at R.id.user_image must be of that class or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userProfileTxt;

  /**
   * Held only as a plain View, so bind applies no cast to it and any widget type at R.id.view_last
   * is accepted.
   */
  @NonNull
  public final View viewLast;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private SurpriseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedUsernameWithDetail, @NonNull LinearLayout feedsHolder,
      @NonNull RelativeLayout musicImageNameParent, @NonNull TextView notesTxt,
      @NonNull LinearLayout recivedType, @NonNull RecyclerView rewardRecyler,
      @NonNull ImageView songBannerImg, @NonNull TextView songDuarationTextView,
      @NonNull LinearLayout songNameDurationHolder, @NonNull TextView songNameTextView,
      @NonNull TextView timeDateTextView, @NonNull RelativeLayout tvLoadMore,
      @NonNull CircularImageView userImage, @NonNull TextView userProfileTxt,
      @NonNull View viewLast) {
    this.rootView = rootView;
    this.feedUsernameWithDetail = feedUsernameWithDetail;
    this.feedsHolder = feedsHolder;
    this.musicImageNameParent = musicImageNameParent;
    this.notesTxt = notesTxt;
    this.recivedType = recivedType;
    this.rewardRecyler = rewardRecyler;
    this.songBannerImg = songBannerImg;
    this.songDuarationTextView = songDuarationTextView;
    this.songNameDurationHolder = songNameDurationHolder;
    this.songNameTextView = songNameTextView;
    this.timeDateTextView = timeDateTextView;
    this.tvLoadMore = tvLoadMore;
    this.userImage = userImage;
    this.userProfileTxt = userProfileTxt;
    this.viewLast = viewLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurpriseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurpriseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets LayoutInflater build layout params suited to that
    // parent, and makes it return the layout's own root rather than parent, which bind needs.
    // Attaching is done separately below; with attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.surprise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static SurpriseListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id names the missing view when control breaks
      // out. Example: if notes_txt is absent, the first three lookups succeed, id holds
      // R.id.notes_txt, and the exception message ends with that resource's name.
      id = R.id.feed_username_with_detail;
      TextView feedUsernameWithDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      id = R.id.feedsHolder;
      LinearLayout feedsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.musicImageNameParent;
      RelativeLayout musicImageNameParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.recivedType;
      LinearLayout recivedType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recivedType == null) {
        break missingId;
      }

      id = R.id.rewardRecyler;
      // The cast checks only the type: a view that has this id but is not a RecyclerView throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rewardRecyler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardRecyler == null) {
        break missingId;
      }

      id = R.id.songBannerImg;
      ImageView songBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.song_duaration_text_view;
      TextView songDuarationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.songNameDurationHolder;
      LinearLayout songNameDurationHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.song_name_text_view;
      TextView songNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.time_date_text_view;
      TextView timeDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RelativeLayout tvLoadMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.user_image;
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
      // No cast here, matching the plain View field.
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new SurpriseListItemBinding((LinearLayout) rootView, feedUsernameWithDetail,
          feedsHolder, musicImageNameParent, notesTxt, recivedType, rewardRecyler, songBannerImg,
          songDuarationTextView, songNameDurationHolder, songNameTextView, timeDateTextView,
          tvLoadMore, userImage, userProfileTxt, viewLast);
    }
    // Only reached through a break, so id holds the lookup that returned null; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
