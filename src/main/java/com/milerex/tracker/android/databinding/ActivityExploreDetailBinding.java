/*
 * Binds the activity_explore_detail layout, whose root is a MyNestedScrollView, to typed fields.
 * Both inflate overloads hand the inflated root to bind. bind checks four required children by id
 * and constructs the binding only if all are present.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.MyNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExploreDetailBinding implements ViewBinding {
  /**
   * The same object as parentLayout; getRoot returns it with its MyNestedScrollView type.
   */
  private final MyNestedScrollView rootView;

  public final RelativeLayout layBack;

  public final RelativeLayout layoutMenu;

  public final MyNestedScrollView parentLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  private ActivityExploreDetailBinding(MyNestedScrollView rootView,
      RelativeLayout layBack, RelativeLayout layoutMenu,
      MyNestedScrollView parentLayout, RecyclerView recyclerView,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layBack = layBack;
    this.layoutMenu = layoutMenu;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityExploreDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExploreDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added manually afterwards. Calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExploreDetailBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The four lookups run in order. If only recyclerView is missing, id equals R.id.recyclerView
    // at the break, and that name is reported.
    missingId: {
      id = R.id.layBack;
      RelativeLayout layBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBack == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // The root doubles as parentLayout. If rootView is not a MyNestedScrollView, this cast
      // throws ClassCastException, but only when layBack and layoutMenu were both found.
      MyNestedScrollView parentLayout = (MyNestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields are non-null.
      return new ActivityExploreDetailBinding((MyNestedScrollView) rootView, layBack, layoutMenu,
          parentLayout, recyclerView, tvTitle);
    }
    // Reached only through a break, with id still set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
