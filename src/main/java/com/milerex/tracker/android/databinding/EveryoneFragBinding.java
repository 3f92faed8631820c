/*
 * Binds the everyone_frag layout, whose root is a RelativeLayout, to four typed view references: a
 * pull-to-refresh list, a notification text, and a load-more container with its text. Inflation
 * and lookup work the same way as in the feed header binding: inflate hands the root to bind, bind
 * checks the ids in order, and a missing one throws a NullPointerException that names it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;

public final class EveryoneFragBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PullToRefreshListView everyOneListView;

  public final TextView everyOneUserNotificationText;

  /**
   * Typed as a RelativeLayout even though its name starts with tv. Code that treats it as a
   * TextView will not compile, and txtLoadMore is the separate text view.
   */
  public final RelativeLayout tvLoadMore;

  public final TextView txtLoadMore;

  private EveryoneFragBinding(RelativeLayout rootView,
      PullToRefreshListView everyOneListView,
      TextView everyOneUserNotificationText, RelativeLayout tvLoadMore,
      TextView txtLoadMore) {
    this.rootView = rootView;
    this.everyOneListView = everyOneListView;
    this.everyOneUserNotificationText = everyOneUserNotificationText;
    this.tvLoadMore = tvLoadMore;
    this.txtLoadMore = txtLoadMore;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EveryoneFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EveryoneFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.everyone_frag, parent, false);
    // parent must be non-null when attachToParent is true. As in the header binding, the root is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EveryoneFragBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id everyOne_list_view maps to the field everyOneListView. The lookup order fixes which
      // id is reported when several are missing.
      id = R.id.everyOne_list_view;
      PullToRefreshListView everyOneListView = ViewBindings.findChildViewById(rootView, id);
      if (everyOneListView == null) {
        break missingId;
      }

      id = R.id.everyOne_user_notification_text;
      TextView everyOneUserNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (everyOneUserNotificationText == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RelativeLayout tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.txtLoadMore;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      return new EveryoneFragBinding((RelativeLayout) rootView, everyOneListView,
          everyOneUserNotificationText, tvLoadMore, txtLoadMore);
    }
    // Same error path as the header binding: the id of the first failed lookup is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
