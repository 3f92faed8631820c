/*
 * Gives typed access to the views of the dialog_interstitial_popup layout: a ConstraintLayout root
 * holding two MaterialButtons, a CardView, image and text views, two LinearLayoutCompat groups and
 * a RecyclerView. Both inflate overloads end in bind, and callers that already hold the inflated
 * view can call bind directly. bind resolves every child by id and passes them all to the private
 * constructor. The public fields are final, so an instance always points at the views of the one
 * hierarchy it was built from. getRoot hands back the top view, which is what a dialog or parent
 * container receives as content.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.milerex.tracker.android.R;

public final class DialogInterstitialPopupBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it holds the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayoutCompat imgLayer;

  @NonNull
  public final ImageView imgTopIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llKriyaCheckin;

  /**
   * Filled without an id lookup: bind casts the root view itself into this field, so root and
   * getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBottomDes;

  @NonNull
  public final TextView txtNotYet;

  @NonNull
  public final TextView txtYes;

  private DialogInterstitialPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull LinearLayout buttonRow, @NonNull CardView cardContainer,
      @NonNull LinearLayout formContainer, @NonNull LinearLayoutCompat imgLayer,
      @NonNull ImageView imgTopIcon, @NonNull ImageView ivBanner, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llKriyaCheckin, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvFields, @NonNull TextView tvDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView txtBottomDes, @NonNull TextView txtNotYet,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.buttonRow = buttonRow;
    this.cardContainer = cardContainer;
    this.formContainer = formContainer;
    this.imgLayer = imgLayer;
    this.imgTopIcon = imgTopIcon;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.llKriyaCheckin = llKriyaCheckin;
    this.root = root;
    this.rvFields = rvFields;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.txtBottomDes = txtBottomDes;
    this.txtNotYet = txtNotYet;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes unresolved against any
    // container, and nothing is attached; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_interstitial_popup, parent, false);
    // Attaching is done by hand so that bind below still receives the layout root. Precondition:
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id and skips the
    // constructor. Reaching the return means all seventeen looked-up children were found.
    missingId: {
      // The lookup order fixes which id the error names when several views are absent. For
      // example, with both btn_primary and txtYes gone, only btn_primary is reported.
      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.img_layer;
      LinearLayoutCompat imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.img_top_icon;
      ImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_kriya_checkin;
      LinearLayoutCompat llKriyaCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llKriyaCheckin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this happens before the remaining lookups. A
      // root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBottomDes;
      TextView txtBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomDes == null) {
        break missingId;
      }

      id = R.id.txtNotYet;
      TextView txtNotYet = ViewBindings.findChildViewById(rootView, id);
      if (txtNotYet == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so the same object lands in both rootView
      // and root.
      return new DialogInterstitialPopupBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, buttonRow, cardContainer, formContainer, imgLayer, imgTopIcon, ivBanner,
          ivClose, llKriyaCheckin, root, rvFields, tvDescription, tvSubtitle, tvTitle,
          txtBottomDes, txtNotYet, txtYes);
    }
    // Worked case: if tv_title is absent, id still equals R.id.tv_title. getResourceName turns
    // that into the entry's full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
