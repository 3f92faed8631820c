package com.milerex.tracker.android.onboarding.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for OnboardingActivity only: inject() casts this to OnboardingActivity, so any other
 * subclass fails when injected.
 */
public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements gk.b_2 {
    private volatile dk.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_OnboardingActivity(int layoutResId) {
        super(layoutResId);
        _initHiltInternal();
    }

    /**
     * Both constructors register this listener, so injection runs as soon as a context is
     * available, whichever constructor is used.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new h.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    private void initSavedStateHandleHolders() {
        componentManager().c();
    }

    /**
     * Double-checked locking. The field is volatile so the unlocked first read sees a fully built
     * manager, and at most one is ever created.
     */
    public final dk.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dk.a_2 createComponentManager() {
        return new dk.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes repeat calls no-ops. It is set before injecting, so a failed injection is
     * never retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
