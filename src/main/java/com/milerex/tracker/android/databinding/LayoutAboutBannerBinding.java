/*
 * Wraps the layout_about_banner view tree, whose root is a LinearLayoutCompat, and exposes its
 * single ImageView child as aboutBanner. Both inflate overloads inflate the tree detached,
 * optionally append the root to parent, and hand it to bind. bind looks up about_banner and throws
 * a NullPointerException naming that id if it is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutAboutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView aboutBanner;

  private LayoutAboutBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView aboutBanner) {
    this.rootView = rootView;
    this.aboutBanner = aboutBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root view is returned and not the parent. parent
    // must be non-null when attachToParent is true, because of the addView call below.
    View root = inflater.inflate(R.layout.layout_about_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.about_banner;
      ImageView aboutBanner = ViewBindings.findChildViewById(rootView, id);
      if (aboutBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new LayoutAboutBannerBinding((LinearLayoutCompat) rootView, aboutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
