/*
 * Binds the activity_group layout to typed references for its search field, header views and list.
 * Callers inflate through one of the inflate methods or pass an existing root to bind, which looks
 * up each child by ID in a fixed order and casts it to its field type. The first missing ID breaks
 * out of the lookup block and is reported by resource name in a NullPointerException, so a
 * returned binding has every field set. getRoot returns the root RelativeLayout, which is also
 * exposed as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ico;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass, or the
   * cast in bind throws ClassCastException; the unrelated ico field accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCreateGroup;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Not looked up by ID: it is the root itself, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtHeading;

  private ActivityGroupBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ico, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCreateGroup, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.imgBack = imgBack;
    this.imgCreateGroup = imgCreateGroup;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching
    // with addView keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping later lookups and
    // the constructor.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCreateGroup;
      AppCompatImageView imgCreateGroup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCreateGroup == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.lay_top; a root that is not a RelativeLayout throws
      // ClassCastException at this cast, before recyclerView is searched.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ActivityGroupBinding((RelativeLayout) rootView, edtSearch, ico, imgBack,
          imgCreateGroup, laySearch, layTop, parentLayout, recyclerView, txtHeading);
    }
    // Example: if the layout lacks txtHeading, every earlier lookup succeeds, id equals
    // R.id.txtHeading at the break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
