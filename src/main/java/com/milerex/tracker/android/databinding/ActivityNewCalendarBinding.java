/*
 * Binds the activity_new_calendar layout, whose root is a NestedScrollView, to typed references
 * for its header, navigation images, grid, list, progress bar and text views. inflate creates the
 * view tree from that layout and always delegates to bind. bind resolves each child by id in a
 * fixed sequence and stops at the first absent one. The only way to get an instance is through
 * bind, which calls the private constructor once every lookup has succeeded. getRoot returns the
 * scroll view, so callers can hand it to setContentView or add it to a container.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object later exposed as parentLayout.
   */
  private final NestedScrollView rootView;

  public final GridView gridview;

  public final TextView headerTitle;

  public final ImageView imgBack;

  public final LinearLayout layCalendar;

  public final LinearLayout layIdentity;

  public final ImageView next;

  /**
   * Not looked up by id: bind casts the root view to fill it, so it and rootView are one object.
   */
  public final NestedScrollView parentLayout;

  public final ProgressBar pgrsBarCalder;

  public final ImageView previous;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlHeadingLayer;

  public final TextView title;

  public final TextView tvDayNight;

  public final TextView tvFr;

  public final TextView tvMinsMedi;

  public final TextView tvMo;

  public final TextView tvNight;

  public final TextView tvSa;

  public final TextView tvSu;

  public final TextView tvTh;

  public final TextView tvWe;

  public final TextView tvtu;

  public final TextView txtTitle;

  /**
   * Private, so every instance is built by bind after all lookups have returned non-null views.
   * The argument order must match the field assignments below; swapping two same-typed arguments
   * (for example two TextViews) would still compile but bind the wrong views.
   */
  private ActivityNewCalendarBinding(NestedScrollView rootView,
      GridView gridview, TextView headerTitle, ImageView imgBack,
      LinearLayout layCalendar, LinearLayout layIdentity,
      ImageView next, NestedScrollView parentLayout,
      ProgressBar pgrsBarCalder, ImageView previous,
      RecyclerView recyclerView, RelativeLayout rlHeadingLayer,
      TextView title, TextView tvDayNight, TextView tvFr,
      TextView tvMinsMedi, TextView tvMo, TextView tvNight,
      TextView tvSa, TextView tvSu, TextView tvTh,
      TextView tvWe, TextView tvtu, TextView txtTitle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.headerTitle = headerTitle;
    this.imgBack = imgBack;
    this.layCalendar = layCalendar;
    this.layIdentity = layIdentity;
    this.next = next;
    this.parentLayout = parentLayout;
    this.pgrsBarCalder = pgrsBarCalder;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.title = title;
    this.tvDayNight = tvDayNight;
    this.tvFr = tvFr;
    this.tvMinsMedi = tvMinsMedi;
    this.tvMo = tvMo;
    this.tvNight = tvNight;
    this.tvSa = tvSa;
    this.tvSu = tvSu;
    this.tvTh = tvTh;
    this.tvWe = tvWe;
    this.tvtu = tvtu;
    this.txtTitle = txtTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container until it is
   * attached elsewhere.
   */
  public static ActivityNewCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView itself. The returned view is therefore the
   * layout's root, not the parent, which is what bind expects. Passing attachToParent true also
   * requires a non-null parent.
   */
  public static ActivityNewCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and the casts assume the types declared in the layout. A
   * view with a matching id but a different class fails with ClassCastException, not with the
   * missing-view message.
   */
  public static ActivityNewCalendarBinding bind(View rootView) {
    int id;
    // Every null result breaks out of this block with id still set to the id just searched. The
    // lookup order therefore decides which id is reported when several are absent: if both tvFr
    // and tvSa are missing, tvFr is checked first and is the one named.
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_calendar;
      LinearLayout layCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCalendar == null) {
        break missingId;
      }

      id = R.id.lay_identity;
      LinearLayout layIdentity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layIdentity == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; no id is assigned here, so a failure at this
      // cast is not reported through the missingId path.
      NestedScrollView parentLayout = (NestedScrollView) rootView;

      id = R.id.pgrs_bar_calder;
      ProgressBar pgrsBarCalder = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgrsBarCalder == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDayNight;
      TextView tvDayNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayNight == null) {
        break missingId;
      }

      id = R.id.tvFr;
      TextView tvFr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFr == null) {
        break missingId;
      }

      id = R.id.tvMinsMedi;
      TextView tvMinsMedi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinsMedi == null) {
        break missingId;
      }

      id = R.id.tvMo;
      TextView tvMo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tvSa;
      TextView tvSa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSa == null) {
        break missingId;
      }

      id = R.id.tvSu;
      TextView tvSu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSu == null) {
        break missingId;
      }

      id = R.id.tvTh;
      TextView tvTh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tvWe;
      TextView tvWe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWe == null) {
        break missingId;
      }

      id = R.id.tvtu;
      TextView tvtu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtu == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field of the new binding is non-null.
      return new ActivityNewCalendarBinding((NestedScrollView) rootView, gridview, headerTitle,
          imgBack, layCalendar, layIdentity, next, parentLayout, pgrsBarCalder, previous,
          recyclerView, rlHeadingLayer, title, tvDayNight, tvFr, tvMinsMedi, tvMo, tvNight, tvSa,
          tvSu, tvTh, tvWe, tvtu, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form. The message therefore names the layout entry, not a raw integer. That lookup itself
    // can throw Resources.NotFoundException if the id is not defined in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
