/*
 * Function0 that forwards one stored object to one of two static calls. The int given to the
 * constructor picks which one when invoke runs.
 */
package com.milerex.tracker.android.signup.ui;

import mapper.ModelMapper;

import kotlin.jvm.functions.Function0;

public final class ItemClickListener2 implements Function0 {
    public final int $classId;
    public final Object $target;

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                // Id 0 expects a SignupViewModel in $target, and any other id expects a
                // ModelMapper.
                return SignupNavGraphKt.viewModelCallback((SignupViewModel) this.$target);
            default:
                return ModelMapper.applyMapping((ModelMapper) this.$target);
        }
    }

    /**
     * The object comes first and the id second, the reverse of the constructor order in
     * GpsSettingsPositiveListener.
     */
    public ItemClickListener2(Object obj, int i) {
        this.$classId = i;
        this.$target = obj;
    }
}
