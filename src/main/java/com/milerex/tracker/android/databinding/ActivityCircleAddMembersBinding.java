/*
 * Holds typed references to the views of the activity_circle_add_members layout: a RelativeLayout
 * root plus seven children found by id. inflate creates the view tree and hands it to bind, while
 * bind on its own maps an existing tree. bind checks the children in declaration order and throws
 * on the first one that is absent, so no instance is ever built with a null field. The root
 * doubles as the main field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleAddMembersBinding implements ViewBinding {
  /**
   * Shared with main; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Taken from the root rather than looked up, so it cannot be missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCircleAddMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnAdd, @NonNull EditText edtSearch,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectedCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAdd = btnAdd;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. This way bind receives the layout
    // root, not the parent, which is what an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_circle_add_members, parent, false);
    // Calling this with a null parent while attachToParent is true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleAddMembersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below stop at the first missing view and jump past the return to the exception.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomBar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      // The resource id is edt_search while the field is edtSearch, so renaming either side needs
      // care.
      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectedCount);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCircleAddMembersBinding((RelativeLayout) rootView, bottomBar, btnAdd,
          edtSearch, imgBack, main, recyclerView, tvSelectedCount, tvTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
