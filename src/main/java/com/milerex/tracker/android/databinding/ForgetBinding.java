/*
 * Inflates the forget layout and gives typed access to its text views, an EditText and two
 * LinearLayoutCompat sections. inflate builds the tree and calls bind, which resolves each child
 * in order and throws a NullPointerException naming the first missing id. parentLayout is not
 * looked up but taken from the root, so it and getRoot return the same object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBckLogin;

  @NonNull
  public final LinearLayoutCompat laySend;

  @NonNull
  public final LinearLayoutCompat laySendConfirmation;

  @NonNull
  public final TextView login;

  /**
   * oldpass is typed as EditText, so the view under oldpass must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText oldpass;

  /**
   * This always holds the same instance as rootView, since bind passes the root for it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvFPH;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ForgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnBckLogin,
      @NonNull LinearLayoutCompat laySend, @NonNull LinearLayoutCompat laySendConfirmation,
      @NonNull TextView login, @NonNull EditText oldpass, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvFPH,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBckLogin = btnBckLogin;
    this.laySend = laySend;
    this.laySendConfirmation = laySendConfirmation;
    this.login = login;
    this.oldpass = oldpass;
    this.parentLayout = parentLayout;
    this.tvDesc = tvDesc;
    this.tvFPH = tvFPH;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.forget, parent, false);
    // Passing true here with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBckLogin;
      AppCompatTextView btnBckLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBckLogin == null) {
        break missingId;
      }

      id = R.id.laySend;
      LinearLayoutCompat laySend = ViewBindings.findChildViewById(rootView, id);
      if (laySend == null) {
        break missingId;
      }

      id = R.id.laySendConfirmation;
      LinearLayoutCompat laySendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (laySendConfirmation == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      // The root view itself serves as the parent layout
      LinearLayout parentLayout = (LinearLayout) rootView;

      // No lookup precedes this step, so id still held oldpass's value. Reassigning it before the
      // search keeps a missing tvDesc reported under its own id.
      id = 2131431120;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFPH;
      TextView tvFPH = ViewBindings.findChildViewById(rootView, id);
      if (tvFPH == null) {
        break missingId;
      }

      id = 2131431192;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentLayout, so both fields point at one
      // view.
      return new ForgetBinding((LinearLayout) rootView, btnBckLogin, laySend, laySendConfirmation,
          login, oldpass, parentLayout, tvDesc, tvFPH, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
