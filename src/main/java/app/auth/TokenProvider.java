/*
 * Declares an asynchronous access-token getter, a user id getter and a listener setter.
 */
package app.auth;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    Task<String> getAccessToken();

    String getUserId();

    interface AuthListener {
    }

    void setListener(AuthListener authListener);
}
