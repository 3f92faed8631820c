/*
 * Gives typed access to the sample_tropy layout: an ImageView and two TextViews under a
 * LinearLayout root. Callers reach it through inflate, which delegates to bind, or through bind on
 * an existing tree. bind refuses to build a partial binding and throws if any of the three is
 * absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class SampleTropyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleAwards;

  @NonNull
  public final TextView txtAll;

  private SampleTropyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleAwards, @NonNull TextView txtAll) {
    this.rootView = rootView;
    this.image = image;
    this.titleAwards = titleAwards;
    this.txtAll = txtAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    
    return rootView;
  }

  @NonNull
  public static SampleTropyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleTropyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // Inflated unattached so the returned view is the layout root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sample_tropy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleTropyBinding bind(@NonNull View rootView) {
    
    
    // Updated before each of the three lookups, so on a break it identifies the first missing
    // view. For example, R.id.title_awards is reported when image exists but title_awards does
    // not, and txt_all is left unchecked.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_awards;
      TextView titleAwards = ViewBindings.findChildViewById(rootView, id);
      if (titleAwards == null) {
        break missingId;
      }

      id = R.id.txt_all;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new SampleTropyBinding((LinearLayout) rootView, image, titleAwards, txtAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
