/*
 * Binds the seven required children of the user-list sheet layout into final public fields under a
 * LinearLayoutCompat root. inflate creates the view tree and passes its root to bind, which is
 * also usable on an already inflated view. bind searches for each ID in declaration order and
 * builds the binding only if every search returns a view. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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
public final class LayoutSheetUserListBinding implements ViewBinding {
  /**
   * The view given to bind, kept so that getRoot can return it. Its class must be
   * LinearLayoutCompat, or the cast in bind fails.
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
  public final TextView txtCancel;

  @NonNull
  public final TextView txtHeading;

  /**
   * Reachable only from bind, which supplies only views it has already checked for null.
   */
  private LayoutSheetUserListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ico, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCancel, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.txtCancel = txtCancel;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetUserListBinding bind(@NonNull View view) {
    // Tracks the current lookup, so the throw after the labeled block can say which ID was absent.
    int id;
    // Each break jumps past the return to the code after this block. That code runs only when a
    // lookup fails.
    missingId: {
      id = R.id.edtSearch;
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

      // Lookups run strictly in order. For example, if both txtCancel and txtHeading are missing,
      // only txtCancel is reported.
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

      return new LayoutSheetUserListBinding((LinearLayoutCompat) view, edtSearch, ico, laySearch,
          layTop, recyclerView, txtCancel, txtHeading);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root its layout params.
    // Because the root itself is returned, bind always searches the sheet's own tree.
    View root = inflater.inflate(R.layout.layout_sheet_user_list, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
