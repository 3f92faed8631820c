/*
 * Binds the activity_recently_played layout, whose RelativeLayout root holds a back image, two
 * RelativeLayouts, a RecyclerView and a title text. Either inflate method produces the tree and
 * hands it to bind. bind resolves each id beneath the root in a fixed order, then either returns a
 * binding with every field filled or throws a NullPointerException for the first id it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecentlyPlayedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * bind sets neither an adapter nor a layout manager on this view, so the caller has to supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPageTitle;

  private ActivityRecentlyPlayedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layMain = layMain;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the layout_ attributes on the root element; use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is done separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // For example, if lay_top were absent, back and lay_main would be found first, then the null
    // from lay_top would break out with id set to R.id.lay_top, and the error would name that id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root is cast here for parentLayout and again for the constructor's root argument, so
      // both refer to one object.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivityRecentlyPlayedBinding((RelativeLayout) rootView, back, layMain, layTop,
          parentLayout, recyclerView, txtPageTitle);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
