/*
 * Binds the layout_explore_second layout: a RelativeLayout root with a RecyclerView and four texts
 * for a description, a new tag, show-all and type. The inflate overloads inflate the resource and
 * pass the root to bind. bind searches for five children in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException with the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutExploreSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNewTag;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtType;

  private LayoutExploreSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDescription,
      @NonNull TextView txtNewTag, @NonNull TextView txtShowAll, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtDescription = txtDescription;
    this.txtNewTag = txtNewTag;
    this.txtShowAll = txtShowAll;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_explore_second, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // From here on the ids use underscores (txt_description, txt_new_tag, txt_show_all,
      // txt_type), while recyclerView does not. Each lookup goes by the id name, not the
      // camel-case field.
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_new_tag;
      TextView txtNewTag = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTag == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAll == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new LayoutExploreSecondBinding((RelativeLayout) rootView, recyclerView, txtDescription,
          txtNewTag, txtShowAll, txtType);
    }
    // Example: if recyclerView exists but txt_description does not, id holds R.id.txt_description
    // here. The message names that id, and txt_new_tag, txt_show_all and txt_type are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
