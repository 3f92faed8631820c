/*
 * Binds the child views of the item_circle_settings_tab layout to typed fields: an add icon and
 * its container, two RecyclerViews, a text label and a highlighter view. Both inflate overloads
 * create the view tree and then call bind. bind resolves the six children in a fixed order and
 * throws with the resource name of the first one missing. Otherwise it wraps them with the
 * LinearLayout root in a new instance.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemCircleSettingsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout layAddMembers;

  @NonNull
  public final RecyclerView recyclerViewMemebers;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView txtAddMembers;

  @NonNull
  public final View viewHighlighterLine;

  /**
   * Only bind constructs instances, and only after all six lookups returned non-null views, so
   * every field is non-null.
   */
  private ItemCircleSettingsTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout layAddMembers, @NonNull RecyclerView recyclerViewMemebers,
      @NonNull RecyclerView recyclerViewTab, @NonNull TextView txtAddMembers,
      @NonNull View viewHighlighterLine) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.layAddMembers = layAddMembers;
    this.recyclerViewMemebers = recyclerViewMemebers;
    this.recyclerViewTab = recyclerViewTab;
    this.txtAddMembers = txtAddMembers;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout parameters, while attaching stays false. The
    // root is added below only when requested, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_circle_settings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSettingsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if imgAdd and layAddMembers resolve but recyclerViewMemebers is absent, the
    // break leaves id at R.id.recyclerViewMemebers. recyclerViewTab and the later views are never
    // looked up, and the exception names recyclerViewMemebers.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.layAddMembers;
      RelativeLayout layAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (layAddMembers == null) {
        break missingId;
      }

      id = R.id.recyclerViewMemebers;
      RecyclerView recyclerViewMemebers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMemebers == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.txtAddMembers;
      TextView txtAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMembers == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      // Typed as plain View, so this lookup accepts any view type that carries the ID.
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      return new ItemCircleSettingsTabBinding((LinearLayout) rootView, imgAdd, layAddMembers,
          recyclerViewMemebers, recyclerViewTab, txtAddMembers, viewHighlighterLine);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
