/*
 * Gives typed references to the views of the activity_tour layout, so callers can reach each
 * widget without their own id lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind can also be called on a tree inflated elsewhere: it finds each
 * required child by id, casts it to its widget type and passes them all to the private
 * constructor. Because bind throws as soon as a view is absent, a returned binding has every field
 * set, and getRoot gives the top ConstraintLayout to place on screen.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTourBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object here and in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddToCalendar;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final ImageView btnHeaderClose;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final LinearLayout decImageLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same ConstraintLayout instance as rootView, taken from the bound view itself rather than
   * found by id, so bind can never report it missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHeaderDesc;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageButton upScrollingButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityTourBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddToCalendar,
      @NonNull RelativeLayout btnBack, @NonNull ImageView btnCalendar,
      @NonNull ImageView btnHeaderClose, @NonNull ImageView calenderImage,
      @NonNull CardView cardHeader, @NonNull LinearLayout decImageLay,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView txtError,
      @NonNull TextView txtHeaderDesc, @NonNull TextView txtHeaderTitle, @NonNull TextView txtTitle,
      @NonNull ImageButton upScrollingButton) {
    this.rootView = rootView;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnBack = btnBack;
    this.btnCalendar = btnCalendar;
    this.btnHeaderClose = btnHeaderClose;
    this.calenderImage = calenderImage;
    this.cardHeader = cardHeader;
    this.decImageLay = decImageLay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.txtError = txtError;
    this.txtHeaderDesc = txtHeaderDesc;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtTitle = txtTitle;
    this.upScrollingButton = upScrollingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params and
    // the call returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that returns null leaves this labelled block early, and the block returns only
    // when all of them succeed. Lookups run in the order written: if txtError and txtTitle were
    // both absent, txtError is checked first and is the one reported.
    missingId: {
      id = R.id.btnAddToCalendar;
      Button btnAddToCalendar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnHeaderClose;
      ImageView btnHeaderClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderClose == null) {
        break missingId;
      }

      id = R.id.calenderImage;
      ImageView calenderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      CardView cardHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.decImageLay;
      LinearLayout decImageLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (decImageLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup and leaves id untouched; a root that is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtHeaderDesc;
      TextView txtHeaderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDesc == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.upScrollingButton;
      ImageButton upScrollingButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (upScrollingButton == null) {
        break missingId;
      }

      return new ActivityTourBinding((ConstraintLayout) rootView, btnAddToCalendar, btnBack,
          btnCalendar, btnHeaderClose, calenderImage, cardHeader, decImageLay, progressBar,
          recyclerView, root, scrollView, toolbarLayout, txtError, txtHeaderDesc, txtHeaderTitle,
          txtTitle, upScrollingButton);
    }
    // Reached only through a break. For example, a missing scrollView puts its resource name, in
    // package:type/entry form, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
