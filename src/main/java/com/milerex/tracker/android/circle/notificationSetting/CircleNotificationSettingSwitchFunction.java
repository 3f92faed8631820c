/*
 * Multiplexed one-argument function: the kind chosen at construction picks one of four static
 * targets, one of which submits a circle notification list, and the captured target plus the
 * incoming value are cast to the types that branch needs before the call.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import com.segment.analytics.kotlin.core.BaseEvent;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.signup.SignUpState;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler;
import com.stripe.android.view.AuthActivityStarterHost;

import io.customer.datapipelines.migration.TrackingMigrationProcessor;
import io.customer.tracking.migration.request.MigrationTask;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CircleNotificationSettingSwitchFunction implements Function1 {
    /**
     * Values 0, 1 and 2 select explicit branches; 3 and every other int take the default.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ CircleNotificationSettingSwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming value is the settings List to submit, and whatever
                // submitNotifications returns becomes this function's result.
                return CircleNotificationSettingActivity.submitNotifications((CircleNotificationSettingActivity) this.target, (List) obj);
            case 1:
                // Here the captured target is a SignUpState while the incoming value is a
                // SignUpScreenState, so state from creation time is paired with each new screen
                // state.
                return SignUpViewModel.b((SignUpState) this.target, (SignUpScreenState) obj);
            case 2:
                return Stripe3DS2NextActionHandler.a((Stripe3DS2NextActionHandler) this.target, (AuthActivityStarterHost) obj);
            default:
                // The captured target is a MigrationTask.RegisterDeviceToken, which stays the same
                // for every BaseEvent this instance handles.
                return TrackingMigrationProcessor.a((MigrationTask.RegisterDeviceToken) this.target, (BaseEvent) obj);
        }
    }
}
