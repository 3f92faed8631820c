/*
 * Binds the views of the activity_new_play_list layout to typed final fields. Both inflate
 * overloads inflate the layout and end in bind. bind looks up each required id under the root and
 * creates a binding only when all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root is a LinearLayout, which getRoot() returns and which
 * parentLayout also holds.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPlayListBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPlaylists;

  private ActivityNewPlayListBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layTop,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPlaylists) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvPlaylists = tvPlaylists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout root. The optional
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null result breaks out to the throw, leaving its id
    // in id.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup. If the layout root is not a LinearLayout,
      // this cast throws a ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_playlists;
      TextView tvPlaylists = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylists == null) {
        break missingId;
      }

      return new ActivityNewPlayListBinding((LinearLayout) rootView, desc, imgBack, layTop,
          parentLayout, recyclerView, tvPlaylists);
    }
    // getResourceName supplies the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
