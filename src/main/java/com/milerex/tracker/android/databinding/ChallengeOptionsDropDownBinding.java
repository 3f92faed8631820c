/*
 * Binds the challenge_options_drop_down layout, a LinearLayout root holding two TextViews, quit
 * and share. inflate builds the tree and delegates to bind, which looks up both views by ID and
 * throws NullPointerException naming the first one absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ChallengeOptionsDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView share;

  private ChallengeOptionsDropDownBinding(@NonNull LinearLayout rootView, @NonNull TextView quit,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.quit = quit;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeOptionsDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeOptionsDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachment happens below so bind receives the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_options_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeOptionsDropDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run quit then share. If both are absent, id still holds R.id.quit when the block is
    // left, so the message names quit.
    missingId: {
      id = R.id.quit;
      TextView quit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ChallengeOptionsDropDownBinding((LinearLayout) rootView, quit, share);
    }
    // getResourceName maps the leftover ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
