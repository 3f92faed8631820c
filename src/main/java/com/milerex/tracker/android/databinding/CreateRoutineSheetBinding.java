/*
 * Holds typed references to the create_routine_sheet layout. Its RelativeLayout root contains an
 * AppCompatEditText, a ShapeableImageView, an AppCompatImageView, a LinearLayoutCompat and three
 * AppCompatTextViews. inflate creates the hierarchy and passes the root to bind, which looks up
 * the seven children by id in field order and hands them to the private constructor. If a child is
 * absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateRoutineSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtRoutineName;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClsoe;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView txtCreate;

  @NonNull
  public final AppCompatTextView txtRoutine;

  @NonNull
  public final AppCompatTextView txtRoutineName;

  /**
   * Private, so bindings come only from bind after all seven lookups have succeeded.
   */
  private CreateRoutineSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtRoutineName, @NonNull ShapeableImageView imgBanner,
      @NonNull AppCompatImageView imgClsoe, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView txtCreate, @NonNull AppCompatTextView txtRoutine,
      @NonNull AppCompatTextView txtRoutineName) {
    this.rootView = rootView;
    this.edtRoutineName = edtRoutineName;
    this.imgBanner = imgBanner;
    this.imgClsoe = imgClsoe;
    this.llContent = llContent;
    this.txtCreate = txtCreate;
    this.txtRoutine = txtRoutine;
    this.txtRoutineName = txtRoutineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches manually if asked, so the parent still shapes the
   * layout parameters. parent must be non-null when attachToParent is true, and a missing child
   * still throws after the root has been added to parent.
   */
  @NonNull
  public static CreateRoutineSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_routine_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if edtRoutineName and imgBanner are present but imgClsoe is absent, the third
   * lookup returns null and id stays at R.id.imgClsoe. The remaining four children are not
   * searched.
   */
  @NonNull
  public static CreateRoutineSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtRoutineName;
      AppCompatEditText edtRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (edtRoutineName == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClsoe;
      AppCompatImageView imgClsoe = ViewBindings.findChildViewById(rootView, id);
      if (imgClsoe == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      AppCompatTextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txtRoutine;
      AppCompatTextView txtRoutine = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutine == null) {
        break missingId;
      }

      id = R.id.txtRoutineName;
      AppCompatTextView txtRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineName == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups. A root that holds every child but is
      // not a RelativeLayout fails here with ClassCastException.
      return new CreateRoutineSheetBinding((RelativeLayout) rootView, edtRoutineName, imgBanner,
          imgClsoe, llContent, txtCreate, txtRoutine, txtRoutineName);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
