/*
 * Wraps an inflated milestone layout so its views can be reached as typed fields instead of
 * repeated lookups. Both inflate overloads build the hierarchy from the layout resource and pass
 * it to bind. bind checks that both text views exist and otherwise throws with the missing view's
 * resource name. The root doubles as layMilestone, so getRoot and that field return the same
 * object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutMilestoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layMilestone;

  @NonNull
  public final AppCompatTextView tvMilestoneTitle;

  @NonNull
  public final AppCompatTextView tvNewTag;

  private LayoutMilestoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMilestone, @NonNull AppCompatTextView tvMilestoneTitle,
      @NonNull AppCompatTextView tvNewTag) {
    this.rootView = rootView;
    this.layMilestone = layMilestone;
    this.tvMilestoneTitle = tvMilestoneTitle;
    this.tvNewTag = tvNewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params, while attaching separately
    // below keeps the binding holding the inflated root itself.
    View root = inflater.inflate(R.layout.layout_milestone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before breaking out, so the code after this block knows which view
    // was absent.
    missingId: {
      // The root is the layMilestone view itself, so a root that is not a RelativeLayout fails
      // this cast.
      RelativeLayout layMilestone = (RelativeLayout) rootView;

      id = R.id.tvMilestoneTitle;
      AppCompatTextView tvMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      AppCompatTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      return new LayoutMilestoneBinding((RelativeLayout) rootView, layMilestone, tvMilestoneTitle,
          tvNewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
