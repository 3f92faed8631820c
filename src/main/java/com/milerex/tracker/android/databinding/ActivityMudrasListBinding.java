/*
 * Binds the mudra list layout, a FrameLayout root holding a RecyclerView and several image, text
 * and layout views, to typed references. inflate builds the tree and passes its root to bind,
 * which looks up each required child by id. The binding is built only when all of them are
 * present; otherwise bind throws, naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMudrasListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layMudrasHeader;

  @NonNull
  public final FrameLayout layMudrasRoot;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerViewMudras;

  @NonNull
  public final TextView tvMudras;

  @NonNull
  public final TextView txtMudrasDescription;

  private ActivityMudrasListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layMudrasHeader, @NonNull FrameLayout layMudrasRoot,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerViewMudras,
      @NonNull TextView tvMudras, @NonNull TextView txtMudrasDescription) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layMudrasHeader = layMudrasHeader;
    this.layMudrasRoot = layMudrasRoot;
    this.layTop = layTop;
    this.recyclerViewMudras = recyclerViewMudras;
    this.tvMudras = tvMudras;
    this.txtMudrasDescription = txtMudrasDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMudrasListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMudrasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root
    // rather than the parent; attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mudras_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMudrasListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and id is updated before each, so a break leaves id at the first
    // view not found; with imgBack and tv_mudras both gone, imgBack is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layMudrasHeader;
      LinearLayout layMudrasHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMudrasHeader == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it needs no null check; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layMudrasRoot = (FrameLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewMudras;
      RecyclerView recyclerViewMudras = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMudras == null) {
        break missingId;
      }

      id = R.id.tv_mudras;
      TextView tvMudras = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMudras == null) {
        break missingId;
      }

      id = R.id.txtMudrasDescription;
      TextView txtMudrasDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMudrasDescription == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityMudrasListBinding((FrameLayout) rootView, imgBack, layMudrasHeader,
          layMudrasRoot, layTop, recyclerViewMudras, tvMudras, txtMudrasDescription);
    }
    // The numeric id is turned into its resource name so the NullPointerException identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
