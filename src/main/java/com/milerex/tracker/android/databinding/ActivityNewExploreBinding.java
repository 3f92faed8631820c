/*
 * Binds the views of the activity_new_explore layout, whose root is a MyNestedScrollView, into one
 * holder object. The inflate methods build the layout and hand its root to bind. bind looks up
 * each of the six child views by id. If all are found, it builds the holder, whose public fields
 * give callers direct access to those views. If any is missing, it throws instead of returning a
 * partly filled holder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.MyNestedScrollView;

public final class ActivityNewExploreBinding implements ViewBinding {
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final EditText searchs;

  private ActivityNewExploreBinding(@NonNull MyNestedScrollView rootView, @NonNull ImageView ico,
      @NonNull RelativeLayout laySearch, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout llEmptyLayer, @NonNull RecyclerView recyclerViewMenu,
      @NonNull EditText searchs) {
    this.rootView = rootView;
    this.ico = ico;
    this.laySearch = laySearch;
    this.layoutContainer = layoutContainer;
    this.llEmptyLayer = llEmptyLayer;
    this.recyclerViewMenu = recyclerViewMenu;
    this.searchs = searchs;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is then done by hand. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and any failure breaks out of this block with id still set to
    // that view's id. For example, if ico is found but laySearch is not, id equals R.id.laySearch,
    // so the error names the first missing view.
    missingId: {
      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ico);
      if (ico == null) {
        break missingId;
      }

      id = R.id.laySearch;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.laySearch);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.llEmptyLayer);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.recyclerViewMenu);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchs);
      if (searchs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MyNestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityNewExploreBinding((MyNestedScrollView) rootView, ico, laySearch,
          layoutContainer, llEmptyLayer, recyclerViewMenu, searchs);
    }
    // Only reached through a break, so id is always the missing view's id, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
