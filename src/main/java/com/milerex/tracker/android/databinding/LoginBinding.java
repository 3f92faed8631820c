/*
 * Holds typed references to the 26 views that the login layout must contain, for code that drives
 * that screen. inflate builds R.layout.login and then delegates to bind, and bind may also be
 * called alone on a tree that is already inflated. bind looks each view up by ID in a fixed order,
 * stops at the first one it cannot find, and throws with that ID's resource name. Otherwise it
 * passes every reference to the private constructor. The root must be a LinearLayout, and getRoot
 * returns it with that type.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;

public final class LoginBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns this same object, and the 26 public fields are
   * views beneath it.
   */
  private final LinearLayout rootView;

  public final TextView createAccount;

  public final EditText edtEnterOtp;

  public final EditText edtMobileNumber;

  public final EditText email;

  /**
   * A login widget class from a library rather than a platform view; the lookup result is assigned
   * to this type, so a view with this ID of any other class fails at runtime.
   */
  public final LoginButton fbLoginButton;

  public final TextView forgetpassword;

  public final AppCompatTextView googleSignin;

  public final ImageView imgArrow;

  public final ImageView imgGLogin;

  public final ImageView imgphoneLogin;

  public final LinearLayout llEmailFlow;

  public final LinearLayoutCompat llEmailOrPhone;

  public final RelativeLayout llGoogleSignin;

  public final LinearLayout llLoginButtonLayer;

  public final LinearLayout llOtpButtonLayer;

  public final LinearLayoutCompat llOtpSection;

  public final RelativeLayout llSignupWithNumber;

  public final LinearLayoutCompat llSocialMediaLogin;

  public final TextView login;

  public final EditText pass;

  public final TextView showPassword;

  public final AppCompatTextView tvBack;

  public final TextView tvWelcomeBack;

  public final TextView txtSendOtp;

  public final TextView txtSignupWithNumber;

  public final TextView txtVerifyOtp;

  /**
   * Private so that a binding only exists after bind has confirmed each of the 26 views is
   * non-null; this constructor only copies references.
   */
  private LoginBinding(LinearLayout rootView, TextView createAccount, EditText edtEnterOtp,
      EditText edtMobileNumber, EditText email, LoginButton fbLoginButton, TextView forgetpassword,
      AppCompatTextView googleSignin, ImageView imgArrow, ImageView imgGLogin, ImageView imgphoneLogin,
      LinearLayout llEmailFlow, LinearLayoutCompat llEmailOrPhone, RelativeLayout llGoogleSignin,
      LinearLayout llLoginButtonLayer, LinearLayout llOtpButtonLayer, LinearLayoutCompat llOtpSection,
      RelativeLayout llSignupWithNumber, LinearLayoutCompat llSocialMediaLogin, TextView login,
      EditText pass, TextView showPassword, AppCompatTextView tvBack, TextView tvWelcomeBack,
      TextView txtSendOtp, TextView txtSignupWithNumber, TextView txtVerifyOtp) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.edtEnterOtp = edtEnterOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.email = email;
    this.fbLoginButton = fbLoginButton;
    this.forgetpassword = forgetpassword;
    this.googleSignin = googleSignin;
    this.imgArrow = imgArrow;
    this.imgGLogin = imgGLogin;
    this.imgphoneLogin = imgphoneLogin;
    this.llEmailFlow = llEmailFlow;
    this.llEmailOrPhone = llEmailOrPhone;
    this.llGoogleSignin = llGoogleSignin;
    this.llLoginButtonLayer = llLoginButtonLayer;
    this.llOtpButtonLayer = llOtpButtonLayer;
    this.llOtpSection = llOtpSection;
    this.llSignupWithNumber = llSignupWithNumber;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.login = login;
    this.pass = pass;
    this.showPassword = showPassword;
    this.tvBack = tvBack;
    this.tvWelcomeBack = tvWelcomeBack;
    this.txtSendOtp = txtSendOtp;
    this.txtSignupWithNumber = txtSignupWithNumber;
    this.txtVerifyOtp = txtVerifyOtp;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a parent.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.login and binds it. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent, which bind needs; parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // Manual attach after inflation, so the tree matches an inflater attach but the root stays
      // in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a LinearLayout. Unlike the livefeed binding, the
   * root is cast only in the final constructor call, so a wrong root type throws
   * ClassCastException only after all 26 lookups succeed.
   */
  public static LoginBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing ends the block.
    int id;
    // Each break missingId skips the return and falls through to the throw; the block never ends
    // normally because its last statement returns.
    missingId: {
      id = R.id.create_account;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.edtEnterOtp;
      EditText edtEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterOtp == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.forgetpassword;
      TextView forgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.google_signin;
      AppCompatTextView googleSignin = ViewBindings.findChildViewById(rootView, id);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.imgphoneLogin;
      ImageView imgphoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgphoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_Email_flow;
      LinearLayout llEmailFlow = ViewBindings.findChildViewById(rootView, id);
      if (llEmailFlow == null) {
        break missingId;
      }

      id = R.id.ll_Email_Or_Phone;
      LinearLayoutCompat llEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.ll_google_signin;
      RelativeLayout llGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.id.ll_login_button_layer;
      LinearLayout llLoginButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginButtonLayer == null) {
        break missingId;
      }

      id = R.id.ll_otp_button_layer;
      LinearLayout llOtpButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llOtpButtonLayer == null) {
        break missingId;
      }

      id = R.id.ll_otp_section;
      LinearLayoutCompat llOtpSection = ViewBindings.findChildViewById(rootView, id);
      if (llOtpSection == null) {
        break missingId;
      }

      id = R.id.ll_signup_with_number;
      RelativeLayout llSignupWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSignupWithNumber == null) {
        break missingId;
      }

      id = R.id.ll_social_media_login;
      LinearLayoutCompat llSocialMediaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.show_password;
      TextView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.txtSendOtp;
      TextView txtSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSignupWithNumber;
      TextView txtSignupWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupWithNumber == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      TextView txtVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // Reached only when none of the 26 lookups returned null, so every public field of the
      // result is non-null.
      return new LoginBinding((LinearLayout) rootView, createAccount, edtEnterOtp, edtMobileNumber,
          email, fbLoginButton, forgetpassword, googleSignin, imgArrow, imgGLogin, imgphoneLogin,
          llEmailFlow, llEmailOrPhone, llGoogleSignin, llLoginButtonLayer, llOtpButtonLayer,
          llOtpSection, llSignupWithNumber, llSocialMediaLogin, login, pass, showPassword, tvBack,
          tvWelcomeBack, txtSendOtp, txtSignupWithNumber, txtVerifyOtp);
    }
    // Example: if create_account, edtEnterOtp and edtMobileNumber are found but email is not, id
    // is still R.id.email, and the message ends with a name of the form package:id/email. Only the
    // first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so calling code compiles without handling it; it means this layout
    // tree lacks a view this class needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
