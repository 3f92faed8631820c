/*
 * Holds direct references to the six named children of the item_episode layout: a card, the
 * episode image and title, and a lock group made of two image views inside a relative layout.
 * inflate builds the view tree and always ends in bind, which looks each child up by id, checks
 * that it is present and returns one binding with final fields. A missing child aborts with an
 * exception naming that id, and getRoot hands back the ConstraintLayout root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdForU;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgLockBg;

  @NonNull
  public final RelativeLayout layLock;

  private ItemEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView crdForU,
      @NonNull ImageView episodeImage, @NonNull TextView episodeTitle,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView imgLockBg,
      @NonNull RelativeLayout layLock) {
    this.rootView = rootView;
    this.crdForU = crdForU;
    this.episodeImage = episodeImage;
    this.episodeTitle = episodeTitle;
    this.imgLock = imgLock;
    this.imgLockBg = imgLockBg;
    this.layLock = layLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not turned
    // into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out to the error path with id holding the lookup that failed. For
    // example, if crdForU, episodeImage and episodeTitle are found but imgLock is not, id is
    // R.id.imgLock and the message ends with its resource name.
    missingId: {
      id = R.id.crdForU;
      // findChildViewById searches the views below the root. Its result is cast to the declared
      // type, so a view with this id but an unrelated class throws ClassCastException instead of
      // taking the null path.
      CardView crdForU = ViewBindings.findChildViewById(rootView, id);
      if (crdForU == null) {
        break missingId;
      }

      id = R.id.episodeImage;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgLockBg;
      AppCompatImageView imgLockBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLockBg == null) {
        break missingId;
      }

      id = R.id.layLock;
      RelativeLayout layLock = ViewBindings.findChildViewById(rootView, id);
      if (layLock == null) {
        break missingId;
      }

      return new ItemEpisodeBinding((ConstraintLayout) rootView, crdForU, episodeImage,
          episodeTitle, imgLock, imgLockBg, layLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
