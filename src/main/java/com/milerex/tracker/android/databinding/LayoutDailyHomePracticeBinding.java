/*
 * Binds the layout_daily_home_practice layout, whose ConstraintLayout root contains three
 * TextViews. Both inflate overloads create the tree from the resource and hand the root to bind;
 * the one-argument overload uses no parent and never attaches. bind finds dailyPracticeButton,
 * dailyPracticeName and dailyPracticeTitle among the root's descendants and returns a binding only
 * if all three exist. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class LayoutDailyHomePracticeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers reach this view only through TextView methods, even if the
   * layout uses a subclass.
   */
  public final TextView dailyPracticeButton;

  public final TextView dailyPracticeName;

  public final TextView dailyPracticeTitle;

  private LayoutDailyHomePracticeBinding(ConstraintLayout rootView, TextView dailyPracticeButton,
      TextView dailyPracticeName, TextView dailyPracticeTitle) {
    this.rootView = rootView;
    this.dailyPracticeButton = dailyPracticeButton;
    this.dailyPracticeName = dailyPracticeName;
    this.dailyPracticeTitle = dailyPracticeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyHomePracticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDailyHomePracticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent false, the root is returned
    // unattached.
    View root = inflater.inflate(R.layout.layout_daily_home_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyHomePracticeBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out, and the code
    // after it reads id to build the message. For example, a missing dailyPracticeTitle is
    // reported by that id after the first two lookups succeed.
    missingId: {
      id = R.id.dailyPracticeButton;
      TextView dailyPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyPracticeButton == null) {
        break missingId;
      }

      id = R.id.dailyPracticeName;
      TextView dailyPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (dailyPracticeName == null) {
        break missingId;
      }

      id = R.id.dailyPracticeTitle;
      TextView dailyPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyPracticeTitle == null) {
        break missingId;
      }

      return new LayoutDailyHomePracticeBinding((ConstraintLayout) rootView, dailyPracticeButton,
          dailyPracticeName, dailyPracticeTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
