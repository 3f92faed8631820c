/*
 * Binds the circle leaderboard layout, rooted in a ConstraintLayout, to its single required
 * RecyclerView. inflate creates the tree from R.layout.fragment_circle_leaderboard and passes its
 * root to bind, which exposes the root both through getRoot and as main and then looks up the list
 * by id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class FragmentCircleLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerViewCircleLeaderBoard;

  private FragmentCircleLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerViewCircleLeaderBoard) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerViewCircleLeaderBoard = recyclerViewCircleLeaderBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_circle_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleLeaderboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Taken before any id is assigned, since the root needs no lookup; only the RecyclerView can
      // trigger the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerViewCircleLeaderBoard;
      RecyclerView recyclerViewCircleLeaderBoard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCircleLeaderBoard == null) {
        break missingId;
      }

      return new FragmentCircleLeaderboardBinding((ConstraintLayout) rootView, main,
          recyclerViewCircleLeaderBoard);
    }
    // Only reached when the RecyclerView lookup returned null, so the message always names
    // recyclerViewCircleLeaderBoard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
