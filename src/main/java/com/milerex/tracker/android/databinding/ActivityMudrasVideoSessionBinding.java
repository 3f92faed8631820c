/*
 * Binds the mudra video session layout to typed references for a tree holding a CardView, a
 * PlayerView, a VideoView, a ProgressBar, a RecyclerView and many image, text and layout views.
 * Either inflate overload creates the tree from the layout resource and passes its root to bind.
 * bind resolves each required child by id, casts it and passes them all to the private
 * constructor. A tree lacking any required id makes bind throw instead of returning a partial
 * binding, so every field of a returned binding is non-null and final.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMudrasVideoSessionBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a RelativeLayout; parentLayout points to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdPlayer;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgDiscard;

  @NonNull
  public final ImageView imgSessionBackground;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final ImageView imgThumpnail;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardLayer;

  @NonNull
  public final RelativeLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llPlayPauseLayer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbSeekbar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final RelativeLayout rlProgressLayer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView txtAliasName;

  @NonNull
  public final TextView txtMudraName;

  @NonNull
  public final TextView txtPlayPause;

  @NonNull
  public final TextView txtSeekDecrementTime;

  @NonNull
  public final TextView txtSeekIncrementTime;

  @NonNull
  public final TextView txtStepsHeader;

  @NonNull
  public final VideoView videoView;

  /**
   * Called only from bind once every lookup has returned a view; arguments are positional, so a
   * new view needs a new parameter, a new assignment and a new argument at the call in bind, all
   * in matching order.
   */
  private ActivityMudrasVideoSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView crdPlayer, @NonNull ImageView imgComplete, @NonNull ImageView imgDiscard,
      @NonNull ImageView imgSessionBackground, @NonNull ImageView imgSessionPlayPause,
      @NonNull ImageView imgThumpnail, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardLayer, @NonNull RelativeLayout llMediaControlLayer,
      @NonNull LinearLayout llPlayPauseLayer, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar pbSeekbar, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerSteps, @NonNull RelativeLayout rlProgressLayer,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDiscard,
      @NonNull TextView txtAliasName, @NonNull TextView txtMudraName, @NonNull TextView txtPlayPause,
      @NonNull TextView txtSeekDecrementTime, @NonNull TextView txtSeekIncrementTime,
      @NonNull TextView txtStepsHeader, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.crdPlayer = crdPlayer;
    this.imgComplete = imgComplete;
    this.imgDiscard = imgDiscard;
    this.imgSessionBackground = imgSessionBackground;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.imgThumpnail = imgThumpnail;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardLayer = llDiscardLayer;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llPlayPauseLayer = llPlayPauseLayer;
    this.parentLayout = parentLayout;
    this.pbSeekbar = pbSeekbar;
    this.playerView = playerView;
    this.recyclerSteps = recyclerSteps;
    this.rlProgressLayer = rlProgressLayer;
    this.scrollView = scrollView;
    this.tvDiscard = tvDiscard;
    this.txtAliasName = txtAliasName;
    this.txtMudraName = txtMudraName;
    this.txtPlayPause = txtPlayPause;
    this.txtSeekDecrementTime = txtSeekDecrementTime;
    this.txtSeekIncrementTime = txtSeekIncrementTime;
    this.txtStepsHeader = txtStepsHeader;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, cast to RelativeLayout, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMudrasVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMudrasVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; a given
    // parent only shapes the root's layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_mudras_video_session, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMudrasVideoSessionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is reassigned before each lookup and the first null breaks out, so after the block id is
    // the first missing view in field order; if crd_player and videoView are both absent,
    // crd_player is reported.
    missingId: {
      id = R.id.crd_player;
      // The cast assumes the id belongs to a CardView; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      CardView crdPlayer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdPlayer == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgDiscard;
      ImageView imgDiscard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiscard == null) {
        break missingId;
      }

      id = R.id.imgSessionBackground;
      ImageView imgSessionBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionBackground == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.imgThumpnail;
      ImageView imgThumpnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumpnail == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardLayer;
      LinearLayout llDiscardLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      RelativeLayout llMediaControlLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llPlayPauseLayer;
      LinearLayout llPlayPauseLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed and this field can
      // never be the missing id reported below.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbSeekbar;
      ProgressBar pbSeekbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_steps;
      RecyclerView recyclerSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      id = R.id.rlProgressLayer;
      RelativeLayout rlProgressLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under this id must be a NestedScrollView from androidx.core; any other type, a
      // platform ScrollView included, fails this cast.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.txtAliasName;
      TextView txtAliasName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAliasName == null) {
        break missingId;
      }

      id = R.id.txtMudraName;
      TextView txtMudraName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMudraName == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtSeekDecrementTime;
      TextView txtSeekDecrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txtSeekIncrementTime;
      TextView txtSeekIncrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txt_steps_header;
      TextView txtStepsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStepsHeader == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed, so a binding is never built from a partial
      // tree.
      return new ActivityMudrasVideoSessionBinding((RelativeLayout) rootView, crdPlayer,
          imgComplete, imgDiscard, imgSessionBackground, imgSessionPlayPause, imgThumpnail,
          llCompleteLayer, llDiscardLayer, llMediaControlLayer, llPlayPauseLayer, parentLayout,
          pbSeekbar, playerView, recyclerSteps, rlProgressLayer, scrollView, tvDiscard,
          txtAliasName, txtMudraName, txtPlayPause, txtSeekDecrementTime, txtSeekIncrementTime,
          txtStepsHeader, videoView);
    }
    // Converts the numeric id to its full resource name so the message names the missing view
    // instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here with a NullPointerException, so a layout change that removes or
    // renames one of these ids fails as soon as bind runs, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
