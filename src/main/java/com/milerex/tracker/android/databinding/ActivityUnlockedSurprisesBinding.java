/*
 * Gives typed access to the views of the activity_unlocked_surprises layout, whose top view is a
 * FrameLayout. The inflate overloads build the tree and pass its root to bind, which finds the
 * back image, the list and two text views by id. bind throws on the first one absent, so a
 * returned binding has every field set. parentLayout is the root itself.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUnlockedSurprisesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The same FrameLayout instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeaveASurprises;

  @NonNull
  public final TextView tvSurpriseList;

  private ActivityUnlockedSurprisesBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLeaveASurprises, @NonNull TextView tvSurpriseList) {
    this.rootView = rootView;
    this.back = back;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvLeaveASurprises = tvLeaveASurprises;
    this.tvSurpriseList = tvSurpriseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockedSurprisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockedSurprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only lends layout params and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_unlocked_surprises, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockedSurprisesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and id then names it; with back and recyclerView
    // both absent, back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so id keeps back's value; a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout ids use underscores while the fields are camelCase; renaming an id in the
      // layout must be matched here.
      id = R.id.tv_leave_a_surprises;
      TextView tvLeaveASurprises = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveASurprises == null) {
        break missingId;
      }

      id = R.id.tv_surprise_list;
      TextView tvSurpriseList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseList == null) {
        break missingId;
      }

      return new ActivityUnlockedSurprisesBinding((FrameLayout) rootView, back, parentLayout,
          recyclerView, tvLeaveASurprises, tvSurpriseList);
    }
    // The failing id becomes its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
