/*
 * Wraps the leaderboard fragment layout so its back icon, header, empty-state text, list and top
 * bar are available as typed fields. bind checks five IDs beneath the root in order and returns a
 * binding only when each one is found. On the first ID that is not found, it throws a
 * NullPointerException naming that ID. inflate creates the tree without attaching it and hands the
 * root to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class LeaderboardFragmentsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. It is cast, not looked up, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so bind is the only way to create a binding and its null checks always run first.
   */
  private LeaderboardFragmentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView header, @NonNull TextView noData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardFragmentsBinding bind(@NonNull View view) {
    // Holds the last ID attempted. After a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = (TextView) ViewBindings.findChildViewById(view, R.id.noData);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Last of the five lookups. Reaching the return means all of them succeeded.
      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top);
      if (top == null) {
        break missingId;
      }

      return new LeaderboardFragmentsBinding((LinearLayout) view, back, header, noData, recyclerView,
          top);
    }
    // Reports only the first missing ID in lookup order, even if several are absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LeaderboardFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout's own root, which bind
    // expects. Attaching is done afterwards, and only when requested.
    View root = inflater.inflate(R.layout.leaderboard_fragments, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
