/*
 * Wraps the views of the activity_new_song_detail layout in a single object whose fields hold each
 * required child view. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing root view to bind; both paths end in bind. bind looks up every child id in a
 * fixed order and builds the object only when all of them are found. If any lookup fails, it
 * throws instead, so a returned binding never holds a null view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Holds one final reference per required child view plus the root. The fields are public so
 * callers can use them directly, and nothing reassigns them after construction.
 */
public final class ActivityNewSongDetailBinding implements ViewBinding {
  /**
   * Looked up by R.id.authDes. Most fields use an id with the same spelling as the field; the
   * exceptions are noted on their fields.
   */
  @NonNull
  public final TextView authDes;

  @NonNull
  public final CircularImageView authImage;

  /**
   * Looked up by R.id.auth_name, not by an id spelled like the field, so renaming that id in the
   * layout must be mirrored in bind.
   */
  @NonNull
  public final TextView authName;

  @NonNull
  public final LinearLayout authorC;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomHolder;

  @NonNull
  public final TextView download;

  /**
   * Looked up by R.id.img_bg.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDummy;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layFav;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layPlaylist;

  /**
   * Declared as a TextView, while the other lay-prefixed fields are LinearLayout. The generic
   * lookup result is assigned to a TextView local in bind, so a layout element of another type
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView layShare;

  @NonNull
  public final LinearLayout llAddToShortcut;

  @NonNull
  public final LinearLayout llBottomLayer;

  @NonNull
  public final LinearLayout llCountLayter;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final TextView pause;

  /**
   * Looked up by R.id.pause_button.
   */
  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ProgressBar pbDownloadStatus;

  /**
   * Looked up by R.id.play_button.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final TextView songDuration;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songdes;

  @NonNull
  public final TextView songname;

  @NonNull
  public final TextView startsession;

  @NonNull
  public final TextView totalMyplay;

  @NonNull
  public final TextView totalPlay;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView txtArtistTitle;

  @NonNull
  public final TextView txtShortcut;

  @NonNull
  public final TextView txtSubcription;

  /**
   * The view given to bind, cast to RelativeLayout. It is not found by id, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so that bind is the only way to build an instance. bind calls it only after every
   * lookup has returned a non-null view, which is what makes the NonNull annotations on the fields
   * hold.
   */
  private ActivityNewSongDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView authDes,
      @NonNull CircularImageView authImage, @NonNull TextView authName,
      @NonNull LinearLayout authorC, @NonNull ImageView back, @NonNull FrameLayout bottomHolder,
      @NonNull TextView download, @NonNull ImageView imgBg, @NonNull ImageView imgDownload,
      @NonNull ImageView imgDummy, @NonNull ImageView imgFav, @NonNull LinearLayout layDownload,
      @NonNull LinearLayout layFav, @NonNull LinearLayout layImage,
      @NonNull LinearLayout layPlaylist, @NonNull TextView layShare,
      @NonNull LinearLayout llAddToShortcut, @NonNull LinearLayout llBottomLayer,
      @NonNull LinearLayout llCountLayter, @NonNull TextView lyrics, @NonNull TextView pause,
      @NonNull ImageView pauseButton, @NonNull ProgressBar pbDownloadStatus,
      @NonNull ImageView playButton, @NonNull TextView preview, @NonNull ScrollView scrollParent,
      @NonNull TextView songDuration, @NonNull ImageView songImage, @NonNull TextView songdes,
      @NonNull TextView songname, @NonNull TextView startsession, @NonNull TextView totalMyplay,
      @NonNull TextView totalPlay, @NonNull TextView tvFav, @NonNull TextView tvPlaylist,
      @NonNull TextView txtArtistTitle, @NonNull TextView txtShortcut,
      @NonNull TextView txtSubcription) {
    this.rootView = rootView;
    this.authDes = authDes;
    this.authImage = authImage;
    this.authName = authName;
    this.authorC = authorC;
    this.back = back;
    this.bottomHolder = bottomHolder;
    this.download = download;
    this.imgBg = imgBg;
    this.imgDownload = imgDownload;
    this.imgDummy = imgDummy;
    this.imgFav = imgFav;
    this.layDownload = layDownload;
    this.layFav = layFav;
    this.layImage = layImage;
    this.layPlaylist = layPlaylist;
    this.layShare = layShare;
    this.llAddToShortcut = llAddToShortcut;
    this.llBottomLayer = llBottomLayer;
    this.llCountLayter = llCountLayter;
    this.lyrics = lyrics;
    this.pause = pause;
    this.pauseButton = pauseButton;
    this.pbDownloadStatus = pbDownloadStatus;
    this.playButton = playButton;
    this.preview = preview;
    this.scrollParent = scrollParent;
    this.songDuration = songDuration;
    this.songImage = songImage;
    this.songdes = songdes;
    this.songname = songname;
    this.startsession = startsession;
    this.totalMyplay = totalMyplay;
    this.totalPlay = totalPlay;
    this.tvFav = tvFav;
    this.tvPlaylist = tvPlaylist;
    this.txtArtistTitle = txtArtistTitle;
    this.txtShortcut = txtShortcut;
    this.txtSubcription = txtSubcription;
  }

  /**
   * Returns the layout's top view, not any parent it was inflated into or attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. LayoutInflater then ignores the root element's layout_
   * attributes, and the caller must place the returned root itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityNewSongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build layout params for the root from that parent. With
   * attachToParent false, the caller still has to add getRoot to a container. With it true, the
   * parent must be non-null.
   */
  @NonNull
  public static ActivityNewSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Inflating with attach set to true
    // would return the parent rather than the new layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_new_song_detail, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach. It
    // also keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 39 child ids, from authDes through txtSubcription, in the same order as the
   * constructor parameters, and stops at the first one not found. For example, a layout lacking
   * R.id.download passes the six earlier lookups. It then breaks out with id set to download's
   * value, and the exception message ends in that id's resource name, such as package:id/download.
   */
  @NonNull
  public static ActivityNewSongDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, for use in the error message.
    int id;
    // A labeled block instead of nested ifs. Any break skips the return at the end of the block
    // and lands on the throw below it.
    missingId: {
      id = R.id.authDes;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an id set on the root element would not be found here.
      TextView authDes = ViewBindings.findChildViewById(rootView, id);
      if (authDes == null) {
        break missingId;
      }

      id = R.id.authImage;
      CircularImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      // The id is spelled auth_name while the field and local are authName.
      id = R.id.auth_name;
      TextView authName = ViewBindings.findChildViewById(rootView, id);
      if (authName == null) {
        break missingId;
      }

      id = R.id.authorC;
      LinearLayout authorC = ViewBindings.findChildViewById(rootView, id);
      if (authorC == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomHolder;
      FrameLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The id is img_bg while the field is imgBg.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDummy;
      ImageView imgDummy = ViewBindings.findChildViewById(rootView, id);
      if (imgDummy == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.layDownload;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layFav;
      LinearLayout layFav = ViewBindings.findChildViewById(rootView, id);
      if (layFav == null) {
        break missingId;
      }

      id = R.id.layImage;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layPlaylist;
      LinearLayout layPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.layShare;
      TextView layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.llAddToShortcut;
      LinearLayout llAddToShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llAddToShortcut == null) {
        break missingId;
      }

      id = R.id.llBottomLayer;
      LinearLayout llBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayer == null) {
        break missingId;
      }

      id = R.id.llCountLayter;
      LinearLayout llCountLayter = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayter == null) {
        break missingId;
      }

      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // The id is pause_button while the field is pauseButton.
      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.pbDownloadStatus;
      ProgressBar pbDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      // The id is play_button while the field is playButton.
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.songDuration;
      TextView songDuration = ViewBindings.findChildViewById(rootView, id);
      if (songDuration == null) {
        break missingId;
      }

      id = R.id.songImage;
      ImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.songdes;
      TextView songdes = ViewBindings.findChildViewById(rootView, id);
      if (songdes == null) {
        break missingId;
      }

      id = R.id.songname;
      TextView songname = ViewBindings.findChildViewById(rootView, id);
      if (songname == null) {
        break missingId;
      }

      id = R.id.startsession;
      TextView startsession = ViewBindings.findChildViewById(rootView, id);
      if (startsession == null) {
        break missingId;
      }

      id = R.id.totalMyplay;
      TextView totalMyplay = ViewBindings.findChildViewById(rootView, id);
      if (totalMyplay == null) {
        break missingId;
      }

      id = R.id.totalPlay;
      TextView totalPlay = ViewBindings.findChildViewById(rootView, id);
      if (totalPlay == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvPlaylist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.txtArtistTitle;
      TextView txtArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTitle == null) {
        break missingId;
      }

      id = R.id.txtShortcut;
      TextView txtShortcut = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcut == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id matched a view of the declared type.
      id = R.id.txtSubcription;
      TextView txtSubcription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root element that is not a
      // RelativeLayout therefore fails with ClassCastException, not with the missing-view
      // exception below.
      return new ActivityNewSongDetailBinding((RelativeLayout) rootView, authDes, authImage,
          authName, authorC, back, bottomHolder, download, imgBg, imgDownload, imgDummy, imgFav,
          layDownload, layFav, layImage, layPlaylist, layShare, llAddToShortcut, llBottomLayer,
          llCountLayter, lyrics, pause, pauseButton, pbDownloadStatus, playButton, preview,
          scrollParent, songDuration, songImage, songdes, songname, startsession, totalMyplay,
          totalPlay, tvFav, tvPlaylist, txtArtistTitle, txtShortcut, txtSubcription);
    }
    // Turns the numeric id into its package:type/name form, so the message names the layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers that inflate this
    // layout get an exception at bind time instead of a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
