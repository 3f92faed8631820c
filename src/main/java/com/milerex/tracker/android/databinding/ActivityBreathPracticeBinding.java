/*
 * Looks up a fixed set of child views in the breath practice activity layout by id and keeps them
 * as typed final fields, so callers reach them without repeated lookups. The inflate methods build
 * the view tree from the layout resource and hand its root to bind. Bind checks each child in turn
 * and either builds the holder or throws, naming the first id it cannot find. The root view must
 * be a RelativeLayout, because bind casts it to that type.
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
import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a binding exists.
 */
public final class ActivityBreathPracticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgDiscard;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardLayer;

  @NonNull
  public final RelativeLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llPlayPauseLayer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView txtPlayPause;

  private ActivityBreathPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgComplete, @NonNull ImageView imgDiscard,
      @NonNull ImageView imgSessionPlayPause, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardLayer, @NonNull RelativeLayout llMediaControlLayer,
      @NonNull LinearLayout llPlayPauseLayer, @NonNull PlayerView playerView,
      @NonNull TextView tvDiscard, @NonNull TextView txtPlayPause) {
    this.rootView = rootView;
    this.imgComplete = imgComplete;
    this.imgDiscard = imgDiscard;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardLayer = llDiscardLayer;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llPlayPauseLayer = llPlayPauseLayer;
    this.playerView = playerView;
    this.tvDiscard = tvDiscard;
    this.txtPlayPause = txtPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that attaching is done only by the explicit addView below; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_breath_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's id; the return inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.imgComplete;
      // Each lookup searches the children of rootView, so the order of these steps fixes which
      // missing id is reported first.
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgDiscard;
      ImageView imgDiscard = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscard == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardLayer;
      LinearLayout llDiscardLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      RelativeLayout llMediaControlLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llPlayPauseLayer;
      LinearLayout llPlayPauseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityBreathPracticeBinding((RelativeLayout) rootView, imgComplete, imgDiscard,
          imgSessionPlayPause, llCompleteLayer, llDiscardLayer, llMediaControlLayer,
          llPlayPauseLayer, playerView, tvDiscard, txtPlayPause);
    }
    // Turns the numeric id into its resource name for the message; for example, if only tvDiscard
    // is absent, the first nine lookups pass and the message names the tvDiscard id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
