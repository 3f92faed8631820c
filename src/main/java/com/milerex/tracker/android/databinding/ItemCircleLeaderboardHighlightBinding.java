/*
 * Wraps the item_circle_leaderboard_highlight layout, a ConstraintLayout root holding a single
 * RecyclerView for the highlighted ranks. inflate creates the tree and defers to bind. bind either
 * returns a binding whose list field is non-null or throws, naming the ID it could not find.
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

public final class ItemCircleLeaderboardHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rVLeaderBoardHighlightRanks;

  private ItemCircleLeaderboardHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVLeaderBoardHighlightRanks) {
    this.rootView = rootView;
    this.rVLeaderBoardHighlightRanks = rVLeaderBoardHighlightRanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLeaderboardHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rVLeaderBoardHighlightRanks;
      // The cast needs the view with this ID to be a RecyclerView or a subclass of it; any other
      // class throws a ClassCastException here, before the null check.
      RecyclerView rVLeaderBoardHighlightRanks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rVLeaderBoardHighlightRanks == null) {
        break missingId;
      }

      return new ItemCircleLeaderboardHighlightBinding((ConstraintLayout) rootView, rVLeaderBoardHighlightRanks);
    }
    // Reached only through the break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleLeaderboardHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, while false keeps the view
    // detached. The view is attached afterwards only when attachToParent is true, so parent must
    // then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_leaderboard_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
