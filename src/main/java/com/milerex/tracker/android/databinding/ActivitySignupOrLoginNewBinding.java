package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CirclePageIndicator;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds typed references to the views of activity_signup_or_login_new. An instance exists only
 * after every one of them was found, so no field is ever null.
 */
public final class ActivitySignupOrLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatTextView googleSignin;

  @NonNull
  public final ImageView imgGLogin;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final LinearLayoutCompat llSocialMediaLogin;

  @NonNull
  public final RelativeLayout lltBottom;

  @NonNull
  public final RelativeLayout logins;

  @NonNull
  public final LinearLayout others;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView txtBefore;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSignup;

  /**
   * Private, so bind is the only way to build one. The views are stored as given, without further
   * checks.
   */
  private ActivitySignupOrLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView description, @NonNull LoginButton fbLoginButton,
      @NonNull AppCompatTextView googleSignin, @NonNull ImageView imgGLogin,
      @NonNull AppCompatImageView imgNext, @NonNull CirclePageIndicator indicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull RelativeLayout llGoogleSignin,
      @NonNull LinearLayoutCompat llSocialMediaLogin, @NonNull RelativeLayout lltBottom,
      @NonNull RelativeLayout logins, @NonNull LinearLayout others, @NonNull ViewPager pager,
      @NonNull RelativeLayout parentLayout, @NonNull TextView start,
      @NonNull AppCompatTextView title, @NonNull TextView tvHere, @NonNull AppCompatTextView tvSkip,
      @NonNull TextView txtBefore, @NonNull TextView txtLogin, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.description = description;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.imgNext = imgNext;
    this.indicator = indicator;
    this.layoutIndicator = layoutIndicator;
    this.llGoogleSignin = llGoogleSignin;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.lltBottom = lltBottom;
    this.logins = logins;
    this.others = others;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.start = start;
    this.title = title;
    this.tvHere = tvHere;
    this.tvSkip = tvSkip;
    this.txtBefore = txtBefore;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  /**
   * Same object as parentLayout, since both come from the view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupOrLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupOrLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching. That way parent only supplies layout
    // params for the root, and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_signup_or_login_new, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupOrLoginNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after any break it still names the view that failed. The
    // order of the lookups decides which of several missing views is reported.
    missingId: {
      id = R.ViewIds.description;
      // A view under this id with a different type throws ClassCastException here instead of being
      // reported as missing.
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(R.ViewIds.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(R.ViewIds.fb_login_button, rootView);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.ViewIds.googleSignin;
      AppCompatTextView googleSignin = (AppCompatTextView) ViewBindings.findChildViewById(R.ViewIds.googleSignin, rootView);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.ViewIds.imgGLogin;
      ImageView imgGLogin = (ImageView) ViewBindings.findChildViewById(R.ViewIds.imgGLogin, rootView);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.ViewIds.imgNext;
      AppCompatImageView imgNext = (AppCompatImageView) ViewBindings.findChildViewById(R.ViewIds.imgNext, rootView);
      if (imgNext == null) {
        break missingId;
      }

      id = R.ViewIds.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(R.ViewIds.indicator, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.layoutIndicator;
      RelativeLayout layoutIndicator = (RelativeLayout) ViewBindings.findChildViewById(R.ViewIds.layoutIndicator, rootView);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.llGoogleSignin;
      RelativeLayout llGoogleSignin = (RelativeLayout) ViewBindings.findChildViewById(R.ViewIds.llGoogleSignin, rootView);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.ViewIds.llSocialMediaLogin;
      LinearLayoutCompat llSocialMediaLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(R.ViewIds.llSocialMediaLogin, rootView);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.ViewIds.llt_bottom;
      RelativeLayout lltBottom = (RelativeLayout) ViewBindings.findChildViewById(R.ViewIds.llt_bottom, rootView);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.ViewIds.logins;
      RelativeLayout logins = (RelativeLayout) ViewBindings.findChildViewById(R.ViewIds.logins, rootView);
      if (logins == null) {
        break missingId;
      }

      id = R.ViewIds.others;
      LinearLayout others = (LinearLayout) ViewBindings.findChildViewById(R.ViewIds.others, rootView);
      if (others == null) {
        break missingId;
      }

      id = R.ViewIds.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(R.ViewIds.pager, rootView);
      if (pager == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup and no id. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.start;
      TextView start = (TextView) ViewBindings.findChildViewById(R.ViewIds.start, rootView);
      if (start == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(R.ViewIds.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.tvHere;
      TextView tvHere = (TextView) ViewBindings.findChildViewById(R.ViewIds.tvHere, rootView);
      if (tvHere == null) {
        break missingId;
      }

      id = R.ViewIds.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(R.ViewIds.tvSkip, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.ViewIds.txt_before;
      TextView txtBefore = (TextView) ViewBindings.findChildViewById(R.ViewIds.txt_before, rootView);
      if (txtBefore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_login;
      TextView txtLogin = (TextView) ViewBindings.findChildViewById(R.ViewIds.txt_login, rootView);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_signup;
      TextView txtSignup = (TextView) ViewBindings.findChildViewById(R.ViewIds.txt_signup, rootView);
      if (txtSignup == null) {
        break missingId;
      }

      return new ActivitySignupOrLoginNewBinding((RelativeLayout) rootView, description, fbLoginButton,
          googleSignin, imgGLogin, imgNext, indicator, layoutIndicator, llGoogleSignin,
          llSocialMediaLogin, lltBottom, logins, others, pager, parentLayout, start, title, tvHere,
          tvSkip, txtBefore, txtLogin, txtSignup);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null.
    // getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
