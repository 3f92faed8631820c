/*
 * Both the constructor and execute throw RuntimeException("Stub!") unconditionally, so no instance
 * can be created or used at runtime.
 */
package credentials;

import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class CredentialDispatcher {

  public CredentialDispatcher() {
    throw new RuntimeException("Stub!");
  }

  public void execute(
      CredentialRequest request,
      Executor executor,
      OutcomeReceiver outcomeReceiver) {
    throw new RuntimeException("Stub!");
  }
}
