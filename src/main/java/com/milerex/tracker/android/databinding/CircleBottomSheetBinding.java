/*
 * Holds typed references to the views of the circle_bottom_sheet layout, so callers can reach each
 * child without repeated lookups. inflate builds the view hierarchy from the layout resource and
 * hands its root to bind. bind looks up fourteen children by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor. Every field is final, so a
 * binding stays tied to the one hierarchy it was built from. If a required child is absent, bind
 * stops at the first missing one and throws instead of returning a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircleBottomSheetBinding implements ViewBinding {
  /**
   * The root of the hierarchy is kept private and exposed only through getRoot. It is not looked
   * up by id; it is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnShareInvite;

  @NonNull
  public final LinearLayout emailCircleShare;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final LinearLayout messageSmsCircleShare;

  @NonNull
  public final LinearLayout shareOptions;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final LinearLayout whatsAppCircleShare;

  /**
   * Private, so a binding can only be made by bind, and only after every lookup has succeeded. The
   * constructor only stores its arguments.
   */
  private CircleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContent, @NonNull Button btnCopyLink,
      @NonNull Button btnShareInvite, @NonNull LinearLayout emailCircleShare,
      @NonNull ImageView imgCircle, @NonNull FrameLayout imgContainer,
      @NonNull LinearLayout messageSmsCircleShare, @NonNull LinearLayout shareOptions,
      @NonNull TextView tvEmail, @NonNull TextView tvMessages, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatsApp,
      @NonNull LinearLayout whatsAppCircleShare) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.btnCopyLink = btnCopyLink;
    this.btnShareInvite = btnShareInvite;
    this.emailCircleShare = emailCircleShare;
    this.imgCircle = imgCircle;
    this.imgContainer = imgContainer;
    this.messageSmsCircleShare = messageSmsCircleShare;
    this.shareOptions = shareOptions;
    this.tvEmail = tvEmail;
    this.tvMessages = tvMessages;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWhatsApp = tvWhatsApp;
    this.whatsAppCircleShare = whatsAppCircleShare;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so adding it to a container
   * shows the whole sheet with all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToParent false and then adds the root itself when asked. Passing
   * parent still lets the inflater build layout parameters from the root's layout attributes. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static CircleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block, and a null result
   * breaks out of the block. For example, if btnShareInvite is absent, the lookups for
   * bottomSheetContent and btnCopyLink succeed, id is left at R.id.btnShareInvite, and the
   * exception names that resource. Only the first missing view is reported, even if several are
   * absent.
   */
  @NonNull
  public static CircleBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomSheetContent;
      ConstraintLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      Button btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareInvite;
      Button btnShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      id = R.id.emailCircleShare;
      LinearLayout emailCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (emailCircleShare == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.messageSmsCircleShare;
      LinearLayout messageSmsCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (messageSmsCircleShare == null) {
        break missingId;
      }

      id = R.id.shareOptions;
      LinearLayout shareOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareOptions == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.whatsAppCircleShare;
      LinearLayout whatsAppCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppCircleShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type makes bind
      // throw ClassCastException here rather than the missing-view exception.
      return new CircleBottomSheetBinding((ConstraintLayout) rootView, bottomSheetContent,
          btnCopyLink, btnShareInvite, emailCircleShare, imgCircle, imgContainer,
          messageSmsCircleShare, shareOptions, tvEmail, tvMessages, tvSubtitle, tvTitle, tvWhatsApp,
          whatsAppCircleShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // child is always reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
