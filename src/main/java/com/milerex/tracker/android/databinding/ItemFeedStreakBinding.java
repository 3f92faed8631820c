/*
 * Binds the item_feed_streak layout. inflate builds the tree and passes the root to bind, which
 * finds imgCirlce and txtCount by id and reuses the root itself as llTopLayer. When a lookup
 * fails, bind throws with the resource name of the missing view and builds no holder.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemFeedStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCirlce;

  /**
   * Refers to the same LinearLayoutCompat as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtCount;

  private ItemFeedStreakBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemFeedStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedStreakBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // imgCirlce is checked first, so if both it and txtCount are absent, only imgCirlce is
    // reported.
    missingId: {
      id = R.id.imgCirlce;
      AppCompatImageView imgCirlce = ViewBindings.findChildViewById(rootView, id);
      if (imgCirlce == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup. Because the cast runs after the
      // imgCirlce check, a root of the wrong type that also lacks imgCirlce produces the
      // missing-view error, not a ClassCastException.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new ItemFeedStreakBinding((LinearLayoutCompat) rootView, imgCirlce, llTopLayer,
          txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
