/*
 * Binds item_set_goal_inner, a ConstraintLayout root holding one title TextView. Both inflate
 * overloads pass the inflated root to bind, which finds the title or throws, naming the missing
 * ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_set_goal_inner.xml layout file.
 */
public final class ItemSetGoalInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which has already found title.
   */
  private ItemSetGoalInnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetGoalInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetGoalInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so any attachment is the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_set_goal_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetGoalInnerBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported after the block.
    int id;
    missingId: {
      // With a single lookup, a throw from bind can only name R.id.title.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // the title was found.
      return new ItemSetGoalInnerBinding((ConstraintLayout) rootView, title);
    }
    // getResourceName converts the numeric ID into its resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
