/*
 * Binds layout_dashboard_monday_motivation_list, whose root is a LinearLayout, to an image, its
 * wrapping LinearLayout, a RecyclerView and a title TextView. Both inflate methods inflate the
 * layout and pass the result to bind, which looks up the four children in a fixed order. If all
 * are found, bind returns a binding whose fields are final. If not, it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutDashboardMondayMotivationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMotivation;

  /**
   * A LinearLayout found by its own id under the root; it is a separate view from the root
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layImgMotivation;

  @NonNull
  public final RecyclerView recyclerViewMotivation;

  @NonNull
  public final TextView txtMotivationTitle;

  private LayoutDashboardMondayMotivationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMotivation, @NonNull LinearLayout layImgMotivation,
      @NonNull RecyclerView recyclerViewMotivation, @NonNull TextView txtMotivationTitle) {
    this.rootView = rootView;
    this.imgMotivation = imgMotivation;
    this.layImgMotivation = layImgMotivation;
    this.recyclerViewMotivation = recyclerViewMotivation;
    this.txtMotivationTitle = txtMotivationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardMondayMotivationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but attaching happens only through addView. So
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static LayoutDashboardMondayMotivationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_monday_motivation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only at the end, so a root of another type that
   * holds all four ids fails there with a ClassCastException.
   */
  @NonNull
  public static LayoutDashboardMondayMotivationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // imgMotivation is reported before any of the others.
      id = R.id.imgMotivation;
      ImageView imgMotivation = ViewBindings.findChildViewById(rootView, id);
      if (imgMotivation == null) {
        break missingId;
      }

      id = R.id.layImgMotivation;
      LinearLayout layImgMotivation = ViewBindings.findChildViewById(rootView, id);
      if (layImgMotivation == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotivation;
      RecyclerView recyclerViewMotivation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMotivation == null) {
        break missingId;
      }

      id = R.id.txtMotivationTitle;
      TextView txtMotivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivationTitle == null) {
        break missingId;
      }

      return new LayoutDashboardMondayMotivationListBinding((LinearLayout) rootView, imgMotivation,
          layImgMotivation, recyclerViewMotivation, txtMotivationTitle);
    }
    // The message joins the fixed prefix with the full resource name, for example
    // "<package>:id/recyclerViewMotivation" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
