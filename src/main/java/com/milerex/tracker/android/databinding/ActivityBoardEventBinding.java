/*
 * Gives typed, non-null references to the views of the activity_board_event layout, so callers can
 * reach them without looking each one up. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required view by resource ID, in a fixed order, and then calls the
 * private constructor. That makes bind the only way to get an instance. If a required view is
 * absent, bind throws instead of returning a partly filled binding, so every public field can be
 * used without null checks.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBoardEventBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object as the public main
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addButtonTextLay;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final AppCompatEditText edtButtonName;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtEVentLink;

  @NonNull
  public final AppCompatEditText edtEventName;

  @NonNull
  public final AppCompatEditText edtEventUrl;

  @NonNull
  public final View eventLinkHorizontalLine;

  @NonNull
  public final View horizontalLineAddButtonText;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final RelativeLayout layEventFetchUrl;

  @NonNull
  public final View layEventFetchUrlHorizontalLine;

  @NonNull
  public final LinearLayoutCompat llButtonAndImage;

  @NonNull
  public final LinearLayout llTopLayer;

  /**
   * Not found by ID: bind fills it with the root view cast to RelativeLayout, so main and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView txtAddMuttonText;

  @NonNull
  public final AppCompatTextView txtBannerImage;

  @NonNull
  public final AppCompatTextView txtButtonTextCount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final AppCompatTextView txtEventDes;

  @NonNull
  public final AppCompatTextView txtEventLink;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventUrl;

  @NonNull
  public final AppCompatTextView txtFetchUrl;

  @NonNull
  public final AppCompatTextView txtTitleButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ActivityBoardEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addButtonTextLay, @NonNull Button btnPost,
      @NonNull AppCompatEditText edtButtonName, @NonNull AppCompatEditText edtDescription,
      @NonNull AppCompatEditText edtEVentLink, @NonNull AppCompatEditText edtEventName,
      @NonNull AppCompatEditText edtEventUrl, @NonNull View eventLinkHorizontalLine,
      @NonNull View horizontalLineAddButtonText, @NonNull ShapeableImageView imgBanner,
      @NonNull AppCompatImageView imgUpload, @NonNull RelativeLayout layEventFetchUrl,
      @NonNull View layEventFetchUrlHorizontalLine, @NonNull LinearLayoutCompat llButtonAndImage,
      @NonNull LinearLayout llTopLayer, @NonNull RelativeLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView txtAddMuttonText,
      @NonNull AppCompatTextView txtBannerImage, @NonNull AppCompatTextView txtButtonTextCount,
      @NonNull TextView txtCancel, @NonNull AppCompatTextView txtEventDes,
      @NonNull AppCompatTextView txtEventLink, @NonNull AppCompatTextView txtEventName,
      @NonNull AppCompatTextView txtEventUrl, @NonNull AppCompatTextView txtFetchUrl,
      @NonNull AppCompatTextView txtTitleButton) {
    this.rootView = rootView;
    this.addButtonTextLay = addButtonTextLay;
    this.btnPost = btnPost;
    this.edtButtonName = edtButtonName;
    this.edtDescription = edtDescription;
    this.edtEVentLink = edtEVentLink;
    this.edtEventName = edtEventName;
    this.edtEventUrl = edtEventUrl;
    this.eventLinkHorizontalLine = eventLinkHorizontalLine;
    this.horizontalLineAddButtonText = horizontalLineAddButtonText;
    this.imgBanner = imgBanner;
    this.imgUpload = imgUpload;
    this.layEventFetchUrl = layEventFetchUrl;
    this.layEventFetchUrlHorizontalLine = layEventFetchUrlHorizontalLine;
    this.llButtonAndImage = llButtonAndImage;
    this.llTopLayer = llTopLayer;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.txtAddMuttonText = txtAddMuttonText;
    this.txtBannerImage = txtBannerImage;
    this.txtButtonTextCount = txtButtonTextCount;
    this.txtCancel = txtCancel;
    this.txtEventDes = txtEventDes;
    this.txtEventLink = txtEventLink;
    this.txtEventName = txtEventName;
    this.txtEventUrl = txtEventUrl;
    this.txtFetchUrl = txtFetchUrl;
    this.txtTitleButton = txtTitleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the inflated or bound layout, the one passed to bind, not any parent
    // it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityBoardEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach. The parent is passed
    // only so LayoutInflater can build matching layout params. With attach true,
    // LayoutInflater.inflate would return the parent, and bind would then search from the wrong
    // view; attaching by hand below keeps root as this layout's own top view.
    View root = inflater.inflate(R.layout.activity_board_event, parent, false);
    if (attachToParent) {
      // A caller that sets attachToParent to true must also pass a non-null parent, since this
      // call uses it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step stores its ID in id, looks the view up, and breaks out of this block on null.
    // Leaving the block therefore always means a required view is missing, and reaching the return
    // inside means all were found.
    missingId: {
      id = R.id.addButtonTextLay;
      // findChildViewById searches the root's descendants. If a view with this ID exists but is of
      // another class, the cast fails with ClassCastException rather than the missing-ID error
      // below.
      RelativeLayout addButtonTextLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addButtonTextLay == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edtButtonName;
      AppCompatEditText edtButtonName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtButtonName == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      AppCompatEditText edtDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEVentLink;
      AppCompatEditText edtEVentLink = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEVentLink == null) {
        break missingId;
      }

      id = R.id.edtEventName;
      AppCompatEditText edtEventName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEventName == null) {
        break missingId;
      }

      id = R.id.edtEventUrl;
      AppCompatEditText edtEventUrl = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEventUrl == null) {
        break missingId;
      }

      id = R.id.eventLinkHorizontalLine;
      View eventLinkHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (eventLinkHorizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLineAddButtonText;
      View horizontalLineAddButtonText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineAddButtonText == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      AppCompatImageView imgUpload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layEventFetchUrl;
      RelativeLayout layEventFetchUrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEventFetchUrl == null) {
        break missingId;
      }

      id = R.id.layEventFetchUrlHorizontalLine;
      View layEventFetchUrlHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (layEventFetchUrlHorizontalLine == null) {
        break missingId;
      }

      id = R.id.llButtonAndImage;
      LinearLayoutCompat llButtonAndImage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llButtonAndImage == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      // The root itself is used here with no ID lookup, so no null check is needed; the cast means
      // bind only accepts a RelativeLayout root.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtAddMuttonText;
      AppCompatTextView txtAddMuttonText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddMuttonText == null) {
        break missingId;
      }

      id = R.id.txtBannerImage;
      AppCompatTextView txtBannerImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBannerImage == null) {
        break missingId;
      }

      id = R.id.txtButtonTextCount;
      AppCompatTextView txtButtonTextCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtButtonTextCount == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtEventDes;
      AppCompatTextView txtEventDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventDes == null) {
        break missingId;
      }

      id = R.id.txtEventLink;
      AppCompatTextView txtEventLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventLink == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      AppCompatTextView txtEventName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEventUrl;
      AppCompatTextView txtEventUrl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventUrl == null) {
        break missingId;
      }

      id = R.id.txtFetchUrl;
      AppCompatTextView txtFetchUrl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFetchUrl == null) {
        break missingId;
      }

      id = R.id.txtTitleButton;
      AppCompatTextView txtTitleButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleButton == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it and main end up as the same object.
      return new ActivityBoardEventBinding((RelativeLayout) rootView, addButtonTextLay, btnPost,
          edtButtonName, edtDescription, edtEVentLink, edtEventName, edtEventUrl,
          eventLinkHorizontalLine, horizontalLineAddButtonText, imgBanner, imgUpload,
          layEventFetchUrl, layEventFetchUrlHorizontalLine, llButtonAndImage, llTopLayer, main,
          nestedScrollView, txtAddMuttonText, txtBannerImage, txtButtonTextCount, txtCancel,
          txtEventDes, txtEventLink, txtEventName, txtEventUrl, txtFetchUrl, txtTitleButton);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the message
    // names the view. Because the lookups stop at the first null, only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
