/*
 * Holds typed references to the views of the comments layout, including an EmojiconEditText from
 * the emoji library. Both inflate overloads lead into bind, which looks up eleven children by id
 * in a fixed order and fails on the first one that is absent. The root is held twice: privately as
 * rootView_, which getRoot returns, and publicly as rootView. bind fills rootView by casting the
 * root itself rather than by a lookup, so both fields refer to the same object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below,
   * which holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView download;

  @NonNull
  public final EmojiconEditText edttxtComment;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ConstraintLayout listHolder;

  @NonNull
  public final ListView listview;

  /**
   * Set from the root view cast in bind, not from an id lookup, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView showList;

  @NonNull
  public final TextView submitBtn;

  private CommentsBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView back,
      @NonNull RelativeLayout bottom, @NonNull TextView download,
      @NonNull EmojiconEditText edttxtComment, @NonNull ImageView emojiBtn,
      @NonNull LinearLayout holder, @NonNull ConstraintLayout listHolder, @NonNull ListView listview,
      @NonNull ConstraintLayout rootView, @NonNull TextView share, @NonNull ImageView showList,
      @NonNull TextView submitBtn) {
    this.rootView_ = rootView_;
    this.back = back;
    this.bottom = bottom;
    this.download = download;
    this.edttxtComment = edttxtComment;
    this.emojiBtn = emojiBtn;
    this.holder = holder;
    this.listHolder = listHolder;
    this.listview = listview;
    this.rootView = rootView;
    this.share = share;
    this.showList = showList;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes no parent and does not attach. Because no parent is given, the root's layout attributes
   * are not turned into layout parameters; the container the caller later adds the view to decides
   * them.
   */
  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and calling addView separately keeps the parent's layout parameters while
   * leaving attachment to the caller. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edttxt_comment;
      EmojiconEditText edttxtComment = ViewBindings.findChildViewById(rootView, id);
      if (edttxtComment == null) {
        break missingId;
      }

      id = R.id.emoji_btn;
      ImageView emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.list_holder;
      ConstraintLayout listHolder = ViewBindings.findChildViewById(rootView, id);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, and is not checked first. A root that is not a
      // ConstraintLayout makes bind throw ClassCastException before share, show_list and
      // submit_btn are looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_list;
      ImageView showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView is cast a second time for rootView_, while rootLayout fills the public rootView.
      // Both fields therefore hold the same object.
      return new CommentsBinding((ConstraintLayout) rootView, back, bottom, download, edttxtComment,
          emojiBtn, holder, listHolder, listview, rootLayout, share, showList, submitBtn);
    }
    // The message names the first absent child. For example, if share is found but show_list is
    // not, it holds the resource name of R.id.show_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
