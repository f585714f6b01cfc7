// Stand-in for the Facebook SDK's com.facebook.CallbackManager (Facebook sign-in cannot run here).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Routes the results an activity receives to the Facebook callbacks registered for their request
 * codes. The activity must forward its onActivityResult here.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
