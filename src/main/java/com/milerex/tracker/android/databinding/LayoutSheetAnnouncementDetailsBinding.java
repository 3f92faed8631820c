/*
 * Bundles the views of the announcement details sheet behind typed fields. inflate builds the tree
 * from layout_sheet_announcement_details and hands it to bind. bind finds seven required children
 * in order, casts each to its AppCompat, RoundedImageView or RelativeLayout type, and throws
 * naming the first absent id. bind also works alone on a view inflated elsewhere, but its root
 * must be a LinearLayoutCompat.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetAnnouncementDetailsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * A RoundedImageView from the roundedimageview library, so the layout must declare that class
   * for this id.
   */
  public final RoundedImageView imgAnnouncement;

  public final AppCompatImageView imgAnnouncementIcon;

  public final RelativeLayout rlQuotes;

  public final AppCompatTextView txtAnnouncementTitle;

  public final AppCompatTextView txtDes;

  public final AppCompatTextView txtRegister;

  public final AppCompatTextView txtTitle;

  private LayoutSheetAnnouncementDetailsBinding(LinearLayoutCompat rootView,
      RoundedImageView imgAnnouncement, AppCompatImageView imgAnnouncementIcon,
      RelativeLayout rlQuotes, AppCompatTextView txtAnnouncementTitle,
      AppCompatTextView txtDes, AppCompatTextView txtRegister,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgAnnouncement = imgAnnouncement;
    this.imgAnnouncementIcon = imgAnnouncementIcon;
    this.rlQuotes = rlQuotes;
    this.txtAnnouncementTitle = txtAnnouncementTitle;
    this.txtDes = txtDes;
    this.txtRegister = txtRegister;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater with attach set to false, so parent lends layout parameters to
   * the root without adding it. When attachToParent is true, parent must not be null, since
   * addView is called on it directly.
   */
  public static LayoutSheetAnnouncementDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheet_announcement_details, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so if bind then throws, the parent
      // keeps the added tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If txtDes is absent, the lookups stop there, txtRegister and txtTitle are never searched, and
   * the message names txtDes.
   */
  public static LayoutSheetAnnouncementDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgAnnouncement;
      RoundedImageView imgAnnouncement = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.imgAnnouncementIcon;
      AppCompatImageView imgAnnouncementIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.rlQuotes;
      RelativeLayout rlQuotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuotes == null) {
        break missingId;
      }

      id = R.id.txtAnnouncementTitle;
      AppCompatTextView txtAnnouncementTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      AppCompatTextView txtRegister = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a wrongly typed root fails
      // with ClassCastException, not the missing-view message.
      return new LayoutSheetAnnouncementDetailsBinding((LinearLayoutCompat) rootView,
          imgAnnouncement, imgAnnouncementIcon, rlQuotes, txtAnnouncementTitle, txtDes,
          txtRegister, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
