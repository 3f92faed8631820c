/*
 * Holds typed references to the edit-group sheet: two LinearLayout rows, a plain TextView and two
 * AppCompatTextView items under a LinearLayoutCompat root. inflate creates the tree from
 * layout_sheet_edit_group and passes it to bind. bind looks up the five children in field order
 * and throws a NullPointerException naming the first missing id; otherwise the private constructor
 * stores them.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetEditGroupBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayout llCancel;

  public final LinearLayout llEditLayer;

  /**
   * Typed as a plain TextView while the other text items are AppCompatTextView, matching its cast
   * in bind; its id is the snake_case tv_yes_meditate.
   */
  public final TextView tvYesMeditate;

  public final AppCompatTextView txtDeleteGroup;

  public final AppCompatTextView txtEditInfo;

  private LayoutSheetEditGroupBinding(LinearLayoutCompat rootView,
      LinearLayout llCancel, LinearLayout llEditLayer,
      TextView tvYesMeditate, AppCompatTextView txtDeleteGroup,
      AppCompatTextView txtEditInfo) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llEditLayer = llEditLayer;
    this.tvYesMeditate = tvYesMeditate;
    this.txtDeleteGroup = txtDeleteGroup;
    this.txtEditInfo = txtEditInfo;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters during inflation. addView runs before bind, so a later
   * missing view leaves the added tree in the parent, and a null parent with attachToParent true
   * throws from addView.
   */
  public static LayoutSheetEditGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheet_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSheetEditGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llEditLayer;
      LinearLayout llEditLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditLayer == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this id is snake_case, so the R constant and the field
      // name differ.
      id = R.id.tv_yes_meditate;
      TextView tvYesMeditate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesMeditate == null) {
        break missingId;
      }

      id = R.id.txtDeleteGroup;
      AppCompatTextView txtDeleteGroup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteGroup == null) {
        break missingId;
      }

      id = R.id.txtEditInfo;
      AppCompatTextView txtEditInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEditInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to LinearLayoutCompat here,
      // so a root of another type throws ClassCastException.
      return new LayoutSheetEditGroupBinding((LinearLayoutCompat) rootView, llCancel, llEditLayer,
          tvYesMeditate, txtDeleteGroup, txtEditInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
