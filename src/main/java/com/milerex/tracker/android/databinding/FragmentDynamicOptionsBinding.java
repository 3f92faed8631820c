/*
 * Binds the dynamic options layout, which holds a RecyclerView and a title text view, to typed
 * fields. inflate builds R.layout.fragment_dynamic_options and passes the root to bind. bind finds
 * both children by id, in order, and throws if either is missing. The root must be a
 * LinearLayoutCompat.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class FragmentDynamicOptionsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  private FragmentDynamicOptionsBinding(LinearLayoutCompat rootView,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentDynamicOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDynamicOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the new view; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dynamic_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDynamicOptionsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recyclerView is checked first, so when both views are missing the exception names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after both lookups succeed, so a wrong root type
      // fails with ClassCastException, not the missing-id error.
      return new FragmentDynamicOptionsBinding((LinearLayoutCompat) rootView, recyclerView, tvTitle);
    }
    // id still holds the lookup that returned null, which is then named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
