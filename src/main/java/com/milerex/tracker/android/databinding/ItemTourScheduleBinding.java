/*
 * Gives typed access to the R.layout.item_tour_schedule layout, a CardView root holding the same
 * set of views as the tour card binding: a button, a date chip, a banner image and date, day,
 * location, month and title texts. inflate inflates without attaching, adds the root to parent
 * only when asked, and returns whatever bind produces. bind checks the children in a fixed order
 * and stops at the first that is absent, throwing instead of returning a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTourScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout dateChip;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTitle;

  private ItemTourScheduleBinding(@NonNull CardView rootView, @NonNull Button btnView,
      @NonNull LinearLayout dateChip, @NonNull ImageView imgBanner, @NonNull TextView txtDate,
      @NonNull TextView txtDay, @NonNull TextView txtLocation, @NonNull TextView txtMonth,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.dateChip = dateChip;
    this.imgBanner = imgBanner;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtLocation = txtLocation;
    this.txtMonth = txtMonth;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourScheduleBinding bind(@NonNull View rootView) {
    // Before each findChildViewById call, id is set to the id being searched. A null result breaks
    // out of the block, leaving id pointing at that view for the message built after it. For
    // example, if only txtMonth is absent, the first five checks pass and the error names
    // txtMonth.
    int id;
    missingId: {
      id = R.id.btnView;
      Button btnView = (Button) ViewBindings.findChildViewById(rootView, R.id.btnView);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.dateChip;
      LinearLayout dateChip = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dateChip);
      if (dateChip == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDay);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the inflated root to be a CardView, or it
      // throws ClassCastException.
      return new ItemTourScheduleBinding((CardView) rootView, btnView, dateChip, imgBanner, txtDate,
          txtDay, txtLocation, txtMonth, txtTitle);
    }
    // Converts the id of the failed lookup into its resource name, so the NullPointerException
    // text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTourScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the new root itself and not the parent.
    // The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tour_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
