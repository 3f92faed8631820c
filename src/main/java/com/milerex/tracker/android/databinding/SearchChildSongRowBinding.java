/*
 * Gives typed access to the search_child_song_row layout: three TextViews and a RoundedImageView
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind can also
 * be used on an existing tree and returns an instance only when all four children are found.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class SearchChildSongRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView duratiom;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  private SearchChildSongRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView divider,
      @NonNull TextView duratiom, @NonNull RoundedImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.duratiom = duratiom;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    
    return rootView;
  }

  @NonNull
  public static SearchChildSongRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so root-level layout_ attributes yield no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChildSongRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // attachToRoot is false, so the inflater returns this layout's root for bind. attachToParent
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_child_song_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChildSongRowBinding bind(@NonNull View rootView) {
    
    
    // Tracks the id under test. A missing divider, for example, breaks with id = R.id.divider
    // before duratiom, image and name are examined.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duratiom;
      TextView duratiom = ViewBindings.findChildViewById(rootView, id);
      if (duratiom == null) {
        break missingId;
      }

      id = R.id.image;
      // If a view with this id exists but is not a RoundedImageView, the assignment throws
      // ClassCastException rather than breaking to the missing-view path.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SearchChildSongRowBinding((RelativeLayout) rootView, divider, duratiom, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
