/*
 * Holds typed references to the twelve required child views of the activity_spotify_music_details
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, and callers may also
 * call bind on a view they inflated themselves. The constructor is private, so every instance has
 * passed bind's lookups. bind resolves the children one ID at a time in a fixed order and hands
 * them all to the constructor at once, so no instance ever has some fields set and others missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ActivitySpotifyMusicDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerC;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the imported RoundedImageView, so the layout must hold that class (or a subclass)
   * under R.id.imgDetails; a plain ImageView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgDetails;

  @NonNull
  public final ImageView imgSpotify;

  @NonNull
  public final TextView layShare;

  @NonNull
  public final LinearLayout llPreviewLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView startsession;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtPausePreview;

  @NonNull
  public final TextView txtPlayListName;

  @NonNull
  public final TextView txtPreview;

  private ActivitySpotifyMusicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerC, @NonNull ImageView imgBack,
      @NonNull RoundedImageView imgDetails, @NonNull ImageView imgSpotify,
      @NonNull TextView layShare, @NonNull LinearLayout llPreviewLayer,
      @NonNull RecyclerView recyclerView, @NonNull ImageView startsession,
      @NonNull TextView txtArtistName, @NonNull TextView txtPausePreview,
      @NonNull TextView txtPlayListName, @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.headerC = headerC;
    this.imgBack = imgBack;
    this.imgDetails = imgDetails;
    this.imgSpotify = imgSpotify;
    this.layShare = layShare;
    this.llPreviewLayer = llPreviewLayer;
    this.recyclerView = recyclerView;
    this.startsession = startsession;
    this.txtArtistName = txtArtistName;
    this.txtPausePreview = txtPausePreview;
    this.txtPlayListName = txtPlayListName;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyMusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent can still supply layout parameters;
    // attaching, when asked for, is done by addView below. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_spotify_music_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyMusicDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.headerC;
      RelativeLayout headerC = ViewBindings.findChildViewById(rootView, id);
      if (headerC == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDetails;
      RoundedImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgSpotify;
      ImageView imgSpotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotify == null) {
        break missingId;
      }

      id = R.id.layShare;
      TextView layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.llPreviewLayer;
      LinearLayout llPreviewLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startsession;
      ImageView startsession = ViewBindings.findChildViewById(rootView, id);
      if (startsession == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.txtPausePreview;
      TextView txtPausePreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPausePreview == null) {
        break missingId;
      }

      id = R.id.txtPlayListName;
      TextView txtPlayListName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayListName == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another class throws ClassCastException
      // here, only after all twelve children were found.
      return new ActivitySpotifyMusicDetailsBinding((RelativeLayout) rootView, headerC, imgBack,
          imgDetails, imgSpotify, layShare, llPreviewLayer, recyclerView, startsession,
          txtArtistName, txtPausePreview, txtPlayListName, txtPreview);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing imgBack gives a name ending in id/imgBack. An ID unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
