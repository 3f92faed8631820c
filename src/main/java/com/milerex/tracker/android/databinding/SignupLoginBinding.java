package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CirclePageIndicator;

import binding.RootBinding;
import binding.ViewFinder;

/**
 * Holds the views of R.layout.signup_login, whose root is a RelativeLayout. Instances exist only
 * through bind, so every field is non-null.
 */
public final class SignupLoginBinding implements RootBinding {
  private final RelativeLayout rootView;

  public final TextView description;

  public final LinearLayout facebookLogin;

  public final LoginButton fbLoginButton;

  public final CirclePageIndicator indicator;

  public final RelativeLayout lltBottom;

  public final RelativeLayout logins;

  public final LinearLayout others;

  public final ViewPager pager;

  public final TextView start;

  public final TextView title;

  public final TextView tvConnectWithFacebook;

  public final TextView tvHere;

  public final TextView txtBefore;

  public final TextView txtLogin;

  public final TextView txtSignup;

  private SignupLoginBinding(RelativeLayout rootView, TextView description,
      LinearLayout facebookLogin, LoginButton fbLoginButton,
      CirclePageIndicator indicator, RelativeLayout lltBottom,
      RelativeLayout logins, LinearLayout others, ViewPager pager,
      TextView start, TextView title, TextView tvConnectWithFacebook,
      TextView tvHere, TextView txtBefore, TextView txtLogin,
      TextView txtSignup) {
    this.rootView = rootView;
    this.description = description;
    this.facebookLogin = facebookLogin;
    this.fbLoginButton = fbLoginButton;
    this.indicator = indicator;
    this.lltBottom = lltBottom;
    this.logins = logins;
    this.others = others;
    this.pager = pager;
    this.start = start;
    this.title = title;
    this.tvConnectWithFacebook = tvConnectWithFacebook;
    this.tvHere = tvHere;
    this.txtBefore = txtBefore;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SignupLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.signup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupLoginBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the first view not found.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewFinder.findView(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      LinearLayout facebookLogin = (LinearLayout) ViewFinder.findView(R.id.facebook_login, rootView);
      if (facebookLogin == null) {
        break missingId;
      }

      // The same ID name is used in R.layout.signup. Each lookup searches only this rootView, so
      // there is no clash.
      id = R.id.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) ViewFinder.findView(R.id.fb_login_button, rootView);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Each cast demands the exact widget class, or a subclass, declared here. A different view
      // type under the ID throws ClassCastException, not the missing-view error.
      CirclePageIndicator indicator = (CirclePageIndicator) ViewFinder.findView(R.id.indicator, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      RelativeLayout lltBottom = (RelativeLayout) ViewFinder.findView(R.id.llt_bottom, rootView);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.logins;
      RelativeLayout logins = (RelativeLayout) ViewFinder.findView(R.id.logins, rootView);
      if (logins == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = (LinearLayout) ViewFinder.findView(R.id.others, rootView);
      if (others == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewFinder.findView(R.id.pager, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = (TextView) ViewFinder.findView(R.id.start, rootView);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvConnectWithFacebook;
      TextView tvConnectWithFacebook = (TextView) ViewFinder.findView(R.id.tvConnectWithFacebook, rootView);
      if (tvConnectWithFacebook == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = (TextView) ViewFinder.findView(R.id.tvHere, rootView);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.txt_before;
      TextView txtBefore = (TextView) ViewFinder.findView(R.id.txt_before, rootView);
      if (txtBefore == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = (TextView) ViewFinder.findView(R.id.txt_login, rootView);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = (TextView) ViewFinder.findView(R.id.txt_signup, rootView);
      if (txtSignup == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed. A root of another type throws
      // ClassCastException here, while missing views are reported first.
      return new SignupLoginBinding((RelativeLayout) rootView, description, facebookLogin, fbLoginButton,
          indicator, lltBottom, logins, others, pager, start, title, tvConnectWithFacebook, tvHere,
          txtBefore, txtLogin, txtSignup);
    }
    // This yields a message like "Missing required view with ID:
    // com.milerex.tracker.android:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
