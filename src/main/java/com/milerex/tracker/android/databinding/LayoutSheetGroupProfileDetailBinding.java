package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.R.ViewIds;
import com.milerex.tracker.android.utils.CircularImageView;

import u6.ViewBinding;
import u6.ViewBindings;

/**
 * Typed holder for layout_sheet_group_profile_detail, rooted at a LinearLayoutCompat. All 17 view
 * fields are required, and bind fails rather than leaving any of them null.
 */
public final class LayoutSheetGroupProfileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout layCalendar;

  @NonNull
  public final LinearLayout layIdentity;

  @NonNull
  public final LinearLayoutCompat llShareLink;

  @NonNull
  public final ProgressBar pLoader;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final AppCompatTextView txtJoinedDate;

  @NonNull
  public final TextView txtMins;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSessions;

  @NonNull
  public final TextView txtShare;

  private LayoutSheetGroupProfileDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridView gridview, @NonNull AppCompatImageView imClose, @NonNull ImageView imgLink,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull CircularImageView imgProfile, @NonNull LinearLayout layCalendar,
      @NonNull LinearLayout layIdentity, @NonNull LinearLayoutCompat llShareLink,
      @NonNull ProgressBar pLoader, @NonNull TextView profileName, @NonNull TextView txtCount,
      @NonNull AppCompatTextView txtJoinedDate, @NonNull TextView txtMins,
      @NonNull TextView txtMonth, @NonNull TextView txtSessions, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.imClose = imClose;
    this.imgLink = imgLink;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.imgProfile = imgProfile;
    this.layCalendar = layCalendar;
    this.layIdentity = layIdentity;
    this.llShareLink = llShareLink;
    this.pLoader = pLoader;
    this.profileName = profileName;
    this.txtCount = txtCount;
    this.txtJoinedDate = txtJoinedDate;
    this.txtMins = txtMins;
    this.txtMonth = txtMonth;
    this.txtSessions = txtSessions;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetGroupProfileDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order follows the constructor's parameter order. The error names the first id in that
    // order that yields null, even if later views are also absent.
    missingId: {
      id = ViewIds.gridview;
      GridView gridview = (GridView) ViewBindings.a(ViewIds.gridview, rootView);
      if (gridview == null) {
        break missingId;
      }

      id = ViewIds.imClose;
      AppCompatImageView imClose = (AppCompatImageView) ViewBindings.a(ViewIds.imClose, rootView);
      if (imClose == null) {
        break missingId;
      }

      id = ViewIds.imgLink;
      ImageView imgLink = (ImageView) ViewBindings.a(ViewIds.imgLink, rootView);
      if (imgLink == null) {
        break missingId;
      }

      id = ViewIds.imgNext;
      ImageView imgNext = (ImageView) ViewBindings.a(ViewIds.imgNext, rootView);
      if (imgNext == null) {
        break missingId;
      }

      id = ViewIds.imgPrevious;
      ImageView imgPrevious = (ImageView) ViewBindings.a(ViewIds.imgPrevious, rootView);
      if (imgPrevious == null) {
        break missingId;
      }

      id = ViewIds.imgProfile;
      // The layout must declare this view as CircularImageView or a subclass. A plain ImageView
      // here makes the cast throw ClassCastException.
      CircularImageView imgProfile = (CircularImageView) ViewBindings.a(ViewIds.imgProfile, rootView);
      if (imgProfile == null) {
        break missingId;
      }

      // The resource id is lay_calendar while the field is layCalendar, so a failure message shows
      // "lay_calendar", not the field name.
      id = ViewIds.lay_calendar;
      LinearLayout layCalendar = (LinearLayout) ViewBindings.a(ViewIds.lay_calendar, rootView);
      if (layCalendar == null) {
        break missingId;
      }

      // Same split as above: resource id lay_identity, field layIdentity.
      id = ViewIds.lay_identity;
      LinearLayout layIdentity = (LinearLayout) ViewBindings.a(ViewIds.lay_identity, rootView);
      if (layIdentity == null) {
        break missingId;
      }

      id = ViewIds.llShareLink;
      LinearLayoutCompat llShareLink = (LinearLayoutCompat) ViewBindings.a(ViewIds.llShareLink, rootView);
      if (llShareLink == null) {
        break missingId;
      }

      id = ViewIds.pLoader;
      ProgressBar pLoader = (ProgressBar) ViewBindings.a(ViewIds.pLoader, rootView);
      if (pLoader == null) {
        break missingId;
      }

      id = ViewIds.profileName;
      TextView profileName = (TextView) ViewBindings.a(ViewIds.profileName, rootView);
      if (profileName == null) {
        break missingId;
      }

      id = ViewIds.txtCount;
      TextView txtCount = (TextView) ViewBindings.a(ViewIds.txtCount, rootView);
      if (txtCount == null) {
        break missingId;
      }

      id = ViewIds.txtJoinedDate;
      // Only this text view must be an AppCompatTextView; the other text views need only be
      // TextView.
      AppCompatTextView txtJoinedDate = (AppCompatTextView) ViewBindings.a(ViewIds.txtJoinedDate, rootView);
      if (txtJoinedDate == null) {
        break missingId;
      }

      id = ViewIds.txtMins;
      TextView txtMins = (TextView) ViewBindings.a(ViewIds.txtMins, rootView);
      if (txtMins == null) {
        break missingId;
      }

      id = ViewIds.txtMonth;
      TextView txtMonth = (TextView) ViewBindings.a(ViewIds.txtMonth, rootView);
      if (txtMonth == null) {
        break missingId;
      }

      id = ViewIds.txtSessions;
      TextView txtSessions = (TextView) ViewBindings.a(ViewIds.txtSessions, rootView);
      if (txtSessions == null) {
        break missingId;
      }

      id = ViewIds.txtShare;
      TextView txtShare = (TextView) ViewBindings.a(ViewIds.txtShare, rootView);
      if (txtShare == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several neighbours share a type (three
      // ImageViews, several TextViews), so a swap would still compile and bind the wrong view.
      return new LayoutSheetGroupProfileDetailBinding((LinearLayoutCompat) rootView, gridview,
          imClose, imgLink, imgNext, imgPrevious, imgProfile, layCalendar, layIdentity,
          llShareLink, pLoader, profileName, txtCount, txtJoinedDate, txtMins, txtMonth,
          txtSessions, txtShare);
    }
    // A missing calendar container is reported as a name ending in ":id/lay_calendar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. parent still supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sheet_group_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
