/*
 * Builds and holds the views of the fragment_goal_days layout: a ConstraintLayout root with a
 * commit button, a RecyclerView and two text views. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id and either returns a binding whose fields point at those
 * views or throws, naming the first id it could not find. Code that already holds an inflated view
 * can call bind directly.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGoalDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentGoalDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed. For example, if recyclerView is absent, id is
    // R.id.recyclerView and that resource's name ends up in the message.
    missingId: {
      id = R.id.commitButton;
      Button commitButton = (Button) ViewBindings.findChildViewById(rootView, R.id.commitButton);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root or a
      // ClassCastException follows.
      return new FragmentGoalDaysBinding((ConstraintLayout) rootView, commitButton, recyclerView,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGoalDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root's layout params
    // from it without adding it. The root is added only on request, before binding.
    View root = inflater.inflate(R.layout.fragment_goal_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
