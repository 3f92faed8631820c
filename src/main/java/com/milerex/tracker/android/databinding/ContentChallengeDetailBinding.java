/*
 * Holds typed references to six views of a challenge detail layout whose root is a FrameLayout.
 * Only bind is offered, so the caller must already have the inflated hierarchy and hand its root
 * in. bind looks up a LinearLayout, a RecyclerView and four TextViews by id and builds the binding
 * only when all are found. The first missing view, in lookup order, is named in a
 * NullPointerException.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout challengeDetailHeader;

  @NonNull
  public final RecyclerView rvChallengesDetails;

  @NonNull
  public final TextView txtChallengeDes;

  @NonNull
  public final TextView txtChallengeProgress;

  @NonNull
  public final TextView txtChallengeStarted;

  @NonNull
  public final TextView txtLeaderBoard;

  /**
   * Private, so bindings come only from bind after every lookup has succeeded.
   */
  private ContentChallengeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout challengeDetailHeader, @NonNull RecyclerView rvChallengesDetails,
      @NonNull TextView txtChallengeDes, @NonNull TextView txtChallengeProgress,
      @NonNull TextView txtChallengeStarted, @NonNull TextView txtLeaderBoard) {
    this.rootView = rootView;
    this.challengeDetailHeader = challengeDetailHeader;
    this.rvChallengesDetails = rvChallengesDetails;
    this.txtChallengeDes = txtChallengeDes;
    this.txtChallengeProgress = txtChallengeProgress;
    this.txtChallengeStarted = txtChallengeStarted;
    this.txtLeaderBoard = txtLeaderBoard;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view the children were found under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the FrameLayout root itself; the children are searched among its
   * descendants, and the final cast fails with ClassCastException for any other root type. For
   * example, if txtChallengeProgress is absent, id stays at R.id.txtChallengeProgress, and
   * txtChallengeStarted and txtLeaderBoard are never looked up.
   */
  @NonNull
  public static ContentChallengeDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.challengeDetailHeader;
      LinearLayout challengeDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailHeader == null) {
        break missingId;
      }

      id = R.id.rvChallengesDetails;
      RecyclerView rvChallengesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengesDetails == null) {
        break missingId;
      }

      id = R.id.txtChallengeDes;
      TextView txtChallengeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDes == null) {
        break missingId;
      }

      id = R.id.txtChallengeProgress;
      TextView txtChallengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeProgress == null) {
        break missingId;
      }

      id = R.id.txtChallengeStarted;
      TextView txtChallengeStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStarted == null) {
        break missingId;
      }

      id = R.id.txtLeaderBoard;
      TextView txtLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderBoard == null) {
        break missingId;
      }

      return new ContentChallengeDetailBinding((FrameLayout) rootView, challengeDetailHeader,
          rvChallengesDetails, txtChallengeDes, txtChallengeProgress, txtChallengeStarted,
          txtLeaderBoard);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
