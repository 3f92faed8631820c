/*
 * Binds the activity_challenge layout, whose root is a NestedScrollView, into typed final fields.
 * Both inflate overloads feed into bind, which checks each child id in order and builds the
 * binding only when all of them are present.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Refers to the same scroll view as rootView. The root carries this id itself, so bind takes it
   * by cast rather than by search.
   */
  @NonNull
  public final NestedScrollView parentLayout;

  @NonNull
  public final RecyclerView recyclerViewChallenges;

  @NonNull
  public final TextView tvChallenges;

  @NonNull
  public final TextView txtChallengeDescription;

  private ActivityChallengeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull NestedScrollView parentLayout,
      @NonNull RecyclerView recyclerViewChallenges, @NonNull TextView tvChallenges,
      @NonNull TextView txtChallengeDescription) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerViewChallenges = recyclerViewChallenges;
    this.tvChallenges = tvChallenges;
    this.txtChallengeDescription = txtChallengeDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the root. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with a matching id but another class fails its cast with ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a NestedScrollView fails here, after
      // imgBack and lay_top have already been found.
      NestedScrollView parentLayout = (NestedScrollView) rootView;

      id = R.id.recyclerViewChallenges;
      RecyclerView recyclerViewChallenges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChallenges == null) {
        break missingId;
      }

      id = R.id.tv_challenges;
      TextView tvChallenges = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChallenges == null) {
        break missingId;
      }

      id = R.id.txtChallengeDescription;
      TextView txtChallengeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDescription == null) {
        break missingId;
      }

      return new ActivityChallengeBinding((NestedScrollView) rootView, imgBack, layTop,
          parentLayout, recyclerViewChallenges, tvChallenges, txtChallengeDescription);
    }
    // Reached only by a break, with id naming the first absent view. Example: if tv_challenges and
    // txtChallengeDescription are both missing, only tv_challenges is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
