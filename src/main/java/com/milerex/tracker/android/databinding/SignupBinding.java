/*
 * Binds the views of the signup layout to thirty-four typed final fields plus the root, so callers
 * reach them without their own lookups. The inflate overloads inflate that layout and pass it to
 * bind, which is the only path to the private constructor. bind searches for each child by ID in a
 * fixed order, casts each to its declared type, and throws naming the first ID it cannot find. The
 * root is cast to LinearLayout only after every search has succeeded. Once the binding is built,
 * its references never change.
 */
package com.milerex.tracker.android.databinding;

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
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignupBinding implements ViewBinding {
  /**
   * Unlike the children, the root is never searched for. It comes from the cast in bind's final
   * return statement, and getRoot hands it back typed as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText confirmpass;

  public final EditText edtEnterOtp;

  public final EditText edtMobileNumber;

  public final EditText email;

  /**
   * This field is typed as the Facebook SDK's login widget. The view with ID fb_login_button in
   * the signup layout must be that class or a subclass, or the cast in bind fails.
   */
  public final LoginButton fbLoginButton;

  /**
   * This field is declared as the AppCompat TextView rather than the platform one, so its cast in
   * bind needs the layout view to be an AppCompatTextView or a subclass. tvBack follows the same
   * rule.
   */
  public final AppCompatTextView googleSignin;

  public final ImageView imgArrow;

  public final ImageView imgGLogin;

  /**
   * This field is declared with the app's own CircularImageView type. bind's cast fails with a
   * ClassCastException if the img_profilepic view is of any other type.
   */
  public final CircularImageView imgProfilepic;

  public final ImageView imgphoneLogin;

  public final RelativeLayout layoutProfileDetail;

  public final RelativeLayout llEmailOrPhone;

  public final RelativeLayout llGoogleSignin;

  /**
   * llOtpSection, llPassSection and llSocialMediaLogin are typed as LinearLayoutCompat, while the
   * other ll-prefixed fields are RelativeLayouts. bind's casts enforce each of these types.
   */
  public final LinearLayoutCompat llOtpSection;

  public final LinearLayoutCompat llPassSection;

  public final RelativeLayout llSignupWithNumber;

  public final LinearLayoutCompat llSocialMediaLogin;

  public final EditText name;

  public final EditText pass;

  public final TextView privacy;

  public final RelativeLayout rlSignupHeadingLayer;

  public final TextView tvAlreadylogin;

  public final AppCompatTextView tvBack;

  public final TextView tvIdentification;

  public final TextView txtEmailNotifDes;

  public final TextView txtResendOtp;

  /**
   * txtResendOtp, txtSendOtp and txtVerifyOtp are plain TextViews, so bind requires only a
   * TextView or a subclass for each of them.
   */
  public final TextView txtSendOtp;

  public final TextView txtSignup;

  public final TextView txtSignupTitle;

  public final TextView txtSignupWithNumber;

  public final TextView txtVerifyOtp;

  /**
   * view, view1 and view2 are held as plain View. bind checks only that they exist, and callers
   * need their own cast to use anything beyond the View API.
   */
  public final View view;

  public final View view1;

  public final View view2;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The arguments arrive in field order, and each is stored unchanged.
   */
  private SignupBinding(LinearLayout rootView, EditText confirmpass,
      EditText edtEnterOtp, EditText edtMobileNumber, EditText email,
      LoginButton fbLoginButton, AppCompatTextView googleSignin,
      ImageView imgArrow, ImageView imgGLogin,
      CircularImageView imgProfilepic, ImageView imgphoneLogin,
      RelativeLayout layoutProfileDetail, RelativeLayout llEmailOrPhone,
      RelativeLayout llGoogleSignin, LinearLayoutCompat llOtpSection,
      LinearLayoutCompat llPassSection, RelativeLayout llSignupWithNumber,
      LinearLayoutCompat llSocialMediaLogin, EditText name, EditText pass,
      TextView privacy, RelativeLayout rlSignupHeadingLayer,
      TextView tvAlreadylogin, AppCompatTextView tvBack,
      TextView tvIdentification, TextView txtEmailNotifDes,
      TextView txtResendOtp, TextView txtSendOtp, TextView txtSignup,
      TextView txtSignupTitle, TextView txtSignupWithNumber,
      TextView txtVerifyOtp, View view, View view1,
      View view2) {
    this.rootView = rootView;
    this.confirmpass = confirmpass;
    this.edtEnterOtp = edtEnterOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.email = email;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgArrow = imgArrow;
    this.imgGLogin = imgGLogin;
    this.imgProfilepic = imgProfilepic;
    this.imgphoneLogin = imgphoneLogin;
    this.layoutProfileDetail = layoutProfileDetail;
    this.llEmailOrPhone = llEmailOrPhone;
    this.llGoogleSignin = llGoogleSignin;
    this.llOtpSection = llOtpSection;
    this.llPassSection = llPassSection;
    this.llSignupWithNumber = llSignupWithNumber;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.name = name;
    this.pass = pass;
    this.privacy = privacy;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.tvAlreadylogin = tvAlreadylogin;
    this.tvBack = tvBack;
    this.tvIdentification = tvIdentification;
    this.txtEmailNotifDes = txtEmailNotifDes;
    this.txtResendOtp = txtResendOtp;
    this.txtSendOtp = txtSendOtp;
    this.txtSignup = txtSignup;
    this.txtSignupTitle = txtSignupTitle;
    this.txtSignupWithNumber = txtSignupWithNumber;
    this.txtVerifyOtp = txtVerifyOtp;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayout, so callers can use the
   * root as that type without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  public static SignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent.
    // Any requested attachment happens through addView, which throws a NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view may be passed in. Only a LinearLayout holding all thirty-four IDs below it, each with
   * its declared type, yields a binding.
   */
  public static SignupBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed search jump straight past the constructor call to the
    // throw below, with id holding the last ID assigned. The thirty-four searches run in a fixed
    // order, so if both email and txtSignup are absent, the exception names email.
    missingId: {
      id = R.id.confirmpass;
      // findChildViewById searches below the root. If a view is found under this ID but is of
      // another class, the cast throws a ClassCastException instead of reaching the missing-ID
      // path.
      EditText confirmpass = (EditText) ViewBindings.findChildViewById(rootView, R.id.confirmpass);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.edtEnterOtp;
      EditText edtEnterOtp = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtEnterOtp);
      if (edtEnterOtp == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtMobileNumber);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      // Every lookup in bind is required, so the layout must always include this button. Its
      // absence is as fatal as that of any other view.
      id = R.id.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, R.id.fb_login_button);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      AppCompatTextView googleSignin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.googleSignin);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgArrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGLogin);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      CircularImageView imgProfilepic = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.img_profilepic);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.imgphoneLogin;
      ImageView imgphoneLogin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgphoneLogin);
      if (imgphoneLogin == null) {
        break missingId;
      }

      id = R.id.layoutProfileDetail;
      RelativeLayout layoutProfileDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutProfileDetail);
      if (layoutProfileDetail == null) {
        break missingId;
      }

      id = R.id.llEmailOrPhone;
      RelativeLayout llEmailOrPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llEmailOrPhone);
      if (llEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llGoogleSignin);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.id.llOtpSection;
      LinearLayoutCompat llOtpSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llOtpSection);
      if (llOtpSection == null) {
        break missingId;
      }

      id = R.id.llPassSection;
      LinearLayoutCompat llPassSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llPassSection);
      if (llPassSection == null) {
        break missingId;
      }

      id = R.id.llSignupWithNumber;
      RelativeLayout llSignupWithNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llSignupWithNumber);
      if (llSignupWithNumber == null) {
        break missingId;
      }

      id = R.id.llSocialMediaLogin;
      LinearLayoutCompat llSocialMediaLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llSocialMediaLogin);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = (EditText) ViewBindings.findChildViewById(rootView, R.id.pass);
      if (pass == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rlSignupHeadingLayer;
      RelativeLayout rlSignupHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlSignupHeadingLayer);
      if (rlSignupHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvAlreadylogin;
      TextView tvAlreadylogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlreadylogin);
      if (tvAlreadylogin == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBack);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIdentification);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.txtEmailNotifDes;
      TextView txtEmailNotifDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEmailNotifDes);
      if (txtEmailNotifDes == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtResendOtp);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtSendOtp;
      TextView txtSendOtp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSendOtp);
      if (txtSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      TextView txtSignup = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSignup);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSignupTitle);
      if (txtSignupTitle == null) {
        break missingId;
      }

      id = R.id.txtSignupWithNumber;
      TextView txtSignupWithNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSignupWithNumber);
      if (txtSignupWithNumber == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      TextView txtVerifyOtp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtVerifyOtp);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // These found views are used without a cast, so a view of any class with these IDs is
      // accepted; only absence fails.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only here, after all searches. A root ViewGroup that holds every
      // child but is not a LinearLayout therefore throws a ClassCastException rather than the
      // missing-ID error.
      return new SignupBinding((LinearLayout) rootView, confirmpass, edtEnterOtp, edtMobileNumber,
          email, fbLoginButton, googleSignin, imgArrow, imgGLogin, imgProfilepic, imgphoneLogin,
          layoutProfileDetail, llEmailOrPhone, llGoogleSignin, llOtpSection, llPassSection,
          llSignupWithNumber, llSocialMediaLogin, name, pass, privacy, rlSignupHeadingLayer,
          tvAlreadylogin, tvBack, tvIdentification, txtEmailNotifDes, txtResendOtp, txtSendOtp,
          txtSignup, txtSignupTitle, txtSignupWithNumber, txtVerifyOtp, view, view1, view2);
    }
    // The message carries the full resource name, for example
    // "com.milerex.tracker.android:id/view2". An unchecked exception is thrown because a
    // missing view leaves the binding unusable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
