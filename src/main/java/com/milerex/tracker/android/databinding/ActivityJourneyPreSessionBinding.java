/*
 * Gives typed access to the views of the activity_journey_pre_session layout: a back image, a
 * recycler view, a heading container, two text views, and the root itself as main. Both inflate
 * overloads end in bind, and bind can also be called directly on an already inflated root. bind
 * finds each child by id and builds the object only when all of them exist; otherwise it throws
 * and names the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyPreSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root here and in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtSession;

  /**
   * Private constructor: bind is the only way in, and it passes only non-null views.
   */
  private ActivityJourneyPreSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull TextView txtPageTitle, @NonNull AppCompatTextView txtSession) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtPageTitle = txtPageTitle;
    this.txtSession = txtSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyPreSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false, so the root is left detached and gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself. The manual addView below then attaches it only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_journey_pre_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyPreSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The break skips the constructor. Because id is assigned before each search, it still holds
    // the id that came back null, for example recyclerView's when that view is missing.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtSession;
      AppCompatTextView txtSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      return new ActivityJourneyPreSessionBinding((RelativeLayout) rootView, imgBack, main,
          recyclerView, rlHeadingLayer, txtPageTitle, txtSession);
    }
    // Only reached after a failed lookup. The id is mapped back to its resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
