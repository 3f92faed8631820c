/*
 * Wraps an inflated activity_circle_add_collection layout and holds direct references to eleven
 * child views plus the root. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind alone if they already have a matching view tree. bind looks up
 * each child in a fixed order and stops at the first one it cannot find, so a returned instance
 * always has every field set. The root must be a RelativeLayout, because it is cast to that type
 * and exposed both as getRoot() and as main.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityCircleAddCollectionBinding implements ViewBinding {
  /**
   * The same object as main; getRoot() returns it as the view to place on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final LinearLayout llTopLayer;

  /**
   * Not found by id: bind fills it with the root view itself, so main == getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final RelativeLayout rlSearchLayer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCollectionTitle;

  @NonNull
  public final View viewHighlighterLine;

  private ActivityCircleAddCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull EditText edtSearch, @NonNull ImageView ico,
      @NonNull LinearLayout llTopLayer, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerViewContent, @NonNull RecyclerView recyclerViewTab,
      @NonNull RelativeLayout rlSearchLayer, @NonNull TextView txtCancel,
      @NonNull TextView txtCollectionTitle, @NonNull View viewHighlighterLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.llTopLayer = llTopLayer;
    this.main = main;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewTab = recyclerViewTab;
    this.rlSearchLayer = rlSearchLayer;
    this.txtCancel = txtCancel;
    this.txtCollectionTitle = txtCollectionTitle;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always false
    // here so the root is returned, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_circle_add_collection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleAddCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a full run reaches the
    // return inside it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Example: if both btnAdd and ico are missing, the loop stops at btnAdd and the message
      // names only btnAdd.
      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ico);
      if (ico == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTopLayer);
      if (llTopLayer == null) {
        break missingId;
      }

      // Needs no null check, but throws ClassCastException if the root is another kind of view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewContent);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewTab);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlSearchLayer);
      if (rlSearchLayer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCollectionTitle;
      TextView txtCollectionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCollectionTitle);
      if (txtCollectionTitle == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, R.id.viewHighlighterLine);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityCircleAddCollectionBinding((RelativeLayout) rootView, btnAdd, edtSearch,
          ico, llTopLayer, main, recyclerViewContent, recyclerViewTab, rlSearchLayer, txtCancel,
          txtCollectionTitle, viewHighlighterLine);
    }
    // Turns the numeric id into its resource name, which takes the form package:id/name, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
