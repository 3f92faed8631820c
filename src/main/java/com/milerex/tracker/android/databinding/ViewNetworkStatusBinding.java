/*
 * Binds the view_network_status layout to five typed view fields and its LinearLayout root.
 * inflate creates the tree and passes it to bind, or a caller can bind an existing tree directly.
 * bind checks each required ID in order, and on the first absent one it throws an exception naming
 * that resource. So an instance that is returned has every field set and never changes them.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only source of instances, and it completes only when
 * all five views are found.
 */
public final class ViewNetworkStatusBinding implements ViewBinding {
  /**
   * This field holds the root after bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bufferingContainer;

  @NonNull
  public final TextView bufferingIndicator;

  @NonNull
  public final ProgressBar bufferingProgressBar;

  @NonNull
  public final TextView networkStatusText;

  @NonNull
  public final ImageView networkWarningIcon;

  /**
   * bind passes the views in the same order as the parameters. Two of them are TextView, so
   * swapping those arguments would compile but bind the wrong views.
   */
  private ViewNetworkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bufferingContainer, @NonNull TextView bufferingIndicator,
      @NonNull ProgressBar bufferingProgressBar, @NonNull TextView networkStatusText,
      @NonNull ImageView networkWarningIcon) {
    this.rootView = rootView;
    this.bufferingContainer = bufferingContainer;
    this.bufferingIndicator = bufferingIndicator;
    this.bufferingProgressBar = bufferingProgressBar;
    this.networkStatusText = networkStatusText;
    this.networkWarningIcon = networkWarningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without attaching, so the call returns the layout root. It is added to
   * parent only when attachToParent is true, and parent must then be non-null for addView.
   */
  @NonNull
  public static ViewNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups proceed in a fixed order, and the first null leaves the labelled block for the shared
   * error path below. For example, if networkWarningIcon alone is missing, the four earlier
   * lookups succeed and id holds R.id.networkWarningIcon when the exception is built.
   */
  @NonNull
  public static ViewNetworkStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bufferingContainer;
      LinearLayout bufferingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bufferingContainer == null) {
        break missingId;
      }

      id = R.id.bufferingIndicator;
      TextView bufferingIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bufferingIndicator == null) {
        break missingId;
      }

      id = R.id.bufferingProgressBar;
      ProgressBar bufferingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgressBar == null) {
        break missingId;
      }

      id = R.id.networkStatusText;
      TextView networkStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusText == null) {
        break missingId;
      }

      id = R.id.networkWarningIcon;
      ImageView networkWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (networkWarningIcon == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast of rootView to LinearLayout
      // is the last step that can fail.
      return new ViewNetworkStatusBinding((LinearLayout) rootView, bufferingContainer,
          bufferingIndicator, bufferingProgressBar, networkStatusText, networkWarningIcon);
    }
    // Turns the failing ID into its package:type/entry name, so the message identifies the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
