/*
 * Wraps the item_circle_leaderboard layout, a ConstraintLayout root with one RecyclerView, so
 * callers reach that list through a typed field instead of repeated lookups. inflate builds the
 * view tree and hands it to bind, which finds the child and builds the binding. bind can also be
 * called on its own with a tree that was inflated elsewhere.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rVLeaderBoardRanks;

  private ItemCircleLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVLeaderBoardRanks) {
    this.rootView = rootView;
    this.rVLeaderBoardRanks = rVLeaderBoardRanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the ID that was not
      // found and the exception can report its resource name.
      id = R.id.rVLeaderBoardRanks;
      RecyclerView rVLeaderBoardRanks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rVLeaderBoardRanks == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is another type fails here with
      // a ClassCastException.
      return new ItemCircleLeaderboardBinding((ConstraintLayout) rootView, rVLeaderBoardRanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
