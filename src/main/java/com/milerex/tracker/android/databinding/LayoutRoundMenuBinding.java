/*
 * Holds typed references to the views of one round-menu layout so callers can reach them without
 * repeated lookups. The static bind method is the only way to get an instance. It takes an already
 * inflated root and searches beneath it for thirty-seven child views by resource id, in a fixed
 * order, casting each to its declared type. If any one is absent, it stops at that id and throws a
 * NullPointerException naming it. Otherwise it hands every view to the private constructor, which
 * stores them in public final fields, and getRoot returns the root that bind cast to LinearLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRoundMenuBinding implements ViewBinding {
  /**
   * The outermost view, typed as LinearLayout because bind casts the passed view to that type;
   * getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final ImageView imgMinsGiftIcon;

  public final ImageView imgMinsIcon;

  public final ImageView imgPlaceGiftIcon;

  public final ImageView imgPlacesIcon;

  /**
   * Typed as the app's CircularImageView rather than ImageView, so the layout element with this id
   * must be that class or a subclass, or the cast in bind fails with ClassCastException.
   */
  public final CircularImageView imgProfileIcon;

  public final ImageView imgSessionGiftIcon;

  public final ImageView imgSessionIcon;

  public final ImageView imgStreakGiftIcon;

  public final ImageView imgStreakIcon;

  public final ImageView imgSurpriseIcon;

  public final LinearLayout llMinsGiftLayer;

  public final LinearLayout llPlacesGiftLayer;

  public final LinearLayout llSessionsGiftLayer;

  public final LinearLayout llStreakGiftLayer;

  public final RelativeLayout rlHelp;

  public final RelativeLayout rlPlaces;

  /**
   * Despite the rl prefix it shares with the RelativeLayout fields, this one is a FrameLayout; the
   * cast in bind follows this declared type, so changing the element type in the layout means
   * changing this field and that cast together.
   */
  public final FrameLayout rlProfile;

  public final RelativeLayout rlSessions;

  public final RelativeLayout rlStreak;

  public final RelativeLayout rlSurprise;

  public final RelativeLayout rlTotalMins;

  public final TextView txtMinsGiftTitle;

  public final TextView txtMinsTitle;

  public final TextView txtNameLetter;

  /**
   * Bound from the snake_case id txt_notification_count, unlike its neighbours, so a search for a
   * camelCase id will not find it.
   */
  public final TextView txtNotificationCount;

  public final TextView txtPlaceGiftTitle;

  public final TextView txtPlacesCount;

  public final TextView txtPlacesTitle;

  public final TextView txtSessionGiftTitle;

  public final TextView txtSessionsTitle;

  public final TextView txtStreakGiftTitle;

  public final TextView txtStreakTitle;

  public final TextView txtSurpriseCount;

  public final TextView txtSurpriseTitle;

  public final TextView txtTotalMins;

  public final TextView txtTotalSessionsCount;

  public final TextView txtTotalStreak;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. The argument order in bind's return statement must match this parameter order exactly,
   * because most parameters share a type and a swap would still compile.
   */
  private LayoutRoundMenuBinding(LinearLayout rootView, ImageView imgMinsGiftIcon,
      ImageView imgMinsIcon, ImageView imgPlaceGiftIcon,
      ImageView imgPlacesIcon, CircularImageView imgProfileIcon,
      ImageView imgSessionGiftIcon, ImageView imgSessionIcon,
      ImageView imgStreakGiftIcon, ImageView imgStreakIcon,
      ImageView imgSurpriseIcon, LinearLayout llMinsGiftLayer,
      LinearLayout llPlacesGiftLayer, LinearLayout llSessionsGiftLayer,
      LinearLayout llStreakGiftLayer, RelativeLayout rlHelp,
      RelativeLayout rlPlaces, FrameLayout rlProfile,
      RelativeLayout rlSessions, RelativeLayout rlStreak,
      RelativeLayout rlSurprise, RelativeLayout rlTotalMins,
      TextView txtMinsGiftTitle, TextView txtMinsTitle,
      TextView txtNameLetter, TextView txtNotificationCount,
      TextView txtPlaceGiftTitle, TextView txtPlacesCount,
      TextView txtPlacesTitle, TextView txtSessionGiftTitle,
      TextView txtSessionsTitle, TextView txtStreakGiftTitle,
      TextView txtStreakTitle, TextView txtSurpriseCount,
      TextView txtSurpriseTitle, TextView txtTotalMins,
      TextView txtTotalSessionsCount, TextView txtTotalStreak) {
    this.rootView = rootView;
    this.imgMinsGiftIcon = imgMinsGiftIcon;
    this.imgMinsIcon = imgMinsIcon;
    this.imgPlaceGiftIcon = imgPlaceGiftIcon;
    this.imgPlacesIcon = imgPlacesIcon;
    this.imgProfileIcon = imgProfileIcon;
    this.imgSessionGiftIcon = imgSessionGiftIcon;
    this.imgSessionIcon = imgSessionIcon;
    this.imgStreakGiftIcon = imgStreakGiftIcon;
    this.imgStreakIcon = imgStreakIcon;
    this.imgSurpriseIcon = imgSurpriseIcon;
    this.llMinsGiftLayer = llMinsGiftLayer;
    this.llPlacesGiftLayer = llPlacesGiftLayer;
    this.llSessionsGiftLayer = llSessionsGiftLayer;
    this.llStreakGiftLayer = llStreakGiftLayer;
    this.rlHelp = rlHelp;
    this.rlPlaces = rlPlaces;
    this.rlProfile = rlProfile;
    this.rlSessions = rlSessions;
    this.rlStreak = rlStreak;
    this.rlSurprise = rlSurprise;
    this.rlTotalMins = rlTotalMins;
    this.txtMinsGiftTitle = txtMinsGiftTitle;
    this.txtMinsTitle = txtMinsTitle;
    this.txtNameLetter = txtNameLetter;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPlaceGiftTitle = txtPlaceGiftTitle;
    this.txtPlacesCount = txtPlacesCount;
    this.txtPlacesTitle = txtPlacesTitle;
    this.txtSessionGiftTitle = txtSessionGiftTitle;
    this.txtSessionsTitle = txtSessionsTitle;
    this.txtStreakGiftTitle = txtStreakGiftTitle;
    this.txtStreakTitle = txtStreakTitle;
    this.txtSurpriseCount = txtSurpriseCount;
    this.txtSurpriseTitle = txtSurpriseTitle;
    this.txtTotalMins = txtTotalMins;
    this.txtTotalSessionsCount = txtTotalSessionsCount;
    this.txtTotalStreak = txtTotalStreak;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use the root
   * without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast rather than returning a partial binding: the first absent id aborts the whole call.
   * Lookups run in field order, so if both imgMinsIcon and txtTotalStreak are absent, the
   * exception names imgMinsIcon. A root that is not a LinearLayout passes every lookup and then
   * fails with ClassCastException at the constructor call.
   */
  public static LayoutRoundMenuBinding bind(View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the id that was not found, which the error message reports.
    int id;
    // The labelled block lets every null check jump straight to the error path below with one
    // break, skipping the return, instead of nesting thirty-seven conditions.
    missingId: {
      id = R.id.imgMinsGiftIcon;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. The cast is checked only at run time, so a view with the right id but a different
      // class throws ClassCastException here instead of the missing-view error.
      ImageView imgMinsGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMinsGiftIcon == null) {
        break missingId;
      }

      id = R.id.imgMinsIcon;
      ImageView imgMinsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMinsIcon == null) {
        break missingId;
      }

      id = R.id.imgPlaceGiftIcon;
      ImageView imgPlaceGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceGiftIcon == null) {
        break missingId;
      }

      id = R.id.imgPlacesIcon;
      ImageView imgPlacesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlacesIcon == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      // Like the field, this cast requires the layout to declare CircularImageView for this id.
      CircularImageView imgProfileIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.imgSessionGiftIcon;
      ImageView imgSessionGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionGiftIcon == null) {
        break missingId;
      }

      id = R.id.imgSessionIcon;
      ImageView imgSessionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionIcon == null) {
        break missingId;
      }

      id = R.id.imgStreakGiftIcon;
      ImageView imgStreakGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStreakGiftIcon == null) {
        break missingId;
      }

      id = R.id.imgStreakIcon;
      ImageView imgStreakIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStreakIcon == null) {
        break missingId;
      }

      id = R.id.imgSurpriseIcon;
      ImageView imgSurpriseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSurpriseIcon == null) {
        break missingId;
      }

      id = R.id.llMinsGiftLayer;
      LinearLayout llMinsGiftLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMinsGiftLayer == null) {
        break missingId;
      }

      id = R.id.llPlacesGiftLayer;
      LinearLayout llPlacesGiftLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlacesGiftLayer == null) {
        break missingId;
      }

      id = R.id.llSessionsGiftLayer;
      LinearLayout llSessionsGiftLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSessionsGiftLayer == null) {
        break missingId;
      }

      id = R.id.llStreakGiftLayer;
      LinearLayout llStreakGiftLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStreakGiftLayer == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rlPlaces;
      RelativeLayout rlPlaces = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlaces == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      // The FrameLayout cast must agree with the element in the layout file; a RelativeLayout with
      // this id would throw ClassCastException instead of the missing-view error.
      FrameLayout rlProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlSessions;
      RelativeLayout rlSessions = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSessions == null) {
        break missingId;
      }

      id = R.id.rlStreak;
      RelativeLayout rlStreak = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStreak == null) {
        break missingId;
      }

      id = R.id.rlSurprise;
      RelativeLayout rlSurprise = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSurprise == null) {
        break missingId;
      }

      id = R.id.rlTotalMins;
      RelativeLayout rlTotalMins = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTotalMins == null) {
        break missingId;
      }

      id = R.id.txtMinsGiftTitle;
      TextView txtMinsGiftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinsGiftTitle == null) {
        break missingId;
      }

      id = R.id.txtMinsTitle;
      TextView txtMinsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinsTitle == null) {
        break missingId;
      }

      id = R.id.txtNameLetter;
      TextView txtNameLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameLetter == null) {
        break missingId;
      }

      // The R constant carries the layout's snake_case id, so it differs from the field name;
      // renaming the id in the layout changes this constant.
      id = R.id.txt_notification_count;
      TextView txtNotificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtPlaceGiftTitle;
      TextView txtPlaceGiftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceGiftTitle == null) {
        break missingId;
      }

      id = R.id.txtPlacesCount;
      TextView txtPlacesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlacesCount == null) {
        break missingId;
      }

      id = R.id.txtPlacesTitle;
      TextView txtPlacesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlacesTitle == null) {
        break missingId;
      }

      id = R.id.txtSessionGiftTitle;
      TextView txtSessionGiftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionGiftTitle == null) {
        break missingId;
      }

      id = R.id.txtSessionsTitle;
      TextView txtSessionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionsTitle == null) {
        break missingId;
      }

      id = R.id.txtStreakGiftTitle;
      TextView txtStreakGiftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStreakGiftTitle == null) {
        break missingId;
      }

      id = R.id.txtStreakTitle;
      TextView txtStreakTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStreakTitle == null) {
        break missingId;
      }

      id = R.id.txtSurpriseCount;
      TextView txtSurpriseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseCount == null) {
        break missingId;
      }

      id = R.id.txtSurpriseTitle;
      TextView txtSurpriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSurpriseTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalMins;
      TextView txtTotalMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMins == null) {
        break missingId;
      }

      id = R.id.txtTotalSessionsCount;
      TextView txtTotalSessionsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSessionsCount == null) {
        break missingId;
      }

      id = R.id.txtTotalStreak;
      TextView txtTotalStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStreak == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root cast happens here, after all
      // children are found, and the argument order mirrors the constructor.
      return new LayoutRoundMenuBinding((LinearLayout) rootView, imgMinsGiftIcon, imgMinsIcon,
          imgPlaceGiftIcon, imgPlacesIcon, imgProfileIcon, imgSessionGiftIcon, imgSessionIcon,
          imgStreakGiftIcon, imgStreakIcon, imgSurpriseIcon, llMinsGiftLayer, llPlacesGiftLayer,
          llSessionsGiftLayer, llStreakGiftLayer, rlHelp, rlPlaces, rlProfile, rlSessions, rlStreak,
          rlSurprise, rlTotalMins, txtMinsGiftTitle, txtMinsTitle, txtNameLetter,
          txtNotificationCount, txtPlaceGiftTitle, txtPlacesCount, txtPlacesTitle,
          txtSessionGiftTitle, txtSessionsTitle, txtStreakGiftTitle, txtStreakTitle,
          txtSurpriseCount, txtSurpriseTitle, txtTotalMins, txtTotalSessionsCount, txtTotalStreak);
    }
    // getResourceName turns the int id into its full resource name of package, type and entry, so
    // the message is readable rather than a bare number; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any handler must catch NullPointerException or a
    // supertype.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
