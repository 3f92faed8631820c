/*
 * Binds the views of the signup_login layout, whose root is a RelativeLayout, to fifteen typed
 * final fields so callers reach them without their own lookups. The inflate overloads inflate that
 * layout and pass it to bind, which is the only caller of the private constructor. bind searches
 * for each child by ID in a fixed order, casts it to its declared type, and throws naming the
 * first ID not found. The root cast runs only in the final return. The references never change
 * after construction.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignupLoginBinding implements ViewBinding {
  /**
   * The root is held as a RelativeLayout, so bind's cast rejects any other root type and getRoot
   * returns it without the caller needing a cast.
   */
  private final RelativeLayout rootView;

  public final TextView description;

  public final LinearLayout facebookLogin;

  public final LoginButton fbLoginButton;

  /**
   * indicator is typed with the app's own CirclePageIndicator, and pager with the androidx
   * ViewPager. bind's casts fail with a ClassCastException if the layout uses other classes under
   * those IDs.
   */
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

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  public static SignupLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflated root, not parent, is
    // returned and bound. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.signup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupLoginBinding bind(View rootView) {
    int id;
    // id is set before every search, so a break names the view just missed. Because pager is
    // searched before txt_login, if both are absent only pager appears in the message.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      LinearLayout facebookLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.facebook_login);
      if (facebookLogin == null) {
        break missingId;
      }

      // SignupBinding uses the same ID name for its Facebook button. Each binding searches only
      // the root it is given, though, so the two never resolve to the same view.
      id = R.id.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, R.id.fb_login_button);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      RelativeLayout lltBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llt_bottom);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.logins;
      RelativeLayout logins = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.logins);
      if (logins == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.others);
      if (others == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = (TextView) ViewBindings.findChildViewById(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvConnectWithFacebook;
      TextView tvConnectWithFacebook = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnectWithFacebook);
      if (tvConnectWithFacebook == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHere);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.txt_before;
      TextView txtBefore = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_before);
      if (txtBefore == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_signup);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only after all fifteen searches succeed. The root cast here throws a
      // ClassCastException for a ViewGroup root that holds every child but is not a
      // RelativeLayout.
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
