/*
 * Wraps an inflated layout resource and holds direct references to four of its child views, looked
 * up by id, next to the LinearLayout root. Both inflate overloads end in bind. bind either builds
 * the binding from all four views or throws, naming the first view it could not find. The fields
 * are final and set once in the private constructor, so a binding never changes after creation.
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

public final class ActivityYoutubeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerC;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView videosRecyclerView;

  private ActivityYoutubeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerC, @NonNull ImageView imgBack, @NonNull EditText searchInput,
      @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.headerC = headerC;
    this.imgBack = imgBack;
    this.searchInput = searchInput;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view stays detached, and the caller adds it, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout parameters fit it, but attaching is left to the addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_youtube_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break skips the return. Control then falls to the error path with id still set to the
    // lookup that failed.
    missingId: {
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

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityYoutubeSearchBinding((LinearLayout) rootView, headerC, imgBack, searchInput,
          videosRecyclerView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
