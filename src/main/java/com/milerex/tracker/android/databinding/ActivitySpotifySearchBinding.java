/*
 * Holds typed references to the nine required child views of the activity_spotify_search layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, which resolves the children
 * one ID at a time in a fixed order and passes them all to the private constructor together. A
 * missing child stops bind with an exception, so any instance a caller holds has every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ActivitySpotifySearchBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout headerC;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.search_image. The underscored layout IDs search_image, search_subtitle and
   * search_title become the camelCase fields searchImage, searchSubtitle and searchTitle.
   */
  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView showmore;

  @NonNull
  public final LinearLayout textC;

  private ActivitySpotifySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull RelativeLayout headerC, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchImage,
      @NonNull TextView searchSubtitle, @NonNull TextView searchTitle, @NonNull TextView showmore,
      @NonNull LinearLayout textC) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.headerC = headerC;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.searchImage = searchImage;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
    this.showmore = showmore;
    this.textC = textC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent can still supply layout parameters; when
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_spotify_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a failed lookup leaves root already added to parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // The lookup order below decides which ID is reported when several are missing; for example,
    // with both edtSearch and textC absent, the message names edtSearch.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.headerC;
      RelativeLayout headerC = ViewBindings.findChildViewById(rootView, id);
      if (headerC == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_subtitle;
      TextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.showmore;
      TextView showmore = ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.textC;
      LinearLayout textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout, even
      // after all nine children were found.
      return new ActivitySpotifySearchBinding((RelativeLayout) rootView, edtSearch, headerC, imgBack,
          recyclerView, searchImage, searchSubtitle, searchTitle, showmore, textC);
    }
    // id still holds the last ID tried, which is the one that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
