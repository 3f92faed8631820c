/*
 * Wraps the views of the item_widget_shortcuts layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate method builds the view tree
 * and hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The bound views include
 * refresh views, a progress bar, two standalone TextViews and four numbered groups, each made of a
 * RelativeLayout, an ImageView and a title TextView. Every field is final, so a binding stays tied
 * to the one tree it was built from.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemWidgetShortcutsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; layWidgets refers to this same object (see bind).
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgshort1;

  @NonNull
  public final ImageView imgshort2;

  @NonNull
  public final ImageView imgshort3;

  @NonNull
  public final ImageView imgshort4;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layShortcut;

  @NonNull
  public final LinearLayout layWidgets;

  @NonNull
  public final RelativeLayout layshort1;

  @NonNull
  public final RelativeLayout layshort2;

  @NonNull
  public final RelativeLayout layshort3;

  @NonNull
  public final RelativeLayout layshort4;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txts1Title;

  @NonNull
  public final TextView txts2Title;

  @NonNull
  public final TextView txts3Title;

  @NonNull
  public final TextView txts4Title;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ItemWidgetShortcutsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgshort1, @NonNull ImageView imgshort2, @NonNull ImageView imgshort3,
      @NonNull ImageView imgshort4, @NonNull RelativeLayout layHeader,
      @NonNull LinearLayout layRefresh, @NonNull LinearLayout layShortcut,
      @NonNull LinearLayout layWidgets, @NonNull RelativeLayout layshort1,
      @NonNull RelativeLayout layshort2, @NonNull RelativeLayout layshort3,
      @NonNull RelativeLayout layshort4, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtError, @NonNull TextView txts1Title,
      @NonNull TextView txts2Title, @NonNull TextView txts3Title, @NonNull TextView txts4Title) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgshort1 = imgshort1;
    this.imgshort2 = imgshort2;
    this.imgshort3 = imgshort3;
    this.imgshort4 = imgshort4;
    this.layHeader = layHeader;
    this.layRefresh = layRefresh;
    this.layShortcut = layShortcut;
    this.layWidgets = layWidgets;
    this.layshort1 = layshort1;
    this.layshort2 = layshort2;
    this.layshort3 = layshort3;
    this.layshort4 = layshort4;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.txtError = txtError;
    this.txts1Title = txts1Title;
    this.txts2Title = txts2Title;
    this.txts3Title = txts3Title;
    this.txts4Title = txts4Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that layWidgets holds.
    return rootView;
  }

  @NonNull
  public static ItemWidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params here. Attaching by hand below keeps the returned view the layout root, since inflate
    // with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_widget_shortcuts, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemWidgetShortcutsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves it set, so the code after the
    // block can name the missing view.
    int id;
    // Labelled block: any null result breaks out to the throw below, and only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.imgRefresh;
      // findChildViewById searches the views below rootView. The declared type fixes the generic
      // result, so a view with this id but another class fails with ClassCastException at this
      // assignment.
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgshort1;
      ImageView imgshort1 = ViewBindings.findChildViewById(rootView, id);
      if (imgshort1 == null) {
        break missingId;
      }

      id = R.id.imgshort2;
      ImageView imgshort2 = ViewBindings.findChildViewById(rootView, id);
      if (imgshort2 == null) {
        break missingId;
      }

      id = R.id.imgshort3;
      ImageView imgshort3 = ViewBindings.findChildViewById(rootView, id);
      if (imgshort3 == null) {
        break missingId;
      }

      id = R.id.imgshort4;
      ImageView imgshort4 = ViewBindings.findChildViewById(rootView, id);
      if (imgshort4 == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layShortcut;
      LinearLayout layShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layShortcut == null) {
        break missingId;
      }

      // The root itself is layWidgets, so it is taken by casting rootView rather than by a lookup,
      // and no null check is needed. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layWidgets = (LinearLayout) rootView;

      id = R.id.layshort1;
      RelativeLayout layshort1 = ViewBindings.findChildViewById(rootView, id);
      if (layshort1 == null) {
        break missingId;
      }

      id = R.id.layshort2;
      RelativeLayout layshort2 = ViewBindings.findChildViewById(rootView, id);
      if (layshort2 == null) {
        break missingId;
      }

      id = R.id.layshort3;
      RelativeLayout layshort3 = ViewBindings.findChildViewById(rootView, id);
      if (layshort3 == null) {
        break missingId;
      }

      id = R.id.layshort4;
      RelativeLayout layshort4 = ViewBindings.findChildViewById(rootView, id);
      if (layshort4 == null) {
        break missingId;
      }

      id = R.id.pbWidget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tvRefreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txts1Title;
      TextView txts1Title = ViewBindings.findChildViewById(rootView, id);
      if (txts1Title == null) {
        break missingId;
      }

      id = R.id.txts2Title;
      TextView txts2Title = ViewBindings.findChildViewById(rootView, id);
      if (txts2Title == null) {
        break missingId;
      }

      id = R.id.txts3Title;
      TextView txts3Title = ViewBindings.findChildViewById(rootView, id);
      if (txts3Title == null) {
        break missingId;
      }

      id = R.id.txts4Title;
      TextView txts4Title = ViewBindings.findChildViewById(rootView, id);
      if (txts4Title == null) {
        break missingId;
      }

      // Reached only when each lookup above returned a view; rootView is cast again for the
      // private root field.
      return new ItemWidgetShortcutsBinding((LinearLayout) rootView, imgRefresh, imgshort1,
          imgshort2, imgshort3, imgshort4, layHeader, layRefresh, layShortcut, layWidgets,
          layshort1, layshort2, layshort3, layshort4, pbWidget, tvRefreshtime, txtError, txts1Title,
          txts2Title, txts3Title, txts4Title);
    }
    // id still holds the failed lookup's value. For example, if imgshort3 is absent, id is
    // R.id.imgshort3 and getResourceName yields its full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; lookups after it are not attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
