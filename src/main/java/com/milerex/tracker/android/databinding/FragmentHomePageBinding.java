/*
 * Gives typed access to the views of the home page layout, R.layout.fragment_home_page, whose root
 * is a SwipeRefreshLayout. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind can also be called alone on a view tree that already
 * exists. bind searches the tree for each required id in a fixed order, casts each match to its
 * expected type, and passes them all to the private constructor, which stores them in final
 * fields. If any id is absent, no binding is made and a NullPointerException names the first
 * absent id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, since the constructor is private. After creation
 * every reference is fixed, and the object holds no other state.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object here and in
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field holds a view found under the root by its id. Because bind refuses to build a
   * binding when any lookup comes back empty, none of these is null on a live instance. The
   * declared type is the class bind casts to, so if a layout change gives the id a view of another
   * class, bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final CardView cardViewConfirmation;

  @NonNull
  public final CardView cardViewPremium;

  @NonNull
  public final ImageView imgAppHomeBg;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final ImageView imgCloseIcon;

  @NonNull
  public final ImageView imgDashboardBackground;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgPlayStoreIcon;

  @NonNull
  public final AppCompatImageView imgProfileBorder;

  /**
   * Typed as the Material ShapeableImageView, so that class's shape and stroke methods are usable
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView imgProfileImage;

  @NonNull
  public final ImageView imgReminders;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final ImageView imgSpotify;

  @NonNull
  public final AppCompatImageView imgTickIcon;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final RelativeLayout layNotificationCount;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final LinearLayout llGuidedMeditationsLayer;

  /**
   * This is the AppCompat LinearLayoutCompat, not the framework LinearLayout used by several other
   * ll fields. The two classes are not interchangeable in a cast, so the layout element for this
   * id must stay the AppCompat class.
   */
  @NonNull
  public final LinearLayoutCompat llModeToggle;

  @NonNull
  public final LinearLayout llQuickStartLayer;

  @NonNull
  public final LinearLayout llSetTimerLayer;

  @NonNull
  public final LinearLayout llSoundsLayer;

  @NonNull
  public final LinearLayoutCompat llTopBarLeft;

  @NonNull
  public final LinearLayoutCompat llTopBarRight;

  @NonNull
  public final RelativeLayout rlGreedings;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTreeShare;

  /**
   * A NestedScrollView from AndroidX, while scrollView below is the framework ScrollView, so the
   * two fields expose different scroll APIs.
   */
  @NonNull
  public final NestedScrollView rootNestedscroll;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not looked up by id: bind fills it with the root itself, so swipeRefresh and getRoot() return
   * the same object on each instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvAdvancedMode;

  @NonNull
  public final AppCompatTextView tvBasicMode;

  @NonNull
  public final AppCompatTextView tvNotificationCount;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it, so only framework TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView tvUpgradePremium;

  @NonNull
  public final TextView txtConfirmDes;

  @NonNull
  public final TextView txtConfirmTitle;

  @NonNull
  public final AppCompatTextView txtGreetings;

  @NonNull
  public final TextView txtGuidedMeditaions;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNewTag;

  @NonNull
  public final AppCompatTextView txtProfileText;

  @NonNull
  public final TextView txtQuickStart;

  @NonNull
  public final TextView txtSacredSounds;

  @NonNull
  public final TextView txtSetTimer;

  /**
   * Declared as a plain View, so bind stores the lookup result without a cast and only View
   * methods are available.
   */
  @NonNull
  public final View viewTopScrim;

  /**
   * Takes every view positionally. Many parameters share a type (ImageView, AppCompatImageView,
   * TextView), so the argument list in bind must keep this exact order. A swap of two same-typed
   * views still compiles but binds each name to the other's view.
   */
  private FragmentHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull CardView cardViewConfirmation,
      @NonNull CardView cardViewPremium, @NonNull ImageView imgAppHomeBg,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgArticle,
      @NonNull AppCompatImageView imgCircle, @NonNull ImageView imgCloseIcon,
      @NonNull ImageView imgDashboardBackground, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgPlayStoreIcon, @NonNull AppCompatImageView imgProfileBorder,
      @NonNull ShapeableImageView imgProfileImage, @NonNull ImageView imgReminders,
      @NonNull AppCompatImageView imgSearch, @NonNull ImageView imgSettings,
      @NonNull AppCompatImageView imgShareIcon, @NonNull ImageView imgSpotify,
      @NonNull AppCompatImageView imgTickIcon, @NonNull ImageView imgYoutube,
      @NonNull RelativeLayout layNotificationCount, @NonNull LinearLayout layoutContainer,
      @NonNull RelativeLayout layoutMenu, @NonNull LinearLayout llEmptyLayer,
      @NonNull LinearLayout llGuidedMeditationsLayer, @NonNull LinearLayoutCompat llModeToggle,
      @NonNull LinearLayout llQuickStartLayer, @NonNull LinearLayout llSetTimerLayer,
      @NonNull LinearLayout llSoundsLayer, @NonNull LinearLayoutCompat llTopBarLeft,
      @NonNull LinearLayoutCompat llTopBarRight, @NonNull RelativeLayout rlGreedings,
      @NonNull RelativeLayout rlProfile, @NonNull RelativeLayout rlTreeShare,
      @NonNull NestedScrollView rootNestedscroll, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvAdvancedMode,
      @NonNull AppCompatTextView tvBasicMode, @NonNull AppCompatTextView tvNotificationCount,
      @NonNull AppCompatTextView tvQuotes, @NonNull AppCompatTextView tvShareDesc,
      @NonNull AppCompatTextView tvShareTitle, @NonNull TextView tvUpgradePremium,
      @NonNull TextView txtConfirmDes, @NonNull TextView txtConfirmTitle,
      @NonNull AppCompatTextView txtGreetings, @NonNull TextView txtGuidedMeditaions,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNewTag,
      @NonNull AppCompatTextView txtProfileText, @NonNull TextView txtQuickStart,
      @NonNull TextView txtSacredSounds, @NonNull TextView txtSetTimer,
      @NonNull View viewTopScrim) {
    // Each field is final and assigned only here, once.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.cardViewConfirmation = cardViewConfirmation;
    this.cardViewPremium = cardViewPremium;
    this.imgAppHomeBg = imgAppHomeBg;
    this.imgAppLogo = imgAppLogo;
    this.imgArticle = imgArticle;
    this.imgCircle = imgCircle;
    this.imgCloseIcon = imgCloseIcon;
    this.imgDashboardBackground = imgDashboardBackground;
    this.imgNotification = imgNotification;
    this.imgPlayStoreIcon = imgPlayStoreIcon;
    this.imgProfileBorder = imgProfileBorder;
    this.imgProfileImage = imgProfileImage;
    this.imgReminders = imgReminders;
    this.imgSearch = imgSearch;
    this.imgSettings = imgSettings;
    this.imgShareIcon = imgShareIcon;
    this.imgSpotify = imgSpotify;
    this.imgTickIcon = imgTickIcon;
    this.imgYoutube = imgYoutube;
    this.layNotificationCount = layNotificationCount;
    this.layoutContainer = layoutContainer;
    this.layoutMenu = layoutMenu;
    this.llEmptyLayer = llEmptyLayer;
    this.llGuidedMeditationsLayer = llGuidedMeditationsLayer;
    this.llModeToggle = llModeToggle;
    this.llQuickStartLayer = llQuickStartLayer;
    this.llSetTimerLayer = llSetTimerLayer;
    this.llSoundsLayer = llSoundsLayer;
    this.llTopBarLeft = llTopBarLeft;
    this.llTopBarRight = llTopBarRight;
    this.rlGreedings = rlGreedings;
    this.rlProfile = rlProfile;
    this.rlTreeShare = rlTreeShare;
    this.rootNestedscroll = rootNestedscroll;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvAdvancedMode = tvAdvancedMode;
    this.tvBasicMode = tvBasicMode;
    this.tvNotificationCount = tvNotificationCount;
    this.tvQuotes = tvQuotes;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvUpgradePremium = tvUpgradePremium;
    this.txtConfirmDes = txtConfirmDes;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtGreetings = txtGreetings;
    this.txtGuidedMeditaions = txtGuidedMeditaions;
    this.txtName = txtName;
    this.txtNewTag = txtNewTag;
    this.txtProfileText = txtProfileText;
    this.txtQuickStart = txtQuickStart;
    this.txtSacredSounds = txtSacredSounds;
    this.txtSetTimer = txtSetTimer;
    this.viewTopScrim = viewTopScrim;
  }

  /**
   * Satisfies ViewBinding with the narrower SwipeRefreshLayout return type, so callers get the
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh view tree on each call, so each returned binding refers to its own views. A
   * caller passing attachToParent as true must also pass a non-null parent, because parent is then
   * used directly for addView.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to create the root's layout
    // params while leaving attachment to the step below. With true, inflate would return the
    // parent rather than the layout root, and bind would then cast and search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree. If the layout lacks a required id, the exception comes from
    // there after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids. The root itself must be a
   * SwipeRefreshLayout, or the cast partway through the lookups fails with a ClassCastException.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, leaves the block with its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // only the fall-through path at the end returns. The code after the block therefore runs
    // solely on failure.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view just searched
      // rather than an earlier one.
      id = R.id.bgImage;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. The cast happens before the null check, so a match of the wrong
      // class throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      // A null result aborts the whole bind and the remaining lookups are skipped, so only the
      // first missing id in this order is reported. For example, with both imgSearch and txtName
      // absent, the message names imgSearch's id.
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cardViewConfirmation;
      CardView cardViewConfirmation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewConfirmation == null) {
        break missingId;
      }

      id = R.id.cardViewPremium;
      CardView cardViewPremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPremium == null) {
        break missingId;
      }

      id = R.id.imgAppHomeBg;
      ImageView imgAppHomeBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppHomeBg == null) {
        break missingId;
      }

      id = R.id.imgAppLogo;
      ImageView imgAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      AppCompatImageView imgCircle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgCloseIcon;
      ImageView imgCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.imgDashboardBackground;
      ImageView imgDashboardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDashboardBackground == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgPlayStoreIcon;
      AppCompatImageView imgPlayStoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStoreIcon == null) {
        break missingId;
      }

      id = R.id.imgProfileBorder;
      AppCompatImageView imgProfileBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ShapeableImageView imgProfileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.imgReminders;
      ImageView imgReminders = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReminders == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgSpotify;
      ImageView imgSpotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpotify == null) {
        break missingId;
      }

      id = R.id.imgTickIcon;
      AppCompatImageView imgTickIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.layNotificationCount;
      RelativeLayout layNotificationCount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layNotificationCount == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.llGuidedMeditationsLayer;
      LinearLayout llGuidedMeditationsLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuidedMeditationsLayer == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat to match the field type, so the layout element for this id must
      // be that AppCompat class or a subclass.
      id = R.id.llModeToggle;
      LinearLayoutCompat llModeToggle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llModeToggle == null) {
        break missingId;
      }

      id = R.id.llQuickStartLayer;
      LinearLayout llQuickStartLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuickStartLayer == null) {
        break missingId;
      }

      id = R.id.llSetTimerLayer;
      LinearLayout llSetTimerLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSetTimerLayer == null) {
        break missingId;
      }

      id = R.id.llSoundsLayer;
      LinearLayout llSoundsLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSoundsLayer == null) {
        break missingId;
      }

      id = R.id.llTopBarLeft;
      LinearLayoutCompat llTopBarLeft = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTopBarLeft == null) {
        break missingId;
      }

      id = R.id.llTopBarRight;
      LinearLayoutCompat llTopBarRight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTopBarRight == null) {
        break missingId;
      }

      id = R.id.rlGreedings;
      RelativeLayout rlGreedings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGreedings == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlTreeShare;
      RelativeLayout rlTreeShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTreeShare == null) {
        break missingId;
      }

      // Both scroll containers are required: the layout must contain a NestedScrollView with id
      // rootNestedscroll and, separately, a framework ScrollView with id scrollView.
      id = R.id.rootNestedscroll;
      NestedScrollView rootNestedscroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootNestedscroll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // swipeRefresh gets no lookup or null check because it is the root cast directly. This cast
      // runs only after all earlier lookups succeed, so a missing earlier id is reported before a
      // wrong root type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvAdvancedMode;
      AppCompatTextView tvAdvancedMode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedMode == null) {
        break missingId;
      }

      id = R.id.tvBasicMode;
      AppCompatTextView tvBasicMode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBasicMode == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      AppCompatTextView tvNotificationCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // The layout id here is tv_quotes, spelled differently from the field tvQuotes. A rename of
      // the id in the layout must be matched on this line, while callers keep using tvQuotes.
      id = R.id.tv_quotes;
      AppCompatTextView tvQuotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradePremium;
      TextView tvUpgradePremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremium == null) {
        break missingId;
      }

      id = R.id.txtConfirmDes;
      TextView txtConfirmDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDes == null) {
        break missingId;
      }

      id = R.id.txtConfirmTitle;
      TextView txtConfirmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtGreetings;
      AppCompatTextView txtGreetings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings == null) {
        break missingId;
      }

      id = R.id.txtGuidedMeditaions;
      TextView txtGuidedMeditaions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGuidedMeditaions == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNewTag;
      AppCompatTextView txtNewTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewTag == null) {
        break missingId;
      }

      id = R.id.txtProfileText;
      AppCompatTextView txtProfileText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileText == null) {
        break missingId;
      }

      id = R.id.txtQuickStart;
      TextView txtQuickStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuickStart == null) {
        break missingId;
      }

      id = R.id.txtSacredSounds;
      TextView txtSacredSounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSacredSounds == null) {
        break missingId;
      }

      id = R.id.txtSetTimer;
      TextView txtSetTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSetTimer == null) {
        break missingId;
      }

      id = R.id.viewTopScrim;
      // No cast, since the field is a plain View; any view class carrying this id satisfies the
      // lookup.
      View viewTopScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewTopScrim == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again here to the same
      // class as swipeRefresh, and the argument order follows the constructor's parameter list.
      return new FragmentHomePageBinding((SwipeRefreshLayout) rootView, bgImage, cardViewConfirmation,
          cardViewPremium, imgAppHomeBg, imgAppLogo, imgArticle, imgCircle, imgCloseIcon,
          imgDashboardBackground, imgNotification, imgPlayStoreIcon, imgProfileBorder,
          imgProfileImage, imgReminders, imgSearch, imgSettings, imgShareIcon, imgSpotify,
          imgTickIcon, imgYoutube, layNotificationCount, layoutContainer, layoutMenu, llEmptyLayer,
          llGuidedMeditationsLayer, llModeToggle, llQuickStartLayer, llSetTimerLayer, llSoundsLayer,
          llTopBarLeft, llTopBarRight, rlGreedings, rlProfile, rlTreeShare, rootNestedscroll,
          scrollView, swipeRefresh, tvAdvancedMode, tvBasicMode, tvNotificationCount, tvQuotes,
          tvShareDesc, tvShareTitle, tvUpgradePremium, txtConfirmDes, txtConfirmTitle, txtGreetings,
          txtGuidedMeditaions, txtName, txtNewTag, txtProfileText, txtQuickStart, txtSacredSounds,
          txtSetTimer, viewTopScrim);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view, for instance ending in id/imgSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind's @NonNull result holds and callers see the
    // failure at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
