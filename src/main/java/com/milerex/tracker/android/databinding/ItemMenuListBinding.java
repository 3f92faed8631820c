/*
 * Keeps the root RelativeLayout of item_menu_list and its two looked-up children, an ImageView and
 * a TextView, built through inflate or bind. Every required id must be found, or bind throws
 * naming the missing one. The root itself is exposed twice, through getRoot and through
 * navPlaylists.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final RelativeLayout navPlaylists;

  @NonNull
  public final TextView txtList;

  private ItemMenuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgList,
      @NonNull RelativeLayout navPlaylists, @NonNull TextView txtList) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.navPlaylists = navPlaylists;
    this.txtList = txtList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater; attachToParent set to
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imgList;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // navPlaylists is the root view itself, not a child, so there is nothing to look up or
      // report; it and getRoot return the same object, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout navPlaylists = (RelativeLayout) rootView;

      id = R.id.txtList;
      TextView txtList = ViewBindings.findChildViewById(rootView, id);
      if (txtList == null) {
        break missingId;
      }

      // Reached only when both imgList and txtList were found.
      return new ItemMenuListBinding((RelativeLayout) rootView, imgList, navPlaylists, txtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
