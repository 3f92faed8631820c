/*
 * Binds the R.layout.join_guidedmeditation_challenge layout, whose root is a RelativeLayout. The
 * root is exposed twice: privately through getRoot and publicly as bgGuidedChallColor. The
 * one-argument inflate delegates to the three-argument one, which inflates detached, optionally
 * attaches to parent, then calls bind. bind finds the five remaining children by id, and the first
 * one missing aborts with an exception naming it.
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

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JoinGuidedmeditationChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bgGuidedChallColor;

  @NonNull
  public final ImageView challengeIcon;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView titleChallengeGuided;

  @NonNull
  public final TextView txtTitle;

  private JoinGuidedmeditationChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout bgGuidedChallColor,
      @NonNull ImageView challengeIcon, @NonNull TextView create,
      @NonNull TextView titleChallengeGuided, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bgGuidedChallColor = bgGuidedChallColor;
    this.challengeIcon = challengeIcon;
    this.create = create;
    this.titleChallengeGuided = titleChallengeGuided;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root's layout params from the XML are then not
   * applied, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static JoinGuidedmeditationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGuidedmeditationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_guidedmeditation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGuidedmeditationChallengeBinding bind(@NonNull View rootView) {
    // id is updated only for views that are searched. bgGuidedChallColor is taken from the root
    // without a lookup, so it is never the view reported missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      // The root layout doubles as the colored background view
      RelativeLayout bgGuidedChallColor = (RelativeLayout) rootView;

      // Ids in this layout are snake_case, such as challenge_icon and txt_title, while the fields
      // are camelCase. The lookup must use the layout's id names.
      id = R.id.challenge_icon;
      ImageView challengeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.challenge_icon);
      if (challengeIcon == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = (TextView) ViewBindings.findChildViewById(rootView, R.id.create);
      if (create == null) {
        break missingId;
      }

      id = R.id.title_challenge_guided;
      TextView titleChallengeGuided = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_challenge_guided);
      if (titleChallengeGuided == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as bgGuidedChallColor, so both fields
      // refer to the same RelativeLayout object.
      return new JoinGuidedmeditationChallengeBinding((RelativeLayout) rootView, back,
          bgGuidedChallColor, challengeIcon, create, titleChallengeGuided, txtTitle);
    }
    // The id left over from the failed check is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
