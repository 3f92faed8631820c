/*
 * Binds the item_widget_shortcut layout: a LinearLayout root, also held as layWidget, with a
 * refresh image and container, a ProgressBar, a ListView and three text views. bind resolves seven
 * children by id in a fixed order, taking the root itself for layWidget between the second and
 * third lookups. It throws on the first missing one. inflate builds the views and always finishes
 * through bind, so the fields are set once and never change.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemWidgetShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final ListView simpleListView;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  private ItemWidgetShortcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layRefresh, @NonNull LinearLayout layWidget,
      @NonNull ProgressBar pbWidget, @NonNull ListView simpleListView,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtError, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.simpleListView = simpleListView;
    this.tvRefreshtime = tvRefreshtime;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. addView below attaches the view when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block always reports the view that was
    // not found.
    missingId: {
      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      // layWidget is the root cast, not a lookup, because findChildViewById does not match the
      // root itself. A non-LinearLayout root throws ClassCastException here, after imgRefresh and
      // layRefresh were found.
      LinearLayout layWidget = (LinearLayout) rootView;

      id = R.id.pbWidget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.simpleListView;
      ListView simpleListView = ViewBindings.findChildViewById(rootView, id);
      if (simpleListView == null) {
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

      // Last check. Reaching the constructor means all seven children were present.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layWidget, so getRoot and layWidget
      // return the same view.
      return new ItemWidgetShortcutBinding((LinearLayout) rootView, imgRefresh, layRefresh,
          layWidget, pbWidget, simpleListView, tvRefreshtime, txtError, txtTitle);
    }
    // getResourceName turns the failing id into its readable resource name. The result is thrown
    // as a NullPointerException to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
