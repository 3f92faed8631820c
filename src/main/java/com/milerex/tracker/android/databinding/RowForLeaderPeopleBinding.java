/*
 * Binds a leaderboard row, whose root is a LinearLayout, to typed fields: an image holder, a
 * CircularImageView, and four text views. inflate builds R.layout.row_for_leader_people and passes
 * it to bind. bind checks six ids one by one and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class RowForLeaderPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgHolder;

  @NonNull
  public final CircularImageView imgLeaderLogo;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final TextView txtLeadermin;

  @NonNull
  public final TextView txtLeadername;

  @NonNull
  public final TextView txtLeadernumber;

  /**
   * Only bind calls this constructor, once every child has passed its null check, so no field is
   * ever null.
   */
  private RowForLeaderPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgHolder, @NonNull CircularImageView imgLeaderLogo,
      @NonNull TextView prfTxt, @NonNull TextView txtLeadermin, @NonNull TextView txtLeadername,
      @NonNull TextView txtLeadernumber) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.imgLeaderLogo = imgLeaderLogo;
    this.prfTxt = prfTxt;
    this.txtLeadermin = txtLeadermin;
    this.txtLeadername = txtLeadername;
    this.txtLeadernumber = txtLeadernumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowForLeaderPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForLeaderPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the view is not attached here. It is added below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_for_leader_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowForLeaderPeopleBinding bind(@NonNull View rootView) {
    // The ids are tried in the order holder, logo, prf_Txt, then the three txt_leader views. id
    // keeps the last one tried, for the error path.
    int id;
    missingId: {
      id = R.id.imgHolder;
      RelativeLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      // The generic lookup assigns to CircularImageView, so a view of another type with this id
      // throws ClassCastException, not the missing-view error.
      id = R.id.img_leaderLogo;
      CircularImageView imgLeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogo == null) {
        break missingId;
      }

      id = R.id.prf_Txt;
      TextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.txt_leadermin;
      TextView txtLeadermin = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadermin == null) {
        break missingId;
      }

      id = R.id.txt_leadername;
      TextView txtLeadername = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadername == null) {
        break missingId;
      }

      id = R.id.txt_leadernumber;
      TextView txtLeadernumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadernumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RowForLeaderPeopleBinding((LinearLayout) rootView, imgHolder, imgLeaderLogo,
          prfTxt, txtLeadermin, txtLeadername, txtLeadernumber);
    }
    // Example message: "Missing required view with ID:
    // com.milerex.tracker.android:id/txt_leadernumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
