/*
 * Builder contract: supply a SavedStateHolder through savedStateHandleHolder, then call build to
 * get a SavedStateHandleHolderComponent.
 */
package app.component.builder;

import savedstate.SavedStateHolder;

import components.SavedStateHandleHolderComponent;

public interface SavedStateHandleHolderBuilder {
    SavedStateHandleHolderBuilder savedStateHandleHolder(SavedStateHolder savedStateHolder);

    SavedStateHandleHolderComponent build();
}
