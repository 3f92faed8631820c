/*
 * Holds typed references to the child views of the con_suprise_box layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and then hand the root to bind, and
 * callers with an existing view call bind directly. bind looks up five children by id and reuses
 * the root itself as one more field. It throws if any lookup fails, so a returned binding always
 * has every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class ConSupriseBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageC;

  @NonNull
  public final LinearLayout llSurpriseItemLayer;

  @NonNull
  public final EmojiconTextView supriseDes;

  @NonNull
  public final CircularImageView supriseImage;

  @NonNull
  public final TextView supriseName;

  @NonNull
  public final TextView supriseTime;

  @NonNull
  public final ImageView supriseView;

  /**
   * Private, so only bind can build an instance, after all of its lookups have succeeded.
   */
  private ConSupriseBoxBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageC,
      @NonNull LinearLayout llSurpriseItemLayer, @NonNull EmojiconTextView supriseDes,
      @NonNull CircularImageView supriseImage, @NonNull TextView supriseName,
      @NonNull TextView supriseTime, @NonNull ImageView supriseView) {
    this.rootView = rootView;
    this.imageC = imageC;
    this.llSurpriseItemLayer = llSurpriseItemLayer;
    this.supriseDes = supriseDes;
    this.supriseImage = supriseImage;
    this.supriseName = supriseName;
    this.supriseTime = supriseTime;
    this.supriseView = supriseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConSupriseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConSupriseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.con_suprise_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConSupriseBoxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_c;
      RelativeLayout imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      // No lookup is done here: the root LinearLayout itself fills llSurpriseItemLayer, so this
      // step cannot fail, and the field refers to the same view that getRoot returns.
      LinearLayout llSurpriseItemLayer = (LinearLayout) rootView;

      id = R.id.suprise_des;
      // Uses the library's EmojiconTextView type, so the layout must declare that class for this
      // id.
      EmojiconTextView supriseDes = ViewBindings.findChildViewById(rootView, id);
      if (supriseDes == null) {
        break missingId;
      }

      id = R.id.suprise_image;
      // The view found for this id must be a CircularImageView, because the result is assigned to
      // a variable of that type.
      CircularImageView supriseImage = ViewBindings.findChildViewById(rootView, id);
      if (supriseImage == null) {
        break missingId;
      }

      id = R.id.suprise_name;
      TextView supriseName = ViewBindings.findChildViewById(rootView, id);
      if (supriseName == null) {
        break missingId;
      }

      id = R.id.suprise_time;
      TextView supriseTime = ViewBindings.findChildViewById(rootView, id);
      if (supriseTime == null) {
        break missingId;
      }

      id = R.id.suprise_view;
      ImageView supriseView = ViewBindings.findChildViewById(rootView, id);
      if (supriseView == null) {
        break missingId;
      }

      return new ConSupriseBoxBinding((LinearLayout) rootView, imageC, llSurpriseItemLayer,
          supriseDes, supriseImage, supriseName, supriseTime, supriseView);
    }
    // id holds the value from the last assignment before the break. For example, a missing
    // suprise_time reports R.id.suprise_time, and its resource name appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
