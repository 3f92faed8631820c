/*
 * Collects the map screen's header, tab labels, indicator views, list, map container and
 * empty-state text into final fields under a LinearLayout root. Either inflate overload creates
 * the tree and passes it to bind. bind checks eleven IDs in a fixed order and stores the root
 * itself as parentLayout. A missing ID stops bind before construction and produces a
 * NullPointerException naming it, so no field of a returned binding is null. Three fields are kept
 * as plain View, so for those IDs only presence is checked, not widget type.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class MapShowBinding implements ViewBinding {
  /**
   * Same object as parentLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView listView;

  /**
   * Typed as View, so bind does no cast and accepts any widget class under this ID.
   */
  @NonNull
  public final View listViewIndication;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final RelativeLayout mapC;

  @NonNull
  public final TextView mapView;

  /**
   * Like listViewIndication, only checked for presence, with no type check.
   */
  @NonNull
  public final View mapViewIndication;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout tabHeaderLay;

  @NonNull
  public final TextView tvEmptyPlaces;

  /**
   * Also a plain View, so only a null lookup can make bind fail for this ID.
   */
  @NonNull
  public final View viewHighlighterLine;

  private MapShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView count, @NonNull TextView listView, @NonNull View listViewIndication,
      @NonNull ListView lstview, @NonNull RelativeLayout mapC, @NonNull TextView mapView,
      @NonNull View mapViewIndication, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout tabHeaderLay, @NonNull TextView tvEmptyPlaces,
      @NonNull View viewHighlighterLine) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.listView = listView;
    this.listViewIndication = listViewIndication;
    this.lstview = lstview;
    this.mapC = mapC;
    this.mapView = mapView;
    this.mapViewIndication = mapViewIndication;
    this.parentLayout = parentLayout;
    this.tabHeaderLay = tabHeaderLay;
    this.tvEmptyPlaces = tvEmptyPlaces;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.map_show, parent, false);
    // Only when true is parent used directly. A null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShowBinding bind(@NonNull View view) {
    // Reassigned before every lookup, so the failure path reports exactly the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(view, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.list_view;
      TextView listView = (TextView) ViewBindings.findChildViewById(view, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewIndication;
      // No cast is applied, so the null check is the only test this view must pass.
      View listViewIndication = ViewBindings.findChildViewById(view, R.id.listViewIndication);
      if (listViewIndication == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = (ListView) ViewBindings.findChildViewById(view, R.id.lstview);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.map_c;
      RelativeLayout mapC = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.map_c);
      if (mapC == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextView mapView = (TextView) ViewBindings.findChildViewById(view, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewIndication;
      View mapViewIndication = ViewBindings.findChildViewById(view, R.id.mapViewIndication);
      if (mapViewIndication == null) {
        break missingId;
      }

      // The root stands in for parentLayout, so there is no lookup and id is left unchanged.
      LinearLayout parentLayout = (LinearLayout) view;

      id = R.id.tabHeaderLay;
      LinearLayout tabHeaderLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabHeaderLay);
      if (tabHeaderLay == null) {
        break missingId;
      }

      id = R.id.tvEmptyPlaces;
      TextView tvEmptyPlaces = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmptyPlaces);
      if (tvEmptyPlaces == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(view, R.id.viewHighlighterLine);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentLayout, so both refer to one
      // LinearLayout.
      return new MapShowBinding((LinearLayout) view, back, count, listView, listViewIndication, lstview,
          mapC, mapView, mapViewIndication, parentLayout, tabHeaderLay, tvEmptyPlaces, viewHighlighterLine);
    }
    // Runs only after a break. It converts the ID to its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
