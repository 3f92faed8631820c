/*
 * Binds the layout_sheet_group_profile_detail layout, a LinearLayoutCompat root with seventeen
 * child views. The children include a grid, a circular profile image, navigation and link images,
 * a loader and several text views. bind resolves them one by one in a fixed order and constructs
 * the instance only after every lookup succeeds, so each public field is non-null for the life of
 * the object. The first absent view ends the search and is reported by resource name in a
 * NullPointerException. inflate turns the layout into views and delegates to bind.
 */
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
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  /**
   * Uses the app's own CircularImageView type. The lookup casts to it, so the layout must declare
   * that class or a subclass at this id.
   */
  @NonNull
  public final CircularImageView imgProfile;

  /**
   * Filled from the id lay_calendar. The field is camel-cased while the id uses an underscore, and
   * error messages show the id form.
   */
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

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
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
    // Lookups run in the same order as the fields are declared. Whichever view is missing first
    // decides the reported id, even if later ones are also absent.
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) ViewBindings.findChildViewById(rootView, R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imClose);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLink);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNext);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPrevious);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // If the view at this id is not a CircularImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      CircularImageView imgProfile = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      // Because the id uses an underscore, a failure here puts lay_calendar in the message, not
      // layCalendar; lay_identity below behaves the same way.
      id = R.id.lay_calendar;
      LinearLayout layCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_calendar);
      if (layCalendar == null) {
        break missingId;
      }

      id = R.id.lay_identity;
      LinearLayout layIdentity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_identity);
      if (layIdentity == null) {
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayoutCompat llShareLink = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llShareLink);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.pLoader;
      ProgressBar pLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pLoader);
      if (pLoader == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = (TextView) ViewBindings.findChildViewById(rootView, R.id.profileName);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtJoinedDate;
      AppCompatTextView txtJoinedDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtJoinedDate);
      if (txtJoinedDate == null) {
        break missingId;
      }

      id = R.id.txtMins;
      TextView txtMins = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMins);
      if (txtMins == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSessions;
      TextView txtSessions = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSessions);
      if (txtSessions == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShare);
      if (txtShare == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Three ImageViews and six
      // TextViews share types, so swapping two of them would still compile but would put the wrong
      // view into a field.
      return new LayoutSheetGroupProfileDetailBinding((LinearLayoutCompat) rootView, gridview,
          imClose, imgLink, imgNext, imgPrevious, imgProfile, layCalendar, layIdentity,
          llShareLink, pLoader, profileName, txtCount, txtJoinedDate, txtMins, txtMonth,
          txtSessions, txtShare);
    }
    // getResourceName turns the stored integer id back into its package-qualified name for the
    // message. For example, with txtMonth absent and all earlier views present, the message names
    // txtMonth, and txtSessions and txtShare are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout parameters, and the call returns the sheet's
    // own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_sheet_group_profile_detail, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
