/*
 * Gives typed, non-null access to the views of the layout_bottom_sheet layout: a RelativeLayout
 * root holding a RecyclerView, close and show-all controls, selected and unselected icons, paid
 * and blocked content containers and a group of unlock texts. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind. Both paths end in
 * bind, which checks eighteen child ids in turn. It either builds the binding or throws, naming
 * the first id it could not find. The binding only holds references; it sets no listeners or
 * content, so all state lives in the views themselves.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface hands back the exact
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view under a second name, not a child found by id: bottomSheet and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgSelectedIcon;

  @NonNull
  public final ImageView imgUnSelectedIcon;

  @NonNull
  public final LinearLayout layBlockContent;

  @NonNull
  public final LinearLayout layPaidContent;

  @NonNull
  public final LinearLayout llUnlockSurprise;

  @NonNull
  public final RelativeLayout rlCloseLayer;

  @NonNull
  public final RelativeLayout rlSeeAllLayer;

  /**
   * Returned exactly as found; no adapter or layout manager is attached here, so callers must set
   * them before any items show.
   */
  @NonNull
  public final RecyclerView sheetRecyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView txtUnlockDescription;

  @NonNull
  public final TextView txtUnlockMessage;

  @NonNull
  public final TextView txtUnlockSurpriseMessage;

  @NonNull
  public final TextView txtUnlockTitle;

  @NonNull
  public final TextView txtUnlockValue;

  @NonNull
  public final TextView txtUpgrade;

  @NonNull
  public final TextView unlockedSurprisesText;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private LayoutBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView imgRightArrow,
      @NonNull ImageView imgSelectedIcon, @NonNull ImageView imgUnSelectedIcon,
      @NonNull LinearLayout layBlockContent, @NonNull LinearLayout layPaidContent,
      @NonNull LinearLayout llUnlockSurprise, @NonNull RelativeLayout rlCloseLayer,
      @NonNull RelativeLayout rlSeeAllLayer, @NonNull RecyclerView sheetRecyclerView,
      @NonNull TextView tvClose, @NonNull TextView tvShowAll,
      @NonNull TextView txtUnlockDescription, @NonNull TextView txtUnlockMessage,
      @NonNull TextView txtUnlockSurpriseMessage, @NonNull TextView txtUnlockTitle,
      @NonNull TextView txtUnlockValue, @NonNull TextView txtUpgrade,
      @NonNull TextView unlockedSurprisesText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgRightArrow = imgRightArrow;
    this.imgSelectedIcon = imgSelectedIcon;
    this.imgUnSelectedIcon = imgUnSelectedIcon;
    this.layBlockContent = layBlockContent;
    this.layPaidContent = layPaidContent;
    this.llUnlockSurprise = llUnlockSurprise;
    this.rlCloseLayer = rlCloseLayer;
    this.rlSeeAllLayer = rlSeeAllLayer;
    this.sheetRecyclerView = sheetRecyclerView;
    this.tvClose = tvClose;
    this.tvShowAll = tvShowAll;
    this.txtUnlockDescription = txtUnlockDescription;
    this.txtUnlockMessage = txtUnlockMessage;
    this.txtUnlockSurpriseMessage = txtUnlockSurpriseMessage;
    this.txtUnlockTitle = txtUnlockTitle;
    this.txtUnlockValue = txtUnlockValue;
    this.txtUpgrade = txtUpgrade;
    this.unlockedSurprisesText = unlockedSurprisesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's XML layout attributes into
    // layout params, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params without the view being added; addView attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives the break and
    // identifies the failed lookup.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any id lookup runs.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never matches the root itself, so every id looked up here must sit below the root in the
      // layout.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgSelectedIcon;
      ImageView imgSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.imgUnSelectedIcon;
      ImageView imgUnSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUnSelectedIcon == null) {
        break missingId;
      }

      id = R.id.layBlockContent;
      LinearLayout layBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (layBlockContent == null) {
        break missingId;
      }

      id = R.id.layPaidContent;
      LinearLayout layPaidContent = ViewBindings.findChildViewById(rootView, id);
      if (layPaidContent == null) {
        break missingId;
      }

      id = R.id.llUnlockSurprise;
      LinearLayout llUnlockSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockSurprise == null) {
        break missingId;
      }

      id = R.id.rlCloseLayer;
      RelativeLayout rlCloseLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseLayer == null) {
        break missingId;
      }

      id = R.id.rlSeeAllLayer;
      RelativeLayout rlSeeAllLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeAllLayer == null) {
        break missingId;
      }

      id = R.id.sheetRecyclerView;
      // The lookup is generic and the result is cast to the declared type on assignment. A view
      // that has this id but a different class therefore throws ClassCastException here rather
      // than the missing-view error.
      RecyclerView sheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = 2131431810;
      TextView txtUnlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockDescription == null) {
        break missingId;
      }

      id = R.id.txtUnlockMessage;
      TextView txtUnlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockMessage == null) {
        break missingId;
      }

      id = R.id.txtUnlockSurpriseMessage;
      TextView txtUnlockSurpriseMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockSurpriseMessage == null) {
        break missingId;
      }

      id = 2131431811;
      TextView txtUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTitle == null) {
        break missingId;
      }

      id = R.id.txtUnlockValue;
      TextView txtUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockValue == null) {
        break missingId;
      }

      id = 2131431812;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.unlockedSurprisesText;
      TextView unlockedSurprisesText = ViewBindings.findChildViewById(rootView, id);
      if (unlockedSurprisesText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is passed twice, once as the
      // root and once as bottomSheet.
      return new LayoutBottomSheetBinding((RelativeLayout) rootView, bottomSheet, imgRightArrow,
          imgSelectedIcon, imgUnSelectedIcon, layBlockContent, layPaidContent, llUnlockSurprise,
          rlCloseLayer, rlSeeAllLayer, sheetRecyclerView, tvClose, tvShowAll, txtUnlockDescription,
          txtUnlockMessage, txtUnlockSurpriseMessage, txtUnlockTitle, txtUnlockValue, txtUpgrade,
          unlockedSurprisesText);
    }
    // Reached after any break. getResourceName turns the int id into its full resource name for
    // the message, and it throws Resources.NotFoundException itself if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
