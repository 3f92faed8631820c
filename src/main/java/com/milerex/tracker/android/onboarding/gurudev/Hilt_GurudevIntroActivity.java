/*
 * Gives GurudevIntroActivity its Hilt wiring. This covers a component manager created lazily on
 * first use, field injection triggered by a context-available listener registered in the
 * constructor, a ViewModel factory routed through Hilt, and a saved-state holder set up in
 * onCreate and cleared in onDestroy. generatedComponent and inject both go through
 * componentManager(), so whichever runs first creates the manager. inject casts this to
 * GurudevIntroActivity, so the class only works as that activity's superclass.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.milerex.tracker.android.base.BaseActivity;

public abstract class Hilt_GurudevIntroActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unsynchronized null check in componentManager sees a manager
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so a repeated context callback, or a reentrant call during
     * injection, skips injection instead of injecting twice.
     */
    private boolean injected = false;

    public Hilt_GurudevIntroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GurudevIntroActivity.this.inject();
            }
        });
    }

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolders() {
        // The holder is only fetched when the application is a GeneratedComponentManager.
        // Otherwise the field stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check, under the lock,
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's activity factory, which uses it for
        // ViewModels Hilt does not provide itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GurudevIntroActivity_GeneratedInjector) generatedComponent()).injectGurudevIntroActivity((GurudevIntroActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check failed or onCreate never reached
        // initSavedStateHandleHolders.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
