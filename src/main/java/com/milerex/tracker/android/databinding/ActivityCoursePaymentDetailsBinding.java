/*
 * Binds the inflated activity_course_payment_details layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up 42 child views by id, casts
 * the root itself to RelativeLayout, and passes all 44 references to the private constructor.
 * getRoot then returns that root. Every field is final, so a binding stays tied to the one view
 * tree it was built from. The first absent id aborts bind with a NullPointerException naming that
 * id, so a caller gets either a fully populated binding or none.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoursePaymentDetailsBinding implements ViewBinding {
  /**
   * Holds the exact view object passed to bind, cast to RelativeLayout, and is exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final CardView cardViewCourseDetails;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final LinearLayoutCompat constraintLayoutDetailView;

  @NonNull
  public final TextView discountErrorMessageTxt;

  @NonNull
  public final AppCompatEditText editTextAddress;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final AppCompatEditText editTextPhone;

  @NonNull
  public final AppCompatEditText editTextState;

  @NonNull
  public final AppCompatEditText editTextZipCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCal;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgStripe;

  @NonNull
  public final ShapeableImageView imgThumpNail;

  @NonNull
  public final ConstraintLayout layDiscount;

  /**
   * This is not a separate child view: bind assigns it the root cast to RelativeLayout, so
   * parentLayout and getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat rlCard;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final LinearLayoutCompat rlStripe;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputState;

  @NonNull
  public final TextInputLayout textInputZieCode;

  @NonNull
  public final AppCompatTextView textViewCourseName;

  @NonNull
  public final AppCompatTextView textViewLabelPrice;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewTeacherName;

  @NonNull
  public final AppCompatTextView tvBillingInformation;

  @NonNull
  public final AppCompatTextView tvBillingInformationDesc;

  @NonNull
  public final AppCompatTextView txtCard;

  @NonNull
  public final AppCompatTextView txtCoruseName;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtPay;

  @NonNull
  public final AppCompatTextView txtStripe;

  @NonNull
  public final AppCompatTextView txtSummary;

  /**
   * Parameters are positional and many share a type, for example 14 AppCompatTextView and 5
   * AppCompatEditText. Swapping two same-typed arguments in bind's call would still compile but
   * would wire the wrong views to the fields.
   */
  private ActivityCoursePaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull CardView cardViewCourseDetails,
      @NonNull EditText codeEditText, @NonNull LinearLayoutCompat constraintLayoutDetailView,
      @NonNull TextView discountErrorMessageTxt, @NonNull AppCompatEditText editTextAddress,
      @NonNull AppCompatEditText editTextEmail, @NonNull AppCompatEditText editTextPhone,
      @NonNull AppCompatEditText editTextState, @NonNull AppCompatEditText editTextZipCode,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgCal,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgStripe,
      @NonNull ShapeableImageView imgThumpNail, @NonNull ConstraintLayout layDiscount,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat rlCard, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull LinearLayoutCompat rlStripe, @NonNull Spinner spinnerCountryCode,
      @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPhone, @NonNull TextInputLayout textInputState,
      @NonNull TextInputLayout textInputZieCode, @NonNull AppCompatTextView textViewCourseName,
      @NonNull AppCompatTextView textViewLabelPrice, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewTeacherName,
      @NonNull AppCompatTextView tvBillingInformation,
      @NonNull AppCompatTextView tvBillingInformationDesc, @NonNull AppCompatTextView txtCard,
      @NonNull AppCompatTextView txtCoruseName, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFilter, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtPay, @NonNull AppCompatTextView txtStripe,
      @NonNull AppCompatTextView txtSummary) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cardViewCourseDetails = cardViewCourseDetails;
    this.codeEditText = codeEditText;
    this.constraintLayoutDetailView = constraintLayoutDetailView;
    this.discountErrorMessageTxt = discountErrorMessageTxt;
    this.editTextAddress = editTextAddress;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.editTextState = editTextState;
    this.editTextZipCode = editTextZipCode;
    this.imgBack = imgBack;
    this.imgCal = imgCal;
    this.imgFilter = imgFilter;
    this.imgStripe = imgStripe;
    this.imgThumpNail = imgThumpNail;
    this.layDiscount = layDiscount;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.rlCard = rlCard;
    this.rlDate = rlDate;
    this.rlFilter = rlFilter;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlStripe = rlStripe;
    this.spinnerCountryCode = spinnerCountryCode;
    this.textInputAddress = textInputAddress;
    this.textInputEmail = textInputEmail;
    this.textInputPhone = textInputPhone;
    this.textInputState = textInputState;
    this.textInputZieCode = textInputZieCode;
    this.textViewCourseName = textViewCourseName;
    this.textViewLabelPrice = textViewLabelPrice;
    this.textViewLocation = textViewLocation;
    this.textViewTeacherName = textViewTeacherName;
    this.tvBillingInformation = tvBillingInformation;
    this.tvBillingInformationDesc = tvBillingInformationDesc;
    this.txtCard = txtCard;
    this.txtCoruseName = txtCoruseName;
    this.txtDate = txtDate;
    this.txtFilter = txtFilter;
    this.txtInitial = txtInitial;
    this.txtPay = txtPay;
    this.txtStripe = txtStripe;
    this.txtSummary = txtSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCoursePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not generate layout params for the root from its
    // layout_* attributes. The root therefore gets params only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from that parent.
    // attachToRoot is false, so the returned View is the layout's own root and not the parent, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_course_payment_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so a missing-view failure leaves
    // that root attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePaymentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first failure stops the rest. If both imgBack and
      // txtPay are absent, the reported id is imgBack, because it is checked earlier.
      id = R.id.applyBtn;
      // findChildViewById returns null when rootView holds no view with this id. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but the
      // wrong class throws ClassCastException here instead of reaching the missing-view exception.
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cardViewCourseDetails;
      CardView cardViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCourseDetails == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      // Declared as plain EditText, unlike the other editable fields, so any EditText subclass
      // under this id passes the cast.
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDetailView;
      LinearLayoutCompat constraintLayoutDetailView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailView == null) {
        break missingId;
      }

      id = R.id.discountErrorMessageTxt;
      TextView discountErrorMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountErrorMessageTxt == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      AppCompatEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      AppCompatEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextState;
      AppCompatEditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editTextZipCode;
      AppCompatEditText editTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCal;
      AppCompatImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgStripe;
      AppCompatImageView imgStripe = ViewBindings.findChildViewById(rootView, id);
      if (imgStripe == null) {
        break missingId;
      }

      id = R.id.imgThumpNail;
      ShapeableImageView imgThumpNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpNail == null) {
        break missingId;
      }

      id = R.id.layDiscount;
      ConstraintLayout layDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after the 16 lookups above succeed; a
      // non-RelativeLayout root that lacks applyBtn reports the missing view instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCard;
      LinearLayoutCompat rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlStripe;
      LinearLayoutCompat rlStripe = ViewBindings.findChildViewById(rootView, id);
      if (rlStripe == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPhone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.textInputState;
      TextInputLayout textInputState = ViewBindings.findChildViewById(rootView, id);
      if (textInputState == null) {
        break missingId;
      }

      id = R.id.textInputZieCode;
      TextInputLayout textInputZieCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputZieCode == null) {
        break missingId;
      }

      id = R.id.textViewCourseName;
      AppCompatTextView textViewCourseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseName == null) {
        break missingId;
      }

      id = R.id.textViewLabelPrice;
      AppCompatTextView textViewLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPrice == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTeacherName;
      AppCompatTextView textViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeacherName == null) {
        break missingId;
      }

      id = R.id.tvBillingInformation;
      AppCompatTextView tvBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInformation == null) {
        break missingId;
      }

      id = R.id.tvBillingInformationDesc;
      AppCompatTextView tvBillingInformationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInformationDesc == null) {
        break missingId;
      }

      id = R.id.txtCard;
      AppCompatTextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtPay;
      AppCompatTextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtStripe;
      AppCompatTextView txtStripe = ViewBindings.findChildViewById(rootView, id);
      if (txtStripe == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      // This is the 42nd and last lookup. Getting past it means every required id was found.
      AppCompatTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field, so rootView and parentLayout
      // refer to the same object. The argument order must match the constructor's parameter order.
      return new ActivityCoursePaymentDetailsBinding((RelativeLayout) rootView, applyBtn,
          cardViewCourseDetails, codeEditText, constraintLayoutDetailView, discountErrorMessageTxt,
          editTextAddress, editTextEmail, editTextPhone, editTextState, editTextZipCode, imgBack,
          imgCal, imgFilter, imgStripe, imgThumpNail, layDiscount, parentLayout, progressBar,
          rlCard, rlDate, rlFilter, rlHeadingLayer, rlStripe, spinnerCountryCode, textInputAddress,
          textInputEmail, textInputPhone, textInputState, textInputZieCode, textViewCourseName,
          textViewLabelPrice, textViewLocation, textViewTeacherName, tvBillingInformation,
          tvBillingInformationDesc, txtCard, txtCoruseName, txtDate, txtFilter, txtInitial, txtPay,
          txtStripe, txtSummary);
    }
    // getResourceName returns the fully qualified name in the form package:id/entry. For example,
    // a missing txtPay gives a message ending in ":id/txtPay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
