/*
 * Binds the activity_privacy_feed layout to typed fields, with the same five TextView ids and
 * LinearLayout root used for activity_privacy. inflate loads the layout unattached, optionally
 * adds it to the given parent, and hands the root to bind. bind resolves each required view in
 * turn and stops at the first one absent, throwing a NullPointerException that names it. On
 * success it returns a holder whose fields are fixed for its lifetime.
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

public final class ActivityPrivacyFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePrivacy;

  @NonNull
  public final TextView tvEveryonePrivacy;

  @NonNull
  public final TextView tvFriendsPrivacy;

  @NonNull
  public final TextView tvMePrivacy;

  @NonNull
  public final TextView tvSavePrivacy;

  private ActivityPrivacyFeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePrivacy, @NonNull TextView tvEveryonePrivacy,
      @NonNull TextView tvFriendsPrivacy, @NonNull TextView tvMePrivacy,
      @NonNull TextView tvSavePrivacy) {
    this.rootView = rootView;
    this.tvChangePrivacy = tvChangePrivacy;
    this.tvEveryonePrivacy = tvEveryonePrivacy;
    this.tvFriendsPrivacy = tvFriendsPrivacy;
    this.tvMePrivacy = tvMePrivacy;
    this.tvSavePrivacy = tvSavePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually afterwards instead of by the inflater, so the root view itself
    // is what bind receives; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null result jumps past the return to the error path,
    // and id then names the view that was missing.
    missingId: {
      id = R.id.tv_change_privacy;
      TextView tvChangePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_everyone_privacy;
      TextView tvEveryonePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryonePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_friends_privacy;
      TextView tvFriendsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_me_privacy;
      TextView tvMePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_save_privacy;
      TextView tvSavePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrivacy == null) {
        break missingId;
      }

      // Succeeds only if the inflated or supplied root is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityPrivacyFeedBinding((LinearLayout) rootView, tvChangePrivacy,
          tvEveryonePrivacy, tvFriendsPrivacy, tvMePrivacy, tvSavePrivacy);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
