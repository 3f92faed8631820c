/*
 * Binds the item_episode_vertical layout, a LinearLayout holding a card, an image and three text
 * views for title, description and duration. Both inflate overloads end in bind, which resolves
 * every child once and packs them into final public fields. Callers then read views straight from
 * the binding instead of calling findViewById. Lookups run in field order and stop at the first
 * absent id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemEpisodeVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdForU;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final TextView episodeTitle;

  private ItemEpisodeVerticalBinding(@NonNull LinearLayout rootView, @NonNull CardView crdForU,
      @NonNull TextView episodeDescription, @NonNull TextView episodeDuration,
      @NonNull ImageView episodeImage, @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.crdForU = crdForU;
    this.episodeDescription = episodeDescription;
    this.episodeDuration = episodeDuration;
    this.episodeImage = episodeImage;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView. Passing the parent
    // here only lets the root's layout params match that parent's type.
    View root = inflater.inflate(R.layout.item_episode_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.crdForU;
      CardView crdForU = ViewBindings.findChildViewById(rootView, id);
      if (crdForU == null) {
        break missingId;
      }

      id = R.id.episodeDescription;
      TextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeImage;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemEpisodeVerticalBinding((LinearLayout) rootView, crdForU, episodeDescription,
          episodeDuration, episodeImage, episodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example com.milerex.tracker.android:id/episodeDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
