/*
 * Binds the activity_feed_options layout's views to typed final fields. inflate creates the layout
 * and forwards its root to bind. bind looks up eight children by id and creates the binding only
 * once all are present. Resource ids written with underscores, such as tv_everyone_privacy, are
 * exposed as camel-case fields, such as tvEveryonePrivacy.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedOptionsBinding implements ViewBinding {
  /**
   * The same view as parentLayout; bind passes the root for both.
   */
  private final RelativeLayout rootView;

  public final ImageView close;

  public final AppCompatImageView demoImage;

  public final RelativeLayout parentLayout;

  public final TextView textContent;

  public final AppCompatTextView tvContinue;

  public final TextView tvEveryonePrivacy;

  public final AppCompatTextView tvFriendsPrivacy;

  public final AppCompatTextView tvMePrivacy;

  public final TextView tvPreferences;

  /**
   * Private, so instances come only from bind, and only with every view found.
   */
  private ActivityFeedOptionsBinding(RelativeLayout rootView, ImageView close,
      AppCompatImageView demoImage, RelativeLayout parentLayout,
      TextView textContent, AppCompatTextView tvContinue,
      TextView tvEveryonePrivacy, AppCompatTextView tvFriendsPrivacy,
      AppCompatTextView tvMePrivacy, TextView tvPreferences) {
    this.rootView = rootView;
    this.close = close;
    this.demoImage = demoImage;
    this.parentLayout = parentLayout;
    this.textContent = textContent;
    this.tvContinue = tvContinue;
    this.tvEveryonePrivacy = tvEveryonePrivacy;
    this.tvFriendsPrivacy = tvFriendsPrivacy;
    this.tvMePrivacy = tvMePrivacy;
    this.tvPreferences = tvPreferences;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only on request. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedOptionsBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups follow the order below, and the first null wins. If tv_friends_privacy and
    // tvPreferences are both missing, the message names only tv_friends_privacy.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demoImage;
      AppCompatImageView demoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      // parentLayout is the root cast to RelativeLayout, so it has no lookup or null check. A root
      // of another type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_everyone_privacy;
      TextView tvEveryonePrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEveryonePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_friends_privacy;
      AppCompatTextView tvFriendsPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_me_privacy;
      AppCompatTextView tvMePrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMePrivacy == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      TextView tvPreferences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityFeedOptionsBinding((RelativeLayout) rootView, close, demoImage,
          parentLayout, textContent, tvContinue, tvEveryonePrivacy, tvFriendsPrivacy, tvMePrivacy,
          tvPreferences);
    }
    // Only reached by a break. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
