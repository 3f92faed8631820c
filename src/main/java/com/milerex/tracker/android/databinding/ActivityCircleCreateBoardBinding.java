/*
 * Maps the activity_circle_create_board layout to typed fields: a ConstraintLayout root that is
 * also exposed as main, and eight child views located by id. Instances come from inflate, which
 * creates the tree and then calls bind, or from bind directly on an existing tree. bind visits the
 * children in a fixed order, exits the labeled block at the first absent one, and throws a
 * NullPointerException with that view's resource name. A returned binding therefore has no null
 * fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleCreateBoardBinding implements ViewBinding {
  /**
   * Unlike the other circle screens, this root is a ConstraintLayout; bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatEditText edtAnnouncement;

  @NonNull
  public final LinearLayout llTopLayer;

  /**
   * Refers to the same view as rootView and is filled without an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTips;

  private ActivityCircleCreateBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPost, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatEditText edtAnnouncement, @NonNull LinearLayout llTopLayer,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollContainer, @NonNull TextView txtCancel, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.contentLayout = contentLayout;
    this.edtAnnouncement = edtAnnouncement;
    this.llTopLayer = llTopLayer;
    this.main = main;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.txtCancel = txtCancel;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleCreateBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleCreateBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false lets bind receive this layout's root, since an attached
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_circle_create_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleCreateBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below; the return at the end is reached
    // only when all eight are found.
    missingId: {
      // Recorded ahead of the lookup so that the error reports this id if the view is absent.
      // Example: with scrollContainer and txtTips both gone, the run stops at scrollContainer and
      // reports only that one.
      id = R.id.btnPost;
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, R.id.btnPost);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edtAnnouncement;
      AppCompatEditText edtAnnouncement = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edtAnnouncement);
      if (edtAnnouncement == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTopLayer);
      if (llTopLayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTips);
      if (txtTips == null) {
        break missingId;
      }

      // Every argument here was checked for null above, and the root appears twice: as rootView
      // and as main.
      return new ActivityCircleCreateBoardBinding((ConstraintLayout) rootView, btnPost,
          contentLayout, edtAnnouncement, llTopLayer, main, recyclerView, scrollContainer,
          txtCancel, txtTips);
    }
    // getResourceName gives the full resource name of the id that failed, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
