/*
 * Binds the course list landing layout, a header with a back icon, title and description above a
 * RecyclerView, into typed fields. inflate creates the layout and hands its root to bind, which
 * resolves each child by id. If any child is absent, bind throws and names the first one missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseListLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView desc;

  public final ImageView imgBack;

  public final LinearLayout layHead;

  /**
   * Same object as the private root: bind assigns it by casting the root, not through an id
   * lookup.
   */
  public final ConstraintLayout main;

  public final RecyclerView recyclerView;

  public final TextView title;

  private ActivityCourseListLandingBinding(ConstraintLayout rootView,
      TextView desc, ImageView imgBack, LinearLayout layHead,
      ConstraintLayout main, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgBack = imgBack;
    this.layHead = layHead;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCourseListLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseListLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching afterwards with
    // addView keeps bind working on that root, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_course_list_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseListLandingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layHead;
      LinearLayout layHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCourseListLandingBinding((ConstraintLayout) rootView, desc, imgBack,
          layHead, main, recyclerView, title);
    }
    // id still holds the last identifier looked up, which is the one that came back null, e.g.
    // R.id.recyclerView if desc, imgBack and layHead were all found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
