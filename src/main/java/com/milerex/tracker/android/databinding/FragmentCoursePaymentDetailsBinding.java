/*
 * Gives typed, final references to the views of the course payment details layout, so callers use
 * fields instead of repeated id lookups. inflate builds the layout from
 * R.layout.fragment_course_payment_details, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up each child view by id in a fixed order and builds the object only
 * when all are found. Otherwise it throws and names the first id it could not find. The private
 * constructor sets every field once, so a binding never holds a null view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milerex.tracker.android.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * layout it came from.
 */
public final class FragmentCoursePaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final MaterialToolbar appToolbar;

  public final AppCompatButton buttonApply;

  public final AppCompatImageButton buttonCancelCode;

  public final AppCompatButton buttonNext;

  public final CardView cardViewCourseDetails;

  public final AppCompatCheckBox checkBoxSameAddress;

  /**
   * A nested ConstraintLayout found by id among the root's descendants; it is a different object
   * from rootView even though both have the same type.
   */
  public final ConstraintLayout constraintLayoutDetailView;

  public final AppCompatEditText editTextAddress;

  public final AppCompatEditText editTextDiscountCode;

  public final AppCompatEditText editTextPhone;

  public final AppCompatEditText editTextState;

  public final AppCompatEditText editTextZipCode;

  /**
   * Group draws nothing itself; visibility and elevation set on it are applied to the views it
   * references in the layout, and the same holds for the other Group fields.
   */
  public final Group groupDiscount;

  public final Group groupExpenses;

  public final Group groupInstallment;

  public final Group groupSelectedCourse;

  /**
   * Guideline is an invisible anchor for constraints, yet it is bound like any other view, so the
   * layout must keep this id or bind fails.
   */
  public final Guideline guideline4;

  public final Guideline guidelineEnd;

  public final ShapeableImageView imageViewCourse;

  public final AppCompatRadioButton radioButtonPayFull;

  public final AppCompatRadioButton radioButtonPayInstallment;

  public final TextInputLayout textInputAddress;

  public final TextInputLayout textInputPhone;

  public final TextInputLayout textInputState;

  /**
   * The field name matches the layout id R.id.textInputZieCode used in bind, so renaming the field
   * alone does not change which view is looked up.
   */
  public final TextInputLayout textInputZieCode;

  public final AppCompatTextView textViewCourse;

  public final AppCompatTextView textViewCourseName;

  public final AppCompatTextView textViewCoursePrice;

  public final AppCompatTextView textViewDate;

  public final AppCompatTextView textViewDefaultExpense;

  public final MaterialTextView textViewDescription;

  public final MaterialTextView textViewExpensePrice;

  public final AppCompatTextView textViewExpenses;

  public final AppCompatTextView textViewFullAmount;

  public final AppCompatTextView textViewInstallmentAmount;

  public final AppCompatTextView textViewInstallmentDetails;

  public final AppCompatTextView textViewLabelPrice;

  public final AppCompatTextView textViewLocation;

  public final MaterialTextView textViewPrice;

  public final AppCompatTextView textViewTeacherName;

  public final AppCompatTextView textViewTitle;

  public final AppCompatTextView textViewTitleRoomBoard;

  public final AppCompatTextView textViewTitleSelectCourseOption;

  /**
   * Private, so an instance only comes from bind or the inflate methods, where each argument has
   * already been checked for null; parameters follow the field order.
   */
  private FragmentCoursePaymentDetailsBinding(ConstraintLayout rootView,
      AppBarLayout appBar, MaterialToolbar appToolbar,
      AppCompatButton buttonApply, AppCompatImageButton buttonCancelCode,
      AppCompatButton buttonNext, CardView cardViewCourseDetails,
      AppCompatCheckBox checkBoxSameAddress,
      ConstraintLayout constraintLayoutDetailView,
      AppCompatEditText editTextAddress, AppCompatEditText editTextDiscountCode,
      AppCompatEditText editTextPhone, AppCompatEditText editTextState,
      AppCompatEditText editTextZipCode, Group groupDiscount,
      Group groupExpenses, Group groupInstallment,
      Group groupSelectedCourse, Guideline guideline4,
      Guideline guidelineEnd, ShapeableImageView imageViewCourse,
      AppCompatRadioButton radioButtonPayFull,
      AppCompatRadioButton radioButtonPayInstallment,
      TextInputLayout textInputAddress, TextInputLayout textInputPhone,
      TextInputLayout textInputState, TextInputLayout textInputZieCode,
      AppCompatTextView textViewCourse, AppCompatTextView textViewCourseName,
      AppCompatTextView textViewCoursePrice, AppCompatTextView textViewDate,
      AppCompatTextView textViewDefaultExpense,
      MaterialTextView textViewDescription,
      MaterialTextView textViewExpensePrice, AppCompatTextView textViewExpenses,
      AppCompatTextView textViewFullAmount,
      AppCompatTextView textViewInstallmentAmount,
      AppCompatTextView textViewInstallmentDetails,
      AppCompatTextView textViewLabelPrice, AppCompatTextView textViewLocation,
      MaterialTextView textViewPrice, AppCompatTextView textViewTeacherName,
      AppCompatTextView textViewTitle, AppCompatTextView textViewTitleRoomBoard,
      AppCompatTextView textViewTitleSelectCourseOption) {
    // No null checks are needed here because bind breaks out before construction if any lookup
    // returned null.
    this.rootView = rootView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.buttonApply = buttonApply;
    this.buttonCancelCode = buttonCancelCode;
    this.buttonNext = buttonNext;
    this.cardViewCourseDetails = cardViewCourseDetails;
    this.checkBoxSameAddress = checkBoxSameAddress;
    this.constraintLayoutDetailView = constraintLayoutDetailView;
    this.editTextAddress = editTextAddress;
    this.editTextDiscountCode = editTextDiscountCode;
    this.editTextPhone = editTextPhone;
    this.editTextState = editTextState;
    this.editTextZipCode = editTextZipCode;
    this.groupDiscount = groupDiscount;
    this.groupExpenses = groupExpenses;
    this.groupInstallment = groupInstallment;
    this.groupSelectedCourse = groupSelectedCourse;
    this.guideline4 = guideline4;
    this.guidelineEnd = guidelineEnd;
    this.imageViewCourse = imageViewCourse;
    this.radioButtonPayFull = radioButtonPayFull;
    this.radioButtonPayInstallment = radioButtonPayInstallment;
    this.textInputAddress = textInputAddress;
    this.textInputPhone = textInputPhone;
    this.textInputState = textInputState;
    this.textInputZieCode = textInputZieCode;
    this.textViewCourse = textViewCourse;
    this.textViewCourseName = textViewCourseName;
    this.textViewCoursePrice = textViewCoursePrice;
    this.textViewDate = textViewDate;
    this.textViewDefaultExpense = textViewDefaultExpense;
    this.textViewDescription = textViewDescription;
    this.textViewExpensePrice = textViewExpensePrice;
    this.textViewExpenses = textViewExpenses;
    this.textViewFullAmount = textViewFullAmount;
    this.textViewInstallmentAmount = textViewInstallmentAmount;
    this.textViewInstallmentDetails = textViewInstallmentDetails;
    this.textViewLabelPrice = textViewLabelPrice;
    this.textViewLocation = textViewLocation;
    this.textViewPrice = textViewPrice;
    this.textViewTeacherName = textViewTeacherName;
    this.textViewTitle = textViewTitle;
    this.textViewTitleRoomBoard = textViewTitleRoomBoard;
    this.textViewTitleSelectCourseOption = textViewTitleSelectCourseOption;
  }

  /**
   * Returns the same root each call; after inflate(inflater) this view has no parent until the
   * caller adds it somewhere.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container at
   * this point.
   */
  public static FragmentCoursePaymentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs and a
   * null parent throws NullPointerException.
   */
  public static FragmentCoursePaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned view is the layout's own root rather than
    // parent; parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_course_payment_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the inflated
      // view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout; throws NullPointerException naming the first
   * missing child id, and ClassCastException if rootView is not a ConstraintLayout, since that
   * cast runs only after all lookups succeed.
   */
  public static FragmentCoursePaymentDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id still holds the id that
      // failed; the order of these steps decides which id is reported when several views are
      // missing.
      id = R.id.appBar;
      // findChildViewById searches the views under rootView but not rootView itself, and returns
      // null rather than throwing when no view matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancelCode;
      AppCompatImageButton buttonCancelCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCode == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cardViewCourseDetails;
      CardView cardViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCourseDetails == null) {
        break missingId;
      }

      id = R.id.checkBoxSameAddress;
      AppCompatCheckBox checkBoxSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSameAddress == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDetailView;
      ConstraintLayout constraintLayoutDetailView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailView == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      AppCompatEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      AppCompatEditText editTextDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountCode == null) {
        break missingId;
      }

      // Example: if both editTextPhone and editTextState are absent, the block breaks here at
      // editTextPhone and the message names only that id.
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

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupExpenses;
      Group groupExpenses = ViewBindings.findChildViewById(rootView, id);
      if (groupExpenses == null) {
        break missingId;
      }

      id = R.id.groupInstallment;
      Group groupInstallment = ViewBindings.findChildViewById(rootView, id);
      if (groupInstallment == null) {
        break missingId;
      }

      id = R.id.groupSelectedCourse;
      Group groupSelectedCourse = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedCourse == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.imageViewCourse;
      ShapeableImageView imageViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCourse == null) {
        break missingId;
      }

      id = R.id.radioButtonPayFull;
      AppCompatRadioButton radioButtonPayFull = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayFull == null) {
        break missingId;
      }

      id = R.id.radioButtonPayInstallment;
      AppCompatRadioButton radioButtonPayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayInstallment == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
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

      id = R.id.textViewCourse;
      AppCompatTextView textViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourse == null) {
        break missingId;
      }

      id = R.id.textViewCourseName;
      AppCompatTextView textViewCourseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseName == null) {
        break missingId;
      }

      id = R.id.textViewCoursePrice;
      AppCompatTextView textViewCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoursePrice == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDefaultExpense;
      AppCompatTextView textViewDefaultExpense = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultExpense == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewExpensePrice;
      MaterialTextView textViewExpensePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensePrice == null) {
        break missingId;
      }

      id = R.id.textViewExpenses;
      AppCompatTextView textViewExpenses = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenses == null) {
        break missingId;
      }

      id = R.id.textViewFullAmount;
      AppCompatTextView textViewFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullAmount == null) {
        break missingId;
      }

      id = R.id.textViewInstallmentAmount;
      AppCompatTextView textViewInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.textViewInstallmentDetails;
      AppCompatTextView textViewInstallmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallmentDetails == null) {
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

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTeacherName;
      AppCompatTextView textViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeacherName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleRoomBoard;
      AppCompatTextView textViewTitleRoomBoard = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRoomBoard == null) {
        break missingId;
      }

      id = R.id.textViewTitleSelectCourseOption;
      AppCompatTextView textViewTitleSelectCourseOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectCourseOption == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentCoursePaymentDetailsBinding((ConstraintLayout) rootView, appBar,
          appToolbar, buttonApply, buttonCancelCode, buttonNext, cardViewCourseDetails,
          checkBoxSameAddress, constraintLayoutDetailView, editTextAddress, editTextDiscountCode,
          editTextPhone, editTextState, editTextZipCode, groupDiscount, groupExpenses,
          groupInstallment, groupSelectedCourse, guideline4, guidelineEnd, imageViewCourse,
          radioButtonPayFull, radioButtonPayInstallment, textInputAddress, textInputPhone,
          textInputState, textInputZieCode, textViewCourse, textViewCourseName, textViewCoursePrice,
          textViewDate, textViewDefaultExpense, textViewDescription, textViewExpensePrice,
          textViewExpenses, textViewFullAmount, textViewInstallmentAmount,
          textViewInstallmentDetails, textViewLabelPrice, textViewLocation, textViewPrice,
          textViewTeacherName, textViewTitle, textViewTitleRoomBoard,
          textViewTitleSelectCourseOption);
    }
    // Reached only through a break, so id is the failed lookup's id; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, for
    // example a layout lacking buttonNext fails with a message ending in id/buttonNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
