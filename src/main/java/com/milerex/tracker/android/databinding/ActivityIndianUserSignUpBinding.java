/*
 * Gives typed, final access to the views of the activity_indian_user_sign_up layout, whose root is
 * a LinearLayout holding a login button, several text inputs, one-time-code and password sections
 * and two plain views. Inflating through either inflate overload leads to bind, and bind can also
 * wrap a hierarchy inflated elsewhere. bind checks every required child in the fixed order of its
 * field list, casting each to the type its field declares, and either builds the object through
 * the private constructor or throws a NullPointerException naming the first absent ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIndianUserSignUpBinding implements ViewBinding {
  /**
   * The inflated root; parentLayout is the same object, and getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmpass;

  @NonNull
  public final EditText edtEnterOtp;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtMobileOrEmail;

  @NonNull
  public final EditText email;

  /**
   * Declared as LoginButton from the imported login widget library, so the view under
   * fb_login_button must be that type or bind fails with ClassCastException.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  /**
   * Uses the app's CircularImageView, so the layout must declare that class for img_profilepic.
   */
  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final LinearLayoutCompat llEmailOrPhone;

  @NonNull
  public final LinearLayoutCompat llOtpSection;

  @NonNull
  public final LinearLayoutCompat llPassSection;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText name;

  /**
   * Filled by casting the root rather than by a child lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText pass;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout rlSignupHeadingLayer;

  @NonNull
  public final TextView txtEmailNotifDes;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView txtSendOtp;

  @NonNull
  public final TextView txtSignupTitle;

  @NonNull
  public final TextView txtVerify;

  /**
   * Typed only as View, so any widget carrying R.id.view satisfies bind; callers needing more must
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Same as view: held as a bare View with no cast in bind.
   */
  @NonNull
  public final View view1;

  /**
   * Argument order matches the field order and the order of lookups in bind; a new view must be
   * added in all three places or arguments shift.
   */
  private ActivityIndianUserSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmpass, @NonNull EditText edtEnterOtp,
      @NonNull EditText edtMobileNumber, @NonNull EditText edtMobileOrEmail,
      @NonNull EditText email, @NonNull LoginButton fbLoginButton,
      @NonNull CircularImageView imgProfilepic, @NonNull LinearLayoutCompat llEmailOrPhone,
      @NonNull LinearLayoutCompat llOtpSection, @NonNull LinearLayoutCompat llPassSection,
      @NonNull TextView login, @NonNull EditText name, @NonNull LinearLayout parentLayout,
      @NonNull EditText pass, @NonNull TextView privacy,
      @NonNull RelativeLayout rlSignupHeadingLayer, @NonNull TextView txtEmailNotifDes,
      @NonNull TextView txtResendOtp, @NonNull TextView txtSendOtp, @NonNull TextView txtSignupTitle,
      @NonNull TextView txtVerify, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.confirmpass = confirmpass;
    this.edtEnterOtp = edtEnterOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.edtMobileOrEmail = edtMobileOrEmail;
    this.email = email;
    this.fbLoginButton = fbLoginButton;
    this.imgProfilepic = imgProfilepic;
    this.llEmailOrPhone = llEmailOrPhone;
    this.llOtpSection = llOtpSection;
    this.llPassSection = llPassSection;
    this.login = login;
    this.name = name;
    this.parentLayout = parentLayout;
    this.pass = pass;
    this.privacy = privacy;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.txtEmailNotifDes = txtEmailNotifDes;
    this.txtResendOtp = txtResendOtp;
    this.txtSendOtp = txtSendOtp;
    this.txtSignupTitle = txtSignupTitle;
    this.txtVerify = txtVerify;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params are applied until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityIndianUserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityIndianUserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; parent is still used
    // to create suitable layout params.
    View root = inflater.inflate(R.layout.activity_indian_user_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only on a hierarchy whose root is a LinearLayout and which contains all twenty-two child
   * IDs checked below.
   */
  @NonNull
  public static ActivityIndianUserSignUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each check sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // Lookups run in field order; e.g. if both confirmpass and pass are absent, confirmpass is
      // reported because it comes first.
      id = R.id.confirmpass;
      EditText confirmpass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.edtEnterOtp;
      EditText edtEnterOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEnterOtp == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtMobileOrEmail;
      EditText edtMobileOrEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileOrEmail == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      // The lookup returns a View; the cast to LoginButton throws ClassCastException if the ID
      // belongs to another widget type, before the null check runs.
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      CircularImageView imgProfilepic = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.llEmailOrPhone;
      LinearLayoutCompat llEmailOrPhone = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.llOtpSection;
      LinearLayoutCompat llOtpSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llOtpSection == null) {
        break missingId;
      }

      id = R.id.llPassSection;
      LinearLayoutCompat llPassSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPassSection == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is taken directly since findChildViewById searches only the root's descendants,
      // never the root itself.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.pass;
      EditText pass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rlSignupHeadingLayer;
      RelativeLayout rlSignupHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSignupHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtEmailNotifDes;
      TextView txtEmailNotifDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailNotifDes == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtSendOtp;
      TextView txtSendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignupTitle == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only absence of R.id.view fails this step, not its type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Twenty-four arguments, the root passed both as rootView and as parentLayout.
      return new ActivityIndianUserSignUpBinding((LinearLayout) rootView, confirmpass, edtEnterOtp,
          edtMobileNumber, edtMobileOrEmail, email, fbLoginButton, imgProfilepic, llEmailOrPhone,
          llOtpSection, llPassSection, login, name, parentLayout, pass, privacy,
          rlSignupHeadingLayer, txtEmailNotifDes, txtResendOtp, txtSendOtp, txtSignupTitle,
          txtVerify, view, view1);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.milerex.tracker.android:id/txtVerify" when txtVerify is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never see a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
