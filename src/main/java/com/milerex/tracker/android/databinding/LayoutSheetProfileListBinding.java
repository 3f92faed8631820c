/*
 * Holds direct references to the views of the profile-list sheet layout, so callers can reach them
 * without repeated lookups. inflate builds the layout tree and passes its root to bind. bind finds
 * each required child by ID in a fixed order and calls the private constructor only when all eight
 * are found, so a returned binding never holds a null field. The first ID that is not found stops
 * the search and is reported by resource name in a NullPointerException. The root must be a
 * LinearLayoutCompat, and getRoot returns it unchanged.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class LayoutSheetProfileListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the view passed to bind, cast to this type rather than looked
   * up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutSheetProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ico, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView, @NonNull TextView txtAdd,
      @NonNull TextView txtCancel, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetProfileListBinding bind(@NonNull View view) {
    // Set before each search so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // If a view with this ID exists but is not an EditText, the cast throws ClassCastException.
      // Only a null result takes the break path.
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(view, R.id.ico);
      if (ico == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_search);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_top);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = (TextView) ViewBindings.findChildViewById(view, R.id.txtAdd);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(view, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
      if (txtHeading == null) {
        break missingId;
      }

      return new LayoutSheetProfileListBinding((LinearLayoutCompat) view, edtSearch, ico, laySearch,
          layTop, recyclerView, txtAdd, txtCancel, txtHeading);
    }
    // Reached only through a break. The resource name, such as package:id/txtAdd when that view is
    // absent, makes the failing ID readable in the exception.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always false here and is done by addView below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_sheet_profile_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
