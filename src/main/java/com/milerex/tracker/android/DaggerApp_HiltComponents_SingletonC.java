/*
 * Builds the application's object graph as a tree of nested components: Builder.build() creates
 * the singleton root, and each component's builder methods create its children (activity-retained,
 * activity, fragment, view, view-model and service components), every child keeping references to
 * its ancestors. Objects are produced by SwitchingProvider classes whose get() switches on an
 * integer id to one construction expression. Wrapping a provider in DoubleCheck.provider caches
 * its first result, so repositories, stores and the payment bridge held in SingletonCImpl are
 * shared by every activity and view model built from the same root. The view-model factory pairs
 * the class-key map from ActivityCImpl with the provider map from ViewModelCImpl, so both maps
 * must list the same ten view models. All providers are assigned in the constructors' initialize
 * calls before any component is handed out, and each get() reads sibling provider fields only at
 * call time.
 */
package com.milerex.tracker.android;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.milerex.tracker.android.onboarding.data.DefaultOnboardingRepository;
import com.milerex.tracker.android.onboarding.di.OnboardingApiModule_ProvideCoroutineApiFactory;
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroActivity;
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel;
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel_HiltModules;
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProActivity;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel_HiltModules;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.onboarding.presentation.OnboardingActivity;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel_HiltModules;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.onboarding.question.QuestionActivity;
import com.milerex.tracker.android.onboarding.question.QuestionViewModel;
import com.milerex.tracker.android.onboarding.question.QuestionViewModel_HiltModules;
import com.milerex.tracker.android.onboarding.question.QuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.onboarding.question.QuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.retrofit.CoroutineApi;
import com.milerex.tracker.android.signup.data.LiteAuthRepository;
import com.milerex.tracker.android.signup.data.LiteAuthRepositoryImpl;
import com.milerex.tracker.android.signup.ui.SignupActivity;
import com.milerex.tracker.android.upcomingevents.data.location.DeviceLocationResolver;
import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore;
import com.milerex.tracker.android.upcomingevents.data.repository.LiveEventRepositoryImpl;
import com.milerex.tracker.android.upcomingevents.di.LiveEventNetworkModule;
import com.milerex.tracker.android.upcomingevents.domain.usecase.CheckEligibilityUseCase;
import com.milerex.tracker.android.upcomingevents.domain.usecase.GetLiveEventDetailUseCase;
import com.milerex.tracker.android.upcomingevents.domain.usecase.GetLiveEventsUseCase;
import com.milerex.tracker.android.upcomingevents.domain.usecase.ResolveJoinEligibilityUseCase;
import com.milerex.tracker.android.upcomingevents.payment.RazorpayPaymentBridge;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel_HiltModules$KeyModule;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel_HiltModules$KeyModule;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LiveEventViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LiveEventViewModel_HiltModules$KeyModule;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel_HiltModules$KeyModule;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity;
import com.milerex.tracker.android.signup.ui.SignupViewModel;
import com.milerex.tracker.android.signup.ui.SignupViewModel_HiltModules;
import com.milerex.tracker.android.signup.ui.SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.signup.ui.SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.milerex.tracker.android.splash.SplashViewModel;
import com.milerex.tracker.android.splash.SplashViewModel_HiltModules;
import com.milerex.tracker.android.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.milerex.tracker.android.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;
import java.util.Set;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so the graph can only be started through builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; builders share no state, so separate calls can produce
   * unrelated graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, which build() checks.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The module is passed through Preconditions.checkNotNull before storing. build() then passes it
     * with its class to Preconditions.checkBuilderRequirement, so it must be set before build().
     */
    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // An unset module fails here with an IllegalStateException rather than later, when a
      // provider first needs the Application or Context.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Every build() call makes a new SingletonCImpl, so building twice yields two graphs whose
      // cached singletons are entirely separate, e.g. two different BlissEventsStore instances.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Collects the single View argument a view-with-fragment component needs; the four ancestors
   * come from the FragmentCImpl that created this builder and are passed on unchanged.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Mutable and null until view(...) is called; calling view(...) again before build() replaces
     * the earlier value.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately with a NullPointerException from checkNotNull, so build()
      // only ever sees a missing value, never a null one.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails if view(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same pattern as ViewWithFragmentCBuilder but for a view attached directly to an activity, so
   * no fragment ancestor is carried.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(); one builder is used per Activity
   * instance and requires that Activity before build().
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new activity component shares the singleton and activity-retained parents passed in,
      // so it reaches the same cached singletons as every other activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(); the fragment component it builds sits
   * under the same activity component as its host activity.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); parents are the
   * singleton and activity-retained components, not an activity component.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle, so when both are missing the error names
      // SavedStateHandle.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Each build() gives a new ViewModelCImpl with its own set of unscoped view-model providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly under the singleton, so this builder carries only the SingletonCImpl
   * parent.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Built from SingletonCImpl.retainedComponentBuilder(); the resulting component is the parent of
   * both activity and view-model components.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Fails if savedStateHandleHolder(...) was not called first.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Holds its four ancestors and defines no bindings of its own.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component; it adds no bindings and forwards view-model creation to its activity
   * component.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating to the activity means a view model requested from a fragment is resolved
      // through the activity's key map and a fresh ViewModelCBuilder, exactly as for the host
      // activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call, passing this fragment component as the parent of the
      // view component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View-level component under an activity; like the view-with-fragment component it only stores
   * its ancestors.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: performs field injection for activity types, creates fragment and view
   * children, and supplies the view-model factory inputs.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This component sets no fields on GurudevIntroActivity or the four activity types below, so
     * their injection methods do nothing.
     */
    @Override
    public void injectGurudevIntroActivity(GurudevIntroActivity gurudevIntroActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectQuestionActivity(QuestionActivity questionActivity) {
    }

    @Override
    public void injectSelectLiteOrProActivity(SelectLiteOrProActivity selectLiteOrProActivity) {
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
    }

    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
      // Delegates to the private helper, which writes the onboarding repository into the splash
      // screen.
      injectSplashScreen2(splashScreen);
    }

    @Override
    public void injectBlissEventsActivity(BlissEventsActivity blissEventsActivity) {
      // The field is written directly, so it must stay non-private; the value comes from the
      // DoubleCheck-cached provider, so every BlissEventsActivity built from one graph, including
      // after recreation, receives the same RazorpayPaymentBridge instance.
      blissEventsActivity.razorpayBridge = singletonCImpl.razorpayPaymentBridgeProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, so each fragment gets its own FragmentCImpl under this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the class keys of every view model this graph can build with a fresh
      // ViewModelCBuilder, which the factory uses to create a ViewModelCImpl that supplies the
      // actual view-model providers.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A separate builder from the one given to the factory above; each caller gets its own.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap looks entries up by class name, so the map can be keyed by name strings
      // and no view-model class has to be loaded just to build it.
      return dagger.internal.LazyClassKeyMap.of(keySetMapOfClassOfAndBooleanBuilder());
    }

    /**
     * Must contain the same ten view-model classes as the provider map in ViewModelCImpl; a class
     * present in only one of them would be listed as a key without a provider, or the reverse.
     */
    public ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
      // Expected size 10 matches the ten put calls below; ImmutableMap.Builder.build() throws
      // IllegalArgumentException if two puts use the same key name.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
      builder.put(GurudevIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GurudevIntroViewModel_HiltModules.KeyModule.provide());
      builder.put(BlissEventsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlissEventsListViewModel_HiltModules$KeyModule.provide());
      builder.put(CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckoutViewModel_HiltModules$KeyModule.provide());
      builder.put(LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveEventViewModel_HiltModules$KeyModule.provide());
      builder.put(UpcomingEventsDemoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpcomingEventsDemoViewModel_HiltModules$KeyModule.provide());
      builder.put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide());
      builder.put(QuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuestionViewModel_HiltModules.KeyModule.provide());
      builder.put(SelectLiteOrProViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectLiteOrProViewModel_HiltModules.KeyModule.provide());
      builder.put(SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignupViewModel_HiltModules.KeyModule.provide());
      builder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
      return builder.build();
    }

    /**
     * Sets the SplashScreen's repository through SplashScreen_MembersInjector and returns the same
     * instance it was given.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
      // Uses the cached singleton repository, the same object that GetOnboardingUseCase wraps for
      // the onboarding view models.
      SplashScreen_MembersInjector.injectOnboardingRepository(instance, singletonCImpl.defaultOnboardingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component that lives for one activity-retained scope; it owns one cached
   * ActivityRetainedLifecycle and builds activity components beneath it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(), so it is null only while the constructor is still running.
     */
    dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor: getActivityRetainedLifecycle() calls get() on this provider
      // with no null check.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single instance per ActivityRetainedCImpl, so repeated
      // getActivityRetainedLifecycle() calls return the same object.
      this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity created in this retained scope gets a new builder, but all of them share
      // this retained component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined, for the ActivityRetainedLifecycle; any other id reaching get() throws
     * an AssertionError carrying that id.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created per view-model request through ViewModelCBuilder; it holds one provider for
   * each of the ten view models and the shared helper for building GetOnboardingUseCase.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() constructs a new view model;
     * keeping a single instance is left to the caller.
     */
    dagger.internal.Provider<GurudevIntroViewModel> gurudevIntroViewModelProvider;

    dagger.internal.Provider<OnboardingViewModel> onboardingViewModelProvider;

    dagger.internal.Provider<QuestionViewModel> questionViewModelProvider;

    dagger.internal.Provider<SelectLiteOrProViewModel> selectLiteOrProViewModelProvider;

    dagger.internal.Provider<SignupViewModel> signupViewModelProvider;

    dagger.internal.Provider<SplashViewModel> splashViewModelProvider;

    dagger.internal.Provider<BlissEventsListViewModel> blissEventsListViewModelProvider;

    dagger.internal.Provider<CheckoutViewModel> checkoutViewModelProvider;

    dagger.internal.Provider<LiveEventViewModel> liveEventViewModelProvider;

    dagger.internal.Provider<UpcomingEventsDemoViewModel> upcomingEventsDemoViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Populates all ten provider fields before the component is returned, so the maps built
      // below never contain null providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 9 must match the case labels in SwitchingProvider.get() below; because get()
      // reads fields only when called, the order of these assignments has no effect.
      this.gurudevIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.questionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.selectLiteOrProViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.blissEventsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.liveEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.upcomingEventsDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty map: no view model here is registered for assisted creation.
      return ImmutableMap.of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Same lazy class-name wrapping as getViewModelKeys(), so a request for a view-model class
      // finds its provider by name.
      return dagger.internal.LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * Builds a new use case on each call, but always around the singleton-cached
     * DefaultOnboardingRepository, so all onboarding-related view models share one repository.
     */
    public GetOnboardingUseCase getOnboardingUseCase() {
      return new GetOnboardingUseCase(singletonCImpl.defaultOnboardingRepositoryProvider.get());
    }

    /**
     * Keys are the name strings of the same ten classes listed in ActivityCImpl's key map; each
     * value is the provider field assigned in initialize().
     */
    public ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      // Ten entries, one per view model; a duplicate key would make build() throw.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
      builder.put(GurudevIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, gurudevIntroViewModelProvider);
      builder.put(BlissEventsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, blissEventsListViewModelProvider);
      builder.put(CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, checkoutViewModelProvider);
      builder.put(LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, liveEventViewModelProvider);
      builder.put(UpcomingEventsDemoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, upcomingEventsDemoViewModelProvider);
      builder.put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider);
      builder.put(QuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, questionViewModelProvider);
      builder.put(SelectLiteOrProViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectLiteOrProViewModelProvider);
      builder.put(SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signupViewModelProvider);
      builder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
      return builder.build();
    }

    /**
     * Maps each id to the constructor call for one view model, pulling shared dependencies from
     * SingletonCImpl and the use-case helper from ViewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel 
          // The Application is taken from the module on each creation rather than cached here; the
          // onboarding use case is new, but its repository is the shared singleton.
          return (T) new GurudevIntroViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getOnboardingUseCase());

          case 1: // com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel 
          return (T) new OnboardingViewModel(viewModelCImpl.getOnboardingUseCase());

          case 2: // com.milerex.tracker.android.onboarding.question.QuestionViewModel 
          return (T) new QuestionViewModel(viewModelCImpl.getOnboardingUseCase());

          case 3: // com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel 
          return (T) new SelectLiteOrProViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getOnboardingUseCase());

          case 4: // com.milerex.tracker.android.signup.ui.SignupViewModel 
          // Uses bindLiteAuthRepositoryProvider, the cached wrapper, so every SignupViewModel gets
          // the same LiteAuthRepository; liteAuthRepositoryImplProvider would build a new one each
          // time.
          return (T) new SignupViewModel(singletonCImpl.bindLiteAuthRepositoryProvider.get(), viewModelCImpl.getOnboardingUseCase());

          case 5: // com.milerex.tracker.android.splash.SplashViewModel 
          return (T) new SplashViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getOnboardingUseCase());

          case 6: // com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel 
          // The store comes from a cached provider, so this view model, CheckoutViewModel and
          // UpcomingEventsDemoViewModel all see the same BlissEventsStore and whatever it holds.
          return (T) new BlissEventsListViewModel(singletonCImpl.blissEventsStoreProvider.get());

          case 7: // com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel 
          return (T) new CheckoutViewModel(singletonCImpl.blissEventsStoreProvider.get());

          // Braces give the case its own scope for the local repository variable.
          case 8: { // com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LiveEventViewModel 
          // A new repository, built with a fresh provideLiveEventApi() call, is made for each
          // LiveEventViewModel and shared by the three use cases below that take it.
          LiveEventRepositoryImpl repository = new LiveEventRepositoryImpl(LiveEventNetworkModule.INSTANCE.provideLiveEventApi());
          // The eligibility resolver uses a new DeviceLocationResolver built from the application
          // Context, not from an activity.
          return (T) new LiveEventViewModel(new GetLiveEventsUseCase(repository), new GetLiveEventDetailUseCase(repository), new CheckEligibilityUseCase(repository), new ResolveJoinEligibilityUseCase(new DeviceLocationResolver(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
          }

          case 9: // com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel 
          // Gets its own new DeviceLocationResolver, while the store is the shared singleton
          // instance.
          return (T) new UpcomingEventsDemoViewModel(new DeviceLocationResolver(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.blissEventsStoreProvider.get());

          // Reached only if an id outside 0 to 9 is used in initialize(); the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component directly under the singleton; it adds no bindings of its own.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component: keeps the ApplicationContextModule and the cached providers for objects shared
   * by the whole graph, and creates activity-retained and service components.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept so SwitchingProvider can derive the Application and Context for LiteAuthRepositoryImpl
     * and for view models.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * All of these except liteAuthRepositoryImplProvider are DoubleCheck-wrapped in initialize(),
     * so each yields one instance per SingletonCImpl.
     */
    dagger.internal.Provider<DefaultOnboardingRepository> defaultOnboardingRepositoryProvider;

    dagger.internal.Provider<CoroutineApi> provideCoroutineApiProvider;

    dagger.internal.Provider<LiteAuthRepositoryImpl> liteAuthRepositoryImplProvider;

    dagger.internal.Provider<LiteAuthRepository> bindLiteAuthRepositoryProvider;

    dagger.internal.Provider<BlissEventsStore> blissEventsStoreProvider;

    dagger.internal.Provider<RazorpayPaymentBridge> razorpayPaymentBridgeProvider;

    public SingletonCImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Called from the constructor, so every provider field is set before build() returns this
      // component.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
      // The repository provider below reads provideCoroutineApiProvider when get() runs, not now,
      // so both providers only need to be set before first use; the order here does not matter.
      this.provideCoroutineApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CoroutineApi>(singletonCImpl, 1));
      this.defaultOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DefaultOnboardingRepository>(singletonCImpl, 0));
      // Deliberately left unscoped: calling get() on it directly would construct a new
      // LiteAuthRepositoryImpl each time.
      this.liteAuthRepositoryImplProvider = new SwitchingProvider<LiteAuthRepositoryImpl>(singletonCImpl, 2);
      // Wrapping the unscoped impl provider caches the first LiteAuthRepositoryImpl, so all
      // LiteAuthRepository requests share it; the raw cast is needed because a Provider of the
      // implementation type is not a Provider of the interface in Java generics.
      this.bindLiteAuthRepositoryProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) liteAuthRepositoryImplProvider);
      // Cached, so provideBlissEventsApi() is called at most once per graph, on the first store
      // request.
      this.blissEventsStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BlissEventsStore>(singletonCImpl, 3));
      this.razorpayPaymentBridgeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RazorpayPaymentBridge>(singletonCImpl, 4));
    }

    @Override
    public BlissEventsStore blissEventsStore() {
      // Gives callers outside field injection the same cached store that the view models receive.
      return blissEventsStoreProvider.get();
    }

    @Override
    public RazorpayPaymentBridge razorpayPaymentBridge() {
      // Returns the same cached bridge that injectBlissEventsActivity assigns.
      return razorpayPaymentBridgeProvider.get();
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is contributed to this setting.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new activity-retained scope with its own ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets its own builder and component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds the five singleton-level objects by id; callers reach ids 0, 1, 3 and 4 only through
     * DoubleCheck wrappers, so each of those constructors runs at most once per graph.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.milerex.tracker.android.onboarding.data.DefaultOnboardingRepository 
          // The CoroutineApi comes from its cached provider, so the repository shares the one API
          // instance created by id 1.
          return (T) new DefaultOnboardingRepository(singletonCImpl.provideCoroutineApiProvider.get());

          case 1: // com.milerex.tracker.android.retrofit.CoroutineApi 
          return (T) OnboardingApiModule_ProvideCoroutineApiFactory.provideCoroutineApi();

          case 2: // com.milerex.tracker.android.signup.data.LiteAuthRepositoryImpl 
          // Passes the application Context, not an activity Context, so the repository can outlive
          // any activity without holding one.
          return (T) new LiteAuthRepositoryImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore 
          return (T) new BlissEventsStore(LiveEventNetworkModule.INSTANCE.provideBlissEventsApi());

          case 4: // com.milerex.tracker.android.upcomingevents.payment.RazorpayPaymentBridge 
          // Needs no arguments; its one cached instance is used by both razorpayPaymentBridge()
          // and BlissEventsActivity injection.
          return (T) new RazorpayPaymentBridge();

          // Only ids 0 to 4 are assigned in initialize(); any other id throws an AssertionError
          // carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
