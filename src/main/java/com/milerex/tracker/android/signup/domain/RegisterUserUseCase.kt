/*
 * Forwards a registration request unchanged to the signup repository and returns the repository's
 * Result as is.
 */
package com.milerex.tracker.android.signup.domain

import com.milerex.tracker.android.signup.data.SignupRepository
import com.milerex.tracker.android.signup.model.RegisterResult
import javax.inject.Inject

/**
 * Registers a new user.
 */
class RegisterUserUseCase @Inject constructor(
    private val repository: SignupRepository
) {
    /**
     * googleId defaults to empty, so callers that omit it still pass a value to the repository.
     */
    suspend operator fun invoke(
        name: String,
        email: String,
        password: String,
        googleId: String = ""
    ): Result<RegisterResult> =
        repository.registerUser(name, email, password, googleId)
}
