/*
 * Ties the circle feed layout to typed references for its four required children: a
 * PullToRefreshListView, a TextView, a RecyclerView and the RelativeLayout held in tvLoadMore.
 * inflate builds the tree from R.layout.fragment_circle_feed and passes its root to bind, which
 * looks up each child in a fixed order and either wraps them all or throws. The root itself is
 * kept privately and returned by getRoot.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;

public final class FragmentCircleFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView everyOneListView;

  @NonNull
  public final TextView everyOneUserNotificationText;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final RelativeLayout tvLoadMore;

  /**
   * Private so that instances come only from bind, which has checked every child, making each
   * public field non-null.
   */
  private FragmentCircleFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView everyOneListView,
      @NonNull TextView everyOneUserNotificationText, @NonNull RecyclerView feedRecyclerView,
      @NonNull RelativeLayout tvLoadMore) {
    this.rootView = rootView;
    this.everyOneListView = everyOneListView;
    this.everyOneUserNotificationText = everyOneUserNotificationText;
    this.feedRecyclerView = feedRecyclerView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent only supplies layout parameters; attachToParent true
    // then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order; if everyOneListView and the notification text are present but
      // feedRecyclerView is not, id still holds R.id.feedRecyclerView at the break, so the message
      // names that entry.
      id = R.id.everyOneListView;
      PullToRefreshListView everyOneListView = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (everyOneListView == null) {
        break missingId;
      }

      id = R.id.everyOneUserNotificationText;
      TextView everyOneUserNotificationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (everyOneUserNotificationText == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RelativeLayout tvLoadMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new FragmentCircleFeedBinding((RelativeLayout) rootView, everyOneListView,
          everyOneUserNotificationText, feedRecyclerView, tvLoadMore);
    }
    // getResourceName returns the full package:type/entry name, so the message for an absent
    // tvLoadMore ends in its id/tvLoadMore entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
