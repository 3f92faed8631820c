/*
 * Wraps the root of an inflated bottom-sheet layout and its four required child views, so callers
 * reach them through typed fields. Instances come only from bind, because the constructor is
 * private. The inflate overloads inflate the layout resource, optionally attach it to a parent,
 * and then hand the root to bind. Bind looks up each child by id, casts it, and fails if any child
 * is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutSheetJoinGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtSubtext;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutSheetJoinGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtSubtext, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llBottomSection = llBottomSection;
    this.recyclerView = recyclerView;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // root view rather than the parent, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_sheet_join_group, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetJoinGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_subtext;
      AppCompatTextView txtSubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSheetJoinGroupBinding((RelativeLayout) rootView, llBottomSection,
          recyclerView, txtSubtext, txtTitle);
    }
    // id still holds the last id tried, so the message names the first child not found. For
    // example, if llBottomSection exists but recycler_view does not, the message reports
    // recycler_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
