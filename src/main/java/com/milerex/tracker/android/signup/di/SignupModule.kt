/*
 * Tells Hilt which implementation to supply for each signup repository interface, installed in the
 * singleton component so these bindings are available throughout the app.
 */
package com.milerex.tracker.android.signup.di

import com.milerex.tracker.android.signup.data.LiteAuthRepository
import com.milerex.tracker.android.signup.data.LiteAuthRepositoryImpl
import com.milerex.tracker.android.signup.data.SignupRepository
import com.milerex.tracker.android.signup.data.SignupRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SignupModule {

    @Binds
    abstract fun bindSignupRepository(impl: SignupRepositoryImpl): SignupRepository

    @Binds
    abstract fun bindLiteAuthRepository(impl: LiteAuthRepositoryImpl): LiteAuthRepository
}
