/*
 * Builds typed, non-null references to the views of the activity_login_options layout so callers
 * can read fields instead of looking views up themselves. Both inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up each child by id, casts it to its
 * declared class and hands them all to the private constructor. Callers that already hold an
 * inflated tree can call bind directly. The object only holds references, and getRoot returns the
 * RelativeLayout the tree was bound from.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginOptionsBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts it to RelativeLayout, so a layout whose root is another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatTextView googleSignin;

  @NonNull
  public final ImageView imgGLogin;

  @NonNull
  public final AppCompatImageView imgWithEmail;

  @NonNull
  public final AppCompatImageView imgWithphone;

  @NonNull
  public final RelativeLayout laysignupwithmail;

  @NonNull
  public final RelativeLayout laysignupwithphone;

  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final LinearLayoutCompat llSocialMediaLogin;

  @NonNull
  public final TextView login;

  /**
   * Points to the same object as rootView: bind takes it from the root itself rather than from an
   * id lookup, so it can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvAlreadyLogin;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvContinueWithEmail;

  @NonNull
  public final AppCompatTextView tvContinueWithPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once to
   * a non-null view and then never changes.
   */
  private ActivityLoginOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginButton fbLoginButton, @NonNull AppCompatTextView googleSignin,
      @NonNull ImageView imgGLogin, @NonNull AppCompatImageView imgWithEmail,
      @NonNull AppCompatImageView imgWithphone, @NonNull RelativeLayout laysignupwithmail,
      @NonNull RelativeLayout laysignupwithphone, @NonNull RelativeLayout llGoogleSignin,
      @NonNull LinearLayoutCompat llSocialMediaLogin, @NonNull TextView login,
      @NonNull RelativeLayout parentLayout, @NonNull AppCompatTextView tvAlreadyLogin,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvContinueWithEmail,
      @NonNull AppCompatTextView tvContinueWithPhone, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.imgWithEmail = imgWithEmail;
    this.imgWithphone = imgWithphone;
    this.laysignupwithmail = laysignupwithmail;
    this.laysignupwithphone = laysignupwithphone;
    this.llGoogleSignin = llGoogleSignin;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.login = login;
    this.parentLayout = parentLayout;
    this.tvAlreadyLogin = tvAlreadyLogin;
    this.tvBack = tvBack;
    this.tvContinueWithEmail = tvContinueWithEmail;
    this.tvContinueWithPhone = tvContinueWithPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater does not apply
   * the layout root's layout params.
   */
  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. If LayoutInflater
    // attached it, it would return the parent instead of the layout's own root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login_options, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path at
    // the end. id always holds the id of the lookup just tried, so after a break it names the
    // missing view.
    missingId: {
      id = R.id.fb_login_button;
      // Each lookup searches only below rootView and casts the result. A view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      AppCompatTextView googleSignin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.imgWithEmail;
      AppCompatImageView imgWithEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWithEmail == null) {
        break missingId;
      }

      id = R.id.imgWithphone;
      AppCompatImageView imgWithphone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWithphone == null) {
        break missingId;
      }

      id = R.id.laysignupwithmail;
      RelativeLayout laysignupwithmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laysignupwithmail == null) {
        break missingId;
      }

      id = R.id.laysignupwithphone;
      RelativeLayout laysignupwithphone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laysignupwithphone == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.id.llSocialMediaLogin;
      LinearLayoutCompat llSocialMediaLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as parentLayout, so id keeps its
      // previous value and this step cannot break.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tvAlreadyLogin;
      AppCompatTextView tvAlreadyLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyLogin == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvContinueWithEmail;
      AppCompatTextView tvContinueWithEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithEmail == null) {
        break missingId;
      }

      id = R.id.tvContinueWithPhone;
      AppCompatTextView tvContinueWithPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view; the same root object is passed both
      // as rootView and as parentLayout.
      return new ActivityLoginOptionsBinding((RelativeLayout) rootView, fbLoginButton, googleSignin,
          imgGLogin, imgWithEmail, imgWithphone, laysignupwithmail, laysignupwithphone,
          llGoogleSignin, llSocialMediaLogin, login, parentLayout, tvAlreadyLogin, tvBack,
          tvContinueWithEmail, tvContinueWithPhone, tvTitle);
    }
    // getResourceName gives the full name of the failing id in package:type/entry form. For
    // example, if the tvBack lookup failed, the name ends in id/tvBack, which matches the id used
    // in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so both bind and the inflate
    // methods can throw it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
