package com.beltarex.albini.service

import com.beltarex.albini.config.User
import com.beltarex.albini.http.models.UserResponse
import io.reactivex.Single

/**
 * UserRepository class is responsible from fetching user information
 */
class UserRepository {

    /**
     * Just return an example user of type "final_consumer".
     */
    fun fetchUser(): Single<User> {
        // The user is built locally without any network call, and each subscription creates a new
        // one and succeeds immediately.
        return Single.create { emitter ->
            val userResponse = UserResponse.User()
            userResponse.userType = "final_consumer"
            val user = User(userResponse)
            emitter.onSuccess(user)
        }
    }
}
