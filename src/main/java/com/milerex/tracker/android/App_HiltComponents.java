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
 * Holder of the component hierarchy: singleton, activity-retained, activity, fragment, view,
 * view-model and service. Each nested builder yields the next scope down. Not instantiable.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Root component. It injects App and hands out builders for the retained and service scopes, so
   * those scopes only exist below it.
   */
  public abstract static class SingletonC implements App_GeneratedInjector, bc.b_2.b_3, ec.a_2 {

    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract Zb.b_2 retainedComponentBuilder();

    public abstract Zb.d_2 serviceComponentBuilder();
  }

  /**
   * Outlives configuration changes; activity components are built from here and share its
   * lifecycle and saved-state holder.
   */
  public abstract static class ActivityRetainedC implements Xb.b_2, bc.a_2.a_3, bc.b_2.d_2, ec.a_2 {
    @Override
    public abstract Zb.a_2 activityComponentBuilder();

    @Override
    public abstract Wb.a_2 getActivityRetainedLifecycle();

    /**
     * The saved-state holder must be supplied before build, or view models in child scopes get no
     * SavedStateHandle.
     */
    public interface Builder extends Zb.b_2 {
      @Override
      Xb.b_2 build();

      @Override
      Zb.b_2 savedStateHandleHolder(bc.f_2 holder);
    }
  }

  /**
   * One activity component type serves every listed activity; adding an injected activity means
   * adding its injector interface here.
   */
  public abstract static class ActivityC implements SplashScreen_GeneratedInjector,
      GurudevIntroActivity_GeneratedInjector,
      SelectLiteOrProActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      QuestionActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector,
      Xb.a_2, ac.a_2.a_3, ac.e_2, ec.a_2 {

    public abstract Zb.c fragmentComponentBuilder();

    @Override
    public abstract ac.a_2.b_2 getHiltInternalFactoryFactory();

    @Override
    public abstract Zb.f_2 getViewModelComponentBuilder();

    @Override
    public abstract Map getViewModelKeys();

    public abstract Zb.e_2 viewComponentBuilder();

    /**
     * The activity instance must be bound before build; the component is tied to that single
     * activity.
     */
    public interface Builder extends Zb.a_2 {
      @Override
      Zb.a_2 activity(Activity activity);

      @Override
      Xb.a_2 build();
    }
  }

  /**
   * Fragment scope, built from an activity component; it also creates views that are attached to a
   * fragment.
   */
  public abstract static class FragmentC implements Xb.c, ec.a_2 {
    public abstract ac.a_2.b_2 getHiltInternalFactoryFactory();

    public abstract Zb.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends Zb.c {
      Xb.c build();

      Zb.c fragment(Fragment fragment);
    }
  }

  public abstract static class ViewWithFragmentC implements Xb.g_2, ec.a_2 {
    public interface Builder extends Zb.g_2 {
      Xb.g_2 build();

      Zb.g_2 view(View view);
    }
  }

  public abstract static class ViewC implements Xb.e_2, ec.a_2 {
    public interface Builder extends Zb.e_2 {
      Xb.e_2 build();

      Zb.e_2 view(View view);
    }
  }

  /**
   * View-model scope; the two maps supply plain and assisted view-model factories by key.
   */
  public abstract static class ViewModelC implements Xb.f_2, ac.c.d_2, ec.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both the SavedStateHandle and the lifecycle must be set before build, since view models read
     * them at creation.
     */
    public interface Builder extends Zb.f_2 {
      @Override
      Xb.f_2 build();

      @Override
      Zb.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      Zb.f_2 viewModelLifecycle(Wb.c lifecycle);
    }
  }

  public abstract static class ServiceC implements Xb.d_2, ec.a_2 {
    public interface Builder extends Zb.d_2 {
      Xb.d_2 build();

      Zb.d_2 service(Service service);
    }
  }

  /**
   * Binding interfaces that expose each concrete builder under its generic builder type, so parent
   * scopes can create child components.
   */
  public interface ActivityRetainedCBuilderModule {
    Zb.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    Zb.d_2 bind(ServiceC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    Zb.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    Zb.e_2 bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    Zb.c bind(FragmentC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    Zb.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    Zb.a_2 bind(ActivityC.Builder builder);
  }
}
