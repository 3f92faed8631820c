/*
 * Binds the dialog_language_confiramation layout, a LinearLayoutCompat root with three
 * AppCompatTextViews, to typed fields. Each inflate overload funnels into bind, which looks up
 * each text view by id and either builds the binding or throws naming the first id it could not
 * find. The fields never change after construction.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class DialogLanguageConfiramationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtBtnNo;

  @NonNull
  public final AppCompatTextView txtBtnYes;

  @NonNull
  public final AppCompatTextView txtContent;

  private DialogLanguageConfiramationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtBtnNo, @NonNull AppCompatTextView txtBtnYes,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.txtBtnNo = txtBtnNo;
    this.txtBtnYes = txtBtnYes;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageConfiramationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageConfiramationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent. A
    // given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_language_confiramation, parent, false);
    // When this is true, parent must not be null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageConfiramationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each missing view exits this block with id set to its resource id, so the code after the
    // block knows which one failed.
    missingId: {
      id = R.id.txtBtnNo;
      AppCompatTextView txtBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnNo == null) {
        break missingId;
      }

      id = R.id.txtBtnYes;
      AppCompatTextView txtBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnYes == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat; any other root type
      // throws a ClassCastException here, after all three lookups succeed.
      return new DialogLanguageConfiramationBinding((LinearLayoutCompat) rootView, txtBtnNo,
          txtBtnYes, txtContent);
    }
    // id holds the last lookup tried. For example, if txtBtnYes is missing it is R.id.txtBtnYes,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
