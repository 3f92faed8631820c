/*
 * Binds the activity_shortcut_view layout, rooted at a RelativeLayout, to typed references for its
 * two buttons, back image, nested layouts, list and title texts. inflate builds the view tree and
 * passes it to bind; bind looks up each child by ID, stops at the first absent one and throws a
 * NullPointerException naming it, and otherwise hands every view to the private constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShortcutViewBinding implements ViewBinding {
  /**
   * Same object as parentLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addShortcut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final Button updateshortcut;

  /**
   * Reached only from bind, after all lookups succeeded, so no argument is null here.
   */
  private ActivityShortcutViewBinding(@NonNull RelativeLayout rootView, @NonNull Button addShortcut,
      @NonNull ImageView back, @NonNull RelativeLayout layMain, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtEdit, @NonNull TextView txtPageTitle, @NonNull Button updateshortcut) {
    this.rootView = rootView;
    this.addShortcut = addShortcut;
    this.back = back;
    this.layMain = layMain;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.txtEdit = txtEdit;
    this.txtPageTitle = txtPageTitle;
    this.updateshortcut = updateshortcut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching, if requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortcut_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here keep the layout's own spellings, such as add_shortcut and lay_main, while the
      // fields use camel case; the id variable tracks which one is being checked for the error
      // message.
      id = R.id.add_shortcut;
      Button addShortcut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addShortcut == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root serves as parentLayout without a lookup; if the root is not a RelativeLayout this
      // cast throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.updateshortcut;
      Button updateshortcut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateshortcut == null) {
        break missingId;
      }

      return new ActivityShortcutViewBinding((RelativeLayout) rootView, addShortcut, back, layMain,
          layTop, parentLayout, recyclerView, txtEdit, txtPageTitle, updateshortcut);
    }
    // For example, if every view up to recyclerView is found but txtEdit is absent, id holds
    // R.id.txtEdit and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
