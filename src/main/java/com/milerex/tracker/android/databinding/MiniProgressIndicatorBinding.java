/*
 * Inflates or wraps the mini_progress_indicator layout and exposes its progress bar and text view
 * as typed fields. Both inflate overloads end in bind. bind looks up each required child by id
 * under the given root and builds the binding only when both are found; otherwise it throws with
 * the resource name of the first missing id. The RelativeLayout root is kept so getRoot can hand
 * it to whatever hosts the layout.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class MiniProgressIndicatorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar miniProgressBar;

  public final TextView miniProgressText;

  public static MiniProgressIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MiniProgressIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and it returns
    // the layout's own root rather than the parent, which bind needs. Attaching happens separately
    // below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mini_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MiniProgressIndicatorBinding(RelativeLayout rootView,
      ProgressBar miniProgressBar, TextView miniProgressText) {
    this.rootView = rootView;
    this.miniProgressBar = miniProgressBar;
    this.miniProgressText = miniProgressText;
  }

  public static MiniProgressIndicatorBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.miniProgressBar;
      ProgressBar miniProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (miniProgressBar == null) {
        break missingId;
      }

      id = R.id.miniProgressText;
      TextView miniProgressText = ViewBindings.findChildViewById(rootView, id);
      if (miniProgressText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new MiniProgressIndicatorBinding((RelativeLayout) rootView, miniProgressBar,
          miniProgressText);
    }
    // For example, a missing text view gives a message ending
    // "com.milerex.tracker.android:id/miniProgressText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
