/*
 * Gives typed access to the views of the new_layout_timedetail_item layout: three TextViews, an
 * ImageView, a LinearLayout and a plain divider View under a RelativeLayout root. inflate builds
 * the view tree and passes its root to bind. bind resolves each required child by id and returns
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class NewLayoutTimedetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; none of the final fields is ever null.
   */
  private NewLayoutTimedetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView duration, @NonNull ImageView image, @NonNull LinearLayout layDetails,
      @NonNull View lineView, @NonNull TextView name, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.duration = duration;
    this.image = image;
    this.layDetails = layDetails;
    this.lineView = lineView;
    this.name = name;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutTimedetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutTimedetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With attach set, inflate returns the parent rather than
    // the layout's root, and bind needs that root. The parent still supplies LayoutParams here.
    View root = inflater.inflate(R.layout.new_layout_timedetail_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutTimedetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new NewLayoutTimedetailItemBinding((RelativeLayout) rootView, duration, image,
          layDetails, lineView, name, tvPercentage);
    }
    // id still holds the last id tried. For example, if image is absent, it is R.id.image, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
