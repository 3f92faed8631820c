/*
 * Holds typed references to the views of the sign-up layout, built either by inflating that layout
 * or by binding a tree that is already inflated. Both inflate overloads end in bind, which looks
 * up twenty-nine required descendants by id in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup fails, bind stops at that point and throws a
 * NullPointerException naming the missing id, so a returned object never has a null field. The
 * fields are final and set once, and callers read them directly.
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
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutSignupOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under this root.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind aborts on the first
   * missing id; a view of the wrong class under an id fails at bind's cast instead.
   */
  public final EditText confirmpass;

  public final EditText edtEnterOtp;

  public final EditText edtMobileNumber;

  public final EditText email;

  public final LoginButton fbLoginButton;

  public final AppCompatTextView googleSignin;

  public final ImageView imgArrow;

  public final ImageView imgGLogin;

  public final CircularImageView imgProfilepic;

  public final RelativeLayout layoutProfileDetail;

  public final RelativeLayout llEmailOrPhone;

  public final RelativeLayout llGoogleSignin;

  public final LinearLayoutCompat llOtpSection;

  public final LinearLayoutCompat llPassSection;

  public final LinearLayoutCompat llSocialMediaLogin;

  public final EditText name;

  public final EditText pass;

  public final TextView privacy;

  public final RelativeLayout rlSignupHeadingLayer;

  public final TextView tvIdentification;

  public final TextView txtEmailNotifDes;

  public final TextView txtResendOtp;

  public final TextView txtSendOtp;

  public final TextView txtSignup;

  public final TextView txtSignupTitle;

  public final TextView txtSignupWithNumber;

  public final TextView txtVerifyOtp;

  public final View view;

  public final View view1;

  /**
   * Private, so instances come only from bind, the single place that ensures every argument is
   * non-null; the constructor itself checks nothing and only stores the references.
   */
  private LayoutSignupOldBinding(LinearLayout rootView, EditText confirmpass,
      EditText edtEnterOtp, EditText edtMobileNumber, EditText email,
      LoginButton fbLoginButton, AppCompatTextView googleSignin,
      ImageView imgArrow, ImageView imgGLogin,
      CircularImageView imgProfilepic, RelativeLayout layoutProfileDetail,
      RelativeLayout llEmailOrPhone, RelativeLayout llGoogleSignin,
      LinearLayoutCompat llOtpSection, LinearLayoutCompat llPassSection,
      LinearLayoutCompat llSocialMediaLogin, EditText name,
      EditText pass, TextView privacy,
      RelativeLayout rlSignupHeadingLayer, TextView tvIdentification,
      TextView txtEmailNotifDes, TextView txtResendOtp,
      TextView txtSendOtp, TextView txtSignup, TextView txtSignupTitle,
      TextView txtSignupWithNumber, TextView txtVerifyOtp, View view,
      View view1) {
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
    this.layoutProfileDetail = layoutProfileDetail;
    this.llEmailOrPhone = llEmailOrPhone;
    this.llGoogleSignin = llGoogleSignin;
    this.llOtpSection = llOtpSection;
    this.llPassSection = llPassSection;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.name = name;
    this.pass = pass;
    this.privacy = privacy;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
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
  }

  /**
   * Returns the LinearLayout given to the constructor, typed narrower than ViewBinding's View so
   * callers get LinearLayout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container, so the root gets no layout
   * params from a parent.
   */
  public static LayoutSignupOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static LayoutSignupOldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_signup_old, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if an id is missing the exception is thrown with the root
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSignupOldBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw at the end; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.confirmpass;
      // Lookups stop at the first null. For example, with confirmpass present but edtEnterOtp
      // absent, id is left at R.id.edtEnterOtp and later views are never searched.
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

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      // A view under this id that is not a LoginButton throws ClassCastException here rather than
      // the missing-id error.
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      AppCompatTextView googleSignin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.imgProfilepic;
      CircularImageView imgProfilepic = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.layoutProfileDetail;
      RelativeLayout layoutProfileDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileDetail == null) {
        break missingId;
      }

      id = R.id.llEmailOrPhone;
      RelativeLayout llEmailOrPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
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

      id = R.id.llSocialMediaLogin;
      LinearLayoutCompat llSocialMediaLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      id = R.id.tvIdentification;
      TextView tvIdentification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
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

      id = R.id.txtSignup;
      TextView txtSignup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignupTitle == null) {
        break missingId;
      }

      id = R.id.txtSignupWithNumber;
      TextView txtSignupWithNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignupWithNumber == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      TextView txtVerifyOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 stay plain View, so no cast is made and any view class under these ids is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException and not with a missing-id message.
      return new LayoutSignupOldBinding((LinearLayout) rootView, confirmpass, edtEnterOtp,
          edtMobileNumber, email, fbLoginButton, googleSignin, imgArrow, imgGLogin, imgProfilepic,
          layoutProfileDetail, llEmailOrPhone, llGoogleSignin, llOtpSection, llPassSection,
          llSocialMediaLogin, name, pass, privacy, rlSignupHeadingLayer, tvIdentification,
          txtEmailNotifDes, txtResendOtp, txtSendOtp, txtSignup, txtSignupTitle, txtSignupWithNumber,
          txtVerifyOtp, view, view1);
    }
    // getResourceName gives the id's full package:type/entry name. The local String may reuse the
    // block label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, for example ending
    // in id/edtEnterOtp when that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
