/*
 * Gives typed access to the views of the activity_delete_account layout through final fields, so
 * callers need not look them up by id. Both inflate overloads build the layout and pass its root
 * to bind; a caller may also call bind on a root it already has. bind finds and casts each
 * required child before it calls the private constructor. So every field of a returned binding
 * holds a view that was found, and getRoot and parentLayout both return the root RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, because bind passes the root view for both constructor
   * arguments.
   */
  private final RelativeLayout rootView;

  public final AppCompatTextView ButtonCancel;

  public final AppCompatTextView ButtonSet;

  public final TextView btnDelete;

  public final EditText deleteCode;

  public final LinearLayoutCompat layBottom;

  public final LinearLayoutCompat layDeleteConfirmation;

  public final LinearLayoutCompat layoutButtons;

  public final RelativeLayout parentLayout;

  public final ProgressBar progressBar;

  public final AppCompatTextView textViewTitle;

  public final TextView textViewTitle1;

  public final TextView textaction1;

  public final AppCompatTextView textdesc;

  public final TextView tvCancel;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores the views as
   * given and checks nothing.
   */
  private ActivityDeleteAccountBinding(RelativeLayout rootView,
      AppCompatTextView ButtonCancel, AppCompatTextView ButtonSet,
      TextView btnDelete, EditText deleteCode,
      LinearLayoutCompat layBottom, LinearLayoutCompat layDeleteConfirmation,
      LinearLayoutCompat layoutButtons, RelativeLayout parentLayout,
      ProgressBar progressBar, AppCompatTextView textViewTitle,
      TextView textViewTitle1, TextView textaction1,
      AppCompatTextView textdesc, TextView tvCancel) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.btnDelete = btnDelete;
    this.deleteCode = deleteCode;
    this.layBottom = layBottom;
    this.layDeleteConfirmation = layDeleteConfirmation;
    this.layoutButtons = layoutButtons;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
    this.textViewTitle1 = textViewTitle1;
    this.textaction1 = textaction1;
    this.textdesc = textdesc;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the view that was passed to bind. When the binding came from inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing until the caller
   * adds it somewhere.
   */
  public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. A
    // non-null parent still lets the inflater build matching layout params. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. A root of another type throws
   * ClassCastException at the cast below, unless a missing child has already broken out of the
   * block.
   */
  public static ActivityDeleteAccountBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was absent.
    // Lookups run in the order written: if btn_delete and tv_cancel are both missing, only
    // btn_delete is reported.
    missingId: {
      id = R.id.ButtonCancel;
      AppCompatTextView ButtonCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatTextView ButtonSet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.delete_code;
      EditText deleteCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_delete_confirmation;
      LinearLayoutCompat layDeleteConfirmation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layDeleteConfirmation == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so there is no lookup or null check for it.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      TextView textViewTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textaction1;
      TextView textaction1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textaction1 == null) {
        break missingId;
      }

      id = R.id.textdesc;
      AppCompatTextView textdesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textdesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups have returned non-null views.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, ButtonCancel, ButtonSet,
          btnDelete, deleteCode, layBottom, layDeleteConfirmation, layoutButtons, parentLayout,
          progressBar, textViewTitle, textViewTitle1, textaction1, textdesc, tvCancel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
