/*
 * Binds the layout_sheet_group_success layout, a LinearLayoutCompat root with one image and four
 * AppCompatTextView children. bind checks each child in a fixed order and either returns an
 * instance holding all five or throws on the first missing id. inflate builds the tree and then
 * calls bind on its root.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetGroupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgGroupSuccess;

  @NonNull
  public final AppCompatTextView txtAddMember;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtSuccessMsg;

  @NonNull
  public final AppCompatTextView txtSuccessTitle;

  private LayoutSheetGroupSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgGroupSuccess, @NonNull AppCompatTextView txtAddMember,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtSuccessMsg,
      @NonNull AppCompatTextView txtSuccessTitle) {
    this.rootView = rootView;
    this.imgGroupSuccess = imgGroupSuccess;
    this.txtAddMember = txtAddMember;
    this.txtDesc = txtDesc;
    this.txtSuccessMsg = txtSuccessMsg;
    this.txtSuccessTitle = txtSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetGroupSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The four text views share one type, so the casts cannot tell them apart; only the id decides
    // which field each view fills.
    missingId: {
      id = R.id.imgGroupSuccess;
      AppCompatImageView imgGroupSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgGroupSuccess);
      if (imgGroupSuccess == null) {
        break missingId;
      }

      id = R.id.txtAddMember;
      AppCompatTextView txtAddMember = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtAddMember);
      if (txtAddMember == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDesc);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSuccessMsg;
      AppCompatTextView txtSuccessMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtSuccessMsg);
      if (txtSuccessMsg == null) {
        break missingId;
      }

      id = R.id.txtSuccessTitle;
      AppCompatTextView txtSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtSuccessTitle);
      if (txtSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which is why every field can be marked
      // NonNull.
      return new LayoutSheetGroupSuccessBinding((LinearLayoutCompat) rootView, imgGroupSuccess,
          txtAddMember, txtDesc, txtSuccessMsg, txtSuccessTitle);
    }
    // Example: if imgGroupSuccess and txtAddMember exist but txtDesc does not, the break happens
    // at the third lookup and the message names txtDesc. In that case txtSuccessMsg and
    // txtSuccessTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSheetGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout's root, not the parent,
    // while parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_sheet_group_success, parent, false);
    // In this branch parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
