/*
 * Keeps typed references to the views of the item_group_feed_streak layout, so callers reach the
 * circle image and the count text without repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each required child by id, stops with the resource
 * name of the first missing one, and packs the views into one immutable holder. llTopLayer is not
 * searched for, because it is the root itself, so it and getRoot() return the same object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemGroupFeedStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCirlce;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtCount;

  private ItemGroupFeedStreakBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCirlce, @NonNull LinearLayoutCompat llTopLayer,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.imgCirlce = imgCirlce;
    this.llTopLayer = llTopLayer;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFeedStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFeedStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by hand below, so bind receives the layout's own root rather than the
    // parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_group_feed_streak, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFeedStreakBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgCirlce;
      AppCompatImageView imgCirlce = ViewBindings.findChildViewById(rootView, id);
      if (imgCirlce == null) {
        break missingId;
      }

      // The root serves as the top layer, so no lookup is needed. The cast throws
      // ClassCastException if bind is given a view that is not a LinearLayoutCompat.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new ItemGroupFeedStreakBinding((LinearLayoutCompat) rootView, imgCirlce, llTopLayer,
          txtCount);
    }
    // Only the first absent id in lookup order is reported: if imgCirlce and txtCount are both
    // missing, the message names imgCirlce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
