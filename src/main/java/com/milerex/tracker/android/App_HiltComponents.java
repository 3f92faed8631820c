/*
 * Declares the abstract component classes of a Dagger Hilt dependency graph and the builders that
 * create each level from its parent. Control flows down: SingletonC hands out builders for
 * ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC, and ActivityC for FragmentC,
 * ViewC and ViewModelC, while FragmentC leads to ViewWithFragmentC. Each Builder takes its
 * required instance, such as an Activity, Fragment, View or Service, before build, and the
 * builder-module interfaces at the end tie every concrete Builder to the library builder type its
 * parent returns.
 */
package com.milerex.tracker.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.milerex.tracker.android.onboarding.gurudev.GurudevIntroActivity_GeneratedInjector;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProActivity_GeneratedInjector;
import com.milerex.tracker.android.onboarding.presentation.OnboardingActivity_GeneratedInjector;
import com.milerex.tracker.android.onboarding.question.QuestionActivity_GeneratedInjector;
import com.milerex.tracker.android.signup.ui.SignupActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

/**
 * Holds only nested types, and the private constructor keeps the holder itself from being
 * instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Root of the tree declared here: it injects App through App_GeneratedInjector, exposes
   * BlissEventsEntryPoint, and is the only class shown that offers builders for the retained and
   * service levels.
   */
  public abstract static class SingletonC implements App_GeneratedInjector, com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Starts a ServiceC, whose Builder must receive the Service through service before build is
     * called.
     */
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Middle level between SingletonC and ActivityC; its activityComponentBuilder is the only path
   * shown that leads to ActivityC.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * savedStateHandleHolder returns the builder itself, so the holder is chained in first and
     * build is called last.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();

      @Override
      dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder);
    }
  }

  /**
   * Injects seven activity types, SplashScreen among them, through their generated injector
   * interfaces; a new injected activity needs its injector added to this list.
   */
  public abstract static class ActivityC implements SplashScreen_GeneratedInjector,
      GurudevIntroActivity_GeneratedInjector,
      SelectLiteOrProActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      QuestionActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector,
      com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Path to FragmentC; each Fragment gets its own component built from this one.
     */
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Path to ViewModelC, whose builder needs both a SavedStateHandle and a ViewModelLifecycle
     * before build.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map with no key or value types, so callers must cast what they read from it.
     */
    @Override
    public abstract Map getViewModelKeys();

    /**
     * Leads to ViewC, the view level reached straight from the activity, as opposed to
     * ViewWithFragmentC reached through FragmentC.
     */
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * The Activity must be passed through activity before build; activity returns the builder for
     * chaining.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  /**
   * Exposes its own getHiltInternalFactoryFactory, mirroring ActivityC, and is the only class
   * shown that leads to ViewWithFragmentC.
   */
  public abstract static class FragmentC implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      dagger.hilt.android.components.FragmentComponent build();

      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Leaf level with no builders of its own; its Builder takes the View before build.
   */
  public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      dagger.hilt.android.components.ViewWithFragmentComponent build();

      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Same Builder shape as ViewWithFragmentC but with distinct types, so the two view levels cannot
   * stand in for each other.
   */
  public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      dagger.hilt.android.components.ViewComponent build();

      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * Leaf level that supplies two view-model maps, one plain and one for assisted creation, both as
   * raw Map.
   */
  public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * savedStateHandle and viewModelLifecycle each return the builder, so both are chained in
     * before build.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      dagger.hilt.android.components.ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Leaf level reached only from SingletonC.serviceComponentBuilder.
   */
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      dagger.hilt.android.components.ServiceComponent build();

      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Seven builder modules follow, one for every component except SingletonC; each bind method maps
   * a concrete Builder to the library builder type that the parent component returns.
   */
  public interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
