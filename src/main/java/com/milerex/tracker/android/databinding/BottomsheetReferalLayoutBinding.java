/*
 * Gives typed field access to the views of the bottomsheet_referal_layout layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes it to bind; bind can also take a tree the
 * caller already has. bind resolves each child ID in turn and casts it to its declared type, and
 * builds the binding only after all of them are found. The first absent ID ends the lookups with a
 * NullPointerException that names it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the same view
 * tree.
 */
public final class BottomsheetReferalLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller attaches or shows, not any of the child fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCopyLink;

  @NonNull
  public final AppCompatButton btnShareInvite;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  /**
   * A separate view from rootView, even though both are NestedScrollView: it is found by ID under
   * the root, while rootView is the root passed to bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtJoinedCount;

  /**
   * Stores the references in parameter order without checks, since bind has already rejected every
   * null lookup.
   */
  private BottomsheetReferalLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCopyLink, @NonNull AppCompatButton btnShareInvite,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTopIcon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llMessages, @NonNull LinearLayoutCompat llWhatsApp,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtJoinedCount) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnShareInvite = btnShareInvite;
    this.imgClose = imgClose;
    this.imgTopIcon = imgTopIcon;
    this.layoutMain = layoutMain;
    this.llEmail = llEmail;
    this.llMessages = llMessages;
    this.llWhatsApp = llWhatsApp;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtJoinedCount = txtJoinedCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static BottomsheetReferalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself rather than the parent, so bind
    // receives the tree from this layout.
    View root = inflater.inflate(R.layout.bottomsheet_referal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent ID, and ClassCastException when rootView is not a
   * NestedScrollView or a found view has another class than its field.
   */
  @NonNull
  public static BottomsheetReferalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // Example: with btnCopyLink present and btnShareInvite absent, id ends as
      // R.id.btnShareInvite.
      id = R.id.btnCopyLink;
      AppCompatButton btnCopyLink = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareInvite;
      AppCompatButton btnShareInvite = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      AppCompatImageView imgTopIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      // The resource ID is layout_main while the field is layoutMain, so an error message for this
      // view names layout_main.
      id = R.id.layout_main;
      LinearLayout layoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMessages;
      LinearLayoutCompat llMessages = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayoutCompat llWhatsApp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      // Resolving this ID is a lookup under the root like any other, so the tree must contain a
      // child with this ID; the root alone does not satisfy it.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      AppCompatTextView txtJoinedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast happens here, after every child has
      // been checked.
      return new BottomsheetReferalLayoutBinding((NestedScrollView) rootView, btnCopyLink,
          btnShareInvite, imgClose, imgTopIcon, layoutMain, llEmail, llMessages, llWhatsApp,
          scrollView, txtDescription, txtHeader, txtJoinedCount);
    }
    // getResourceName expands the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
