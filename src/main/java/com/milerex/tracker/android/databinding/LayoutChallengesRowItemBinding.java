/*
 * Binds the layout_challenges_row_item layout, a RelativeLayout row with a cover image, a lock
 * image, and name and description texts. The inflate overloads create the tree and pass it to
 * bind. bind looks up four children by id and treats the root itself as the top layer. It returns
 * a binding only when every lookup succeeds and otherwise throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutChallengesRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChallengeCover;

  @NonNull
  public final ImageView imgLock;

  /**
   * The root view itself, cast by bind rather than found by id, so rlTopLayer and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView txtChallengeName;

  @NonNull
  public final TextView txtDescription;

  private LayoutChallengesRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChallengeCover, @NonNull ImageView imgLock,
      @NonNull RelativeLayout rlTopLayer, @NonNull TextView txtChallengeName,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgChallengeCover = imgChallengeCover;
    this.imgLock = imgLock;
    this.rlTopLayer = rlTopLayer;
    this.txtChallengeName = txtChallengeName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; attaching is left to addView so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenges_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengesRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs first, so when this view is missing the exception names it, even if later ids are
      // missing too.
      id = R.id.imgChallengeCover;
      ImageView imgChallengeCover = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeCover == null) {
        break missingId;
      }

      id = 2131428814;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // This cast sits between the lookups. When both image views are found but the root is not a
      // RelativeLayout, ClassCastException is thrown before the text views are checked. When an
      // image view is missing, the missing-view error comes first.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.txtChallengeName;
      TextView txtChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView fills both the root and
      // rlTopLayer.
      return new LayoutChallengesRowItemBinding((RelativeLayout) rootView, imgChallengeCover,
          imgLock, rlTopLayer, txtChallengeName, txtDescription);
    }
    // getResourceName resolves the failed id to its full name and throws
    // Resources.NotFoundException itself if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
