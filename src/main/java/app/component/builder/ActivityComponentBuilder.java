/*
 * Builder contract: pass an Activity to activity, which returns the builder, then call build to
 * get an ActivityComponent.
 */
package app.component.builder;

import android.app.Activity;

import components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
