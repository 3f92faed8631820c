/*
 * Binds the activity_offline layout, whose root is a LinearLayout, so getRoot, rootView and
 * parentLayout are all typed LinearLayout. Nineteen public final fields expose the tab headers,
 * the RecyclerView, the FrameLayout container, text views and plain indicator views. inflate
 * builds the tree and passes its root to bind. bind looks each view up by ID in a fixed order and
 * either returns a complete binding or throws an exception naming the first absent view. The
 * binding keeps nothing but these references to one inflated tree.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layMeditations;

  @NonNull
  public final LinearLayout layMyPlaylist;

  /**
   * Only the FrameLayout with this ID is held. Whatever the caller later places inside it is not
   * tracked by the binding.
   */
  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final TextView offlineDesc;

  @NonNull
  public final LinearLayout offlineTabHead;

  /**
   * The root view itself, cast in bind rather than found by ID, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewGuidedMusic;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMeditaions;

  /**
   * Typed as plain View, as are txtMyPlaylistIndication and viewHighlighterLine. bind therefore
   * accepts any view class under these IDs, and callers must cast to use anything beyond View
   * methods.
   */
  @NonNull
  public final View txtMeditationIndication;

  @NonNull
  public final TextView txtMyPlaylist;

  @NonNull
  public final View txtMyPlaylistIndication;

  @NonNull
  public final TextView txtSongName;

  @NonNull
  public final View viewHighlighterLine;

  /**
   * Private, so every instance comes through bind with all arguments already checked for null; it
   * only stores them.
   */
  private ActivityOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView imgBack, @NonNull LinearLayout layEmpty, @NonNull LinearLayout layMeditations,
      @NonNull LinearLayout layMyPlaylist, @NonNull FrameLayout listFragment,
      @NonNull TextView offlineDesc, @NonNull LinearLayout offlineTabHead,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewGuidedMusic,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull TextView txtDone, @NonNull TextView txtEdit,
      @NonNull TextView txtMeditaions, @NonNull View txtMeditationIndication,
      @NonNull TextView txtMyPlaylist, @NonNull View txtMyPlaylistIndication,
      @NonNull TextView txtSongName, @NonNull View viewHighlighterLine) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgBack = imgBack;
    this.layEmpty = layEmpty;
    this.layMeditations = layMeditations;
    this.layMyPlaylist = layMyPlaylist;
    this.listFragment = listFragment;
    this.offlineDesc = offlineDesc;
    this.offlineTabHead = offlineTabHead;
    this.parentLayout = parentLayout;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtDone = txtDone;
    this.txtEdit = txtEdit;
    this.txtMeditaions = txtMeditaions;
    this.txtMeditationIndication = txtMeditationIndication;
    this.txtMyPlaylist = txtMyPlaylist;
    this.txtMyPlaylistIndication = txtMyPlaylistIndication;
    this.txtSongName = txtSongName;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  /**
   * Returns a LinearLayout because bind casts the layout's root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params here. Adding the root
    // happens in the separate addView step, and bind receives the root in both cases.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a failed lookup it still holds the ID of the view
    // that was not found.
    int id;
    // A null from any lookup breaks out of this labelled block to the throw below. The return at
    // its end runs only when all lookups succeed.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, R.id.lay_empty);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layMeditations;
      LinearLayout layMeditations = ViewBindings.findChildViewById(rootView, R.id.layMeditations);
      if (layMeditations == null) {
        break missingId;
      }

      id = R.id.layMyPlaylist;
      LinearLayout layMyPlaylist = ViewBindings.findChildViewById(rootView, R.id.layMyPlaylist);
      if (layMyPlaylist == null) {
        break missingId;
      }

      id = R.id.listFragment;
      FrameLayout listFragment = ViewBindings.findChildViewById(rootView, R.id.listFragment);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.offline_desc;
      TextView offlineDesc = ViewBindings.findChildViewById(rootView, R.id.offline_desc);
      if (offlineDesc == null) {
        break missingId;
      }

      id = R.id.offlineTabHead;
      LinearLayout offlineTabHead = ViewBindings.findChildViewById(rootView, R.id.offlineTabHead);
      if (offlineTabHead == null) {
        break missingId;
      }

      // The root is not looked up by ID. If the layout's root is not a LinearLayout, this cast
      // throws ClassCastException before any later lookup runs.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewGuidedMusic;
      // Searches only among the descendants of rootView, so a matching ID outside this tree is not
      // found.
      RecyclerView recyclerViewGuidedMusic = ViewBindings.findChildViewById(rootView,
          R.id.recyclerViewGuidedMusic);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, R.id.txtDone);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, R.id.txtEdit);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtMeditaions;
      TextView txtMeditaions = ViewBindings.findChildViewById(rootView, R.id.txtMeditaions);
      if (txtMeditaions == null) {
        break missingId;
      }

      id = R.id.txtMeditationIndication;
      View txtMeditationIndication = ViewBindings.findChildViewById(rootView, R.id.txtMeditationIndication);
      if (txtMeditationIndication == null) {
        break missingId;
      }

      id = R.id.txtMyPlaylist;
      TextView txtMyPlaylist = ViewBindings.findChildViewById(rootView, R.id.txtMyPlaylist);
      if (txtMyPlaylist == null) {
        break missingId;
      }

      id = R.id.txtMyPlaylistIndication;
      View txtMyPlaylistIndication = ViewBindings.findChildViewById(rootView, R.id.txtMyPlaylistIndication);
      if (txtMyPlaylistIndication == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, R.id.txtSongName);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, R.id.viewHighlighterLine);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Reached only after all eighteen ID lookups returned non-null. The second cast of rootView
      // cannot fail, since the same cast already succeeded for parentLayout.
      return new ActivityOfflineBinding((LinearLayout) rootView, desc, imgBack, layEmpty,
          layMeditations, layMyPlaylist, listFragment, offlineDesc, offlineTabHead, parentLayout,
          recyclerViewGuidedMusic, rlHeadingLayer, txtDone, txtEdit, txtMeditaions,
          txtMeditationIndication, txtMyPlaylist, txtMyPlaylistIndication, txtSongName,
          viewHighlighterLine);
    }
    // getResourceName gives the ID's full resource name. If txtSongName were absent, for example,
    // the message would end in id/txtSongName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it propagates through inflate to its caller
    // without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
