/*
 * Binds the views of the activity_new_guided_meditation_search layout to typed final fields. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and hand the root to
 * bind. bind looks up each required id in a fixed order and creates the binding only when all of
 * them are found. If one is missing, it throws a NullPointerException naming that id. Unlike some
 * bindings in this package, the root here is a RelativeLayout, which is both returned by getRoot()
 * and stored as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and non-null once the binding is built. The fields point at the views
 * inside the inflated hierarchy.
 */
public final class ActivityNewGuidedMeditationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout headerC;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEmptyMessages;

  /**
   * The constructor is private and only bind calls it. The argument order there must follow this
   * parameter list, and several parameters share the TextView type.
   */
  private ActivityNewGuidedMeditationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull LinearLayout headerC, @NonNull ImageView imgBack,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCategoryTitle, @NonNull TextView txtDateTime,
      @NonNull TextView txtEmptyMessages) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.headerC = headerC;
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.tvCategoryTitle = tvCategoryTitle;
    this.txtDateTime = txtDateTime;
    this.txtEmptyMessages = txtEmptyMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuidedMeditationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGuidedMeditationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout root itself, which is what bind
    // expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_guided_meditation_search, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuidedMeditationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out to the throw after this block, with id holding the
    // id that failed. Later ids are never checked.
    missingId: {
      id = R.id.edt_search;
      // A view found with this id but not an EditText raises a ClassCastException rather than the
      // missing-view exception.
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header_c;
      LinearLayout headerC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerC == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // parentLayout is the root cast to RelativeLayout, with no id lookup. The constructor
      // receives the same object again as rootView.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessages;
      TextView txtEmptyMessages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessages == null) {
        break missingId;
      }

      return new ActivityNewGuidedMeditationSearchBinding((RelativeLayout) rootView, edtSearch,
          headerC, imgBack, parentLayout, recyclerview, tvCategoryTitle, txtDateTime,
          txtEmptyMessages);
    }
    // The numeric id is turned into its full resource name so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
