/*
 * Builder for a ViewModelComponent: chained setters take the savedStateHandle value and a
 * ViewModelLifecycle, and build then creates the component.
 */
package app.component.builder;

import androidx.lifecycle.d1_2;

import viewmodel.ViewModelLifecycle;

import components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(d1_2 handle);

    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

    ViewModelComponent build();
}
