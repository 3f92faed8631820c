/*
 * Binds the activity_privacy layout to typed fields. Either inflate overload loads the layout
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * looks up five required TextViews by id in a fixed order and returns an immutable holder whose
 * getRoot gives the LinearLayout root. bind can also be called directly on a view that is already
 * inflated.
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

public final class ActivityPrivacyBinding implements ViewBinding {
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

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the layout is inflated standalone, so layout params
    // from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately keeps the returned root
    // as the layout's own view; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // for example, if tv_friends_privacy is absent, the first two lookups succeed and the error
    // names tv_friends_privacy.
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

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityPrivacyBinding((LinearLayout) rootView, tvChangePrivacy,
          tvEveryonePrivacy, tvFriendsPrivacy, tvMePrivacy, tvSavePrivacy);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
