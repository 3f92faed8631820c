/*
 * Binds item_share_view_about, whose LinearLayoutCompat root holds an AppCompatImageView and an
 * AppCompatTextView, exposed as imgApp and tvAppName. Both inflate overloads end in bind, which
 * finds the two children in order and either returns a binding with every field set or throws
 * naming the first absent ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_share_view_about.xml layout file.
 */
public final class ItemShareViewAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgApp;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemShareViewAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgApp, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareViewAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareViewAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater here; addView below attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_view_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareViewAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.imgApp;
      // The cast requires the layout to declare an AppCompatImageView or a subclass for this ID;
      // another view type throws ClassCastException instead of the missing-ID error.
      AppCompatImageView imgApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Both children are non-null by this point, and the root must be a LinearLayoutCompat.
      return new ItemShareViewAboutBinding((LinearLayoutCompat) rootView, imgApp, tvAppName);
    }
    // If imgApp is found but tvAppName is not, id equals R.id.tvAppName and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
