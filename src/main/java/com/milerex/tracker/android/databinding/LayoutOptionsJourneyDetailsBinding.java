/*
 * Binds layout_options_journey_details, a RelativeLayout root holding a quit Button and a share
 * TextView. inflate inflates the layout and hands its root to bind, which finds both children by
 * id and either returns them in a new instance or throws naming the first missing one.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class LayoutOptionsJourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button quit;

  @NonNull
  public final TextView share;

  /**
   * Private, so the only way to get an instance is through bind, which checks both views first.
   */
  private LayoutOptionsJourneyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button quit,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.quit = quit;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added, so bind sees its root rather than the parent;
   * parent is needed when attachToParent is true.
   */
  @NonNull
  public static LayoutOptionsJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_options_journey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsJourneyDetailsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.quit;
      Button quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reaching here means quit and share were both found; the cast expects a RelativeLayout
      // root.
      return new LayoutOptionsJourneyDetailsBinding((RelativeLayout) rootView, quit, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
