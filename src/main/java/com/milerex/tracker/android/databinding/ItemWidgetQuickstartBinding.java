/*
 * Binds the item_widget_quickstart layout: a LinearLayout root, also exposed as layWidget, with
 * two LinearLayout containers and three text views. bind takes the root as layWidget without any
 * lookup, then resolves the five children by id in order. It throws with the resource name of the
 * first one missing. inflate builds the tree and always passes it through bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemWidgetQuickstartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final LinearLayout llquickstart;

  @NonNull
  public final LinearLayout llsettimer;

  @NonNull
  public final TextView tvQuickstart;

  @NonNull
  public final TextView tvSettimer;

  @NonNull
  public final TextView txtError;

  private ItemWidgetQuickstartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layWidget, @NonNull LinearLayout llquickstart,
      @NonNull LinearLayout llsettimer, @NonNull TextView tvQuickstart,
      @NonNull TextView tvSettimer, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.layWidget = layWidget;
    this.llquickstart = llquickstart;
    this.llsettimer = llsettimer;
    this.tvQuickstart = tvQuickstart;
    this.tvSettimer = tvSettimer;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetQuickstartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetQuickstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below does it and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_widget_quickstart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetQuickstartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before id is first set. If it fails, it throws ClassCastException
      // directly, so the error path below, which reads id, is never reached with id unset.
      LinearLayout layWidget = (LinearLayout) rootView;

      id = R.id.llquickstart;
      LinearLayout llquickstart = ViewBindings.findChildViewById(rootView, id);
      if (llquickstart == null) {
        break missingId;
      }

      id = R.id.llsettimer;
      LinearLayout llsettimer = ViewBindings.findChildViewById(rootView, id);
      if (llsettimer == null) {
        break missingId;
      }

      id = R.id.tvQuickstart;
      TextView tvQuickstart = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickstart == null) {
        break missingId;
      }

      id = R.id.tvSettimer;
      TextView tvSettimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettimer == null) {
        break missingId;
      }

      // txtError is checked last. When it is the only missing view, all four earlier lookups have
      // already succeeded before the break.
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as layWidget, so the root and layWidget
      // fields refer to one view.
      return new ItemWidgetQuickstartBinding((LinearLayout) rootView, layWidget, llquickstart,
          llsettimer, tvQuickstart, tvSettimer, txtError);
    }
    // The resource name in the message comes from id, which at this point is the id of the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
