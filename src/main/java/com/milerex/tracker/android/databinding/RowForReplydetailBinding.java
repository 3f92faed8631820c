/*
 * Gives typed access to the views of the row_for_replydetail layout, whose LinearLayout root holds
 * eight required children, among them a CircularImageView, an EmojiconTextView and a plain View.
 * Instances come only from bind. Callers use it directly on an existing view tree or through the
 * inflate overloads, which build the layout first. bind looks the children up in a fixed order and
 * stops at the first one that is absent, reporting its resource name in a NullPointerException.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class RowForReplydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final CircularImageView iconChallengeact;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final TextView imageTxt;

  /**
   * Typed as a plain View, so this reference offers only View methods.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final TextView tvcommentChallengeact;

  @NonNull
  public final EmojiconTextView tvdescChallengeact;

  @NonNull
  public final TextView tvtitleChallengeact;

  /**
   * Called only from bind after all eight lookups succeeded, which is why each field can be
   * non-null.
   */
  private RowForReplydetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull CircularImageView iconChallengeact, @NonNull RelativeLayout imageHolder,
      @NonNull TextView imageTxt, @NonNull View lineview,
      @NonNull TextView tvcommentChallengeact, @NonNull EmojiconTextView tvdescChallengeact,
      @NonNull TextView tvtitleChallengeact) {
    this.rootView = rootView;
    this.delete = delete;
    this.iconChallengeact = iconChallengeact;
    this.imageHolder = imageHolder;
    this.imageTxt = imageTxt;
    this.lineview = lineview;
    this.tvcommentChallengeact = tvcommentChallengeact;
    this.tvdescChallengeact = tvdescChallengeact;
    this.tvtitleChallengeact = tvtitleChallengeact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes produce no layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static RowForReplydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForReplydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // The inflater never attaches on its own. Attaching is done by addView, so bind always
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.row_for_replydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowForReplydetailBinding bind(@NonNull View rootView) {
    
    
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon_challengeact;
      CircularImageView iconChallengeact = ViewBindings.findChildViewById(rootView, id);
      if (iconChallengeact == null) {
        break missingId;
      }

      id = R.id.image_holder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_txt;
      TextView imageTxt = ViewBindings.findChildViewById(rootView, id);
      if (imageTxt == null) {
        break missingId;
      }

      id = R.id.lineview;
      // Any view class passes this check. For the typed lookups, a view of the wrong class throws
      // ClassCastException at the assignment instead of breaking out.
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.tvcomment_challengeact;
      TextView tvcommentChallengeact = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentChallengeact == null) {
        break missingId;
      }

      id = R.id.tvdesc_challengeact;
      EmojiconTextView tvdescChallengeact = ViewBindings.findChildViewById(rootView, id);
      if (tvdescChallengeact == null) {
        break missingId;
      }

      id = R.id.tvtitle_challengeact;
      TextView tvtitleChallengeact = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleChallengeact == null) {
        break missingId;
      }

      return new RowForReplydetailBinding((LinearLayout) rootView, delete, iconChallengeact,
          imageHolder, imageTxt, lineview, tvcommentChallengeact, tvdescChallengeact,
          tvtitleChallengeact);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, a
    // missing image_txt leaves id = R.id.image_txt, and lineview onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
