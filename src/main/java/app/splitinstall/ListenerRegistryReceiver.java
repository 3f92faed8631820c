/*
 * Handles broadcasts that carry a session state bundle by parsing the bundle and logging it.
 * Status-3 states have their split files handed to the registry's handler. Every other state goes
 * straight to the registry's listeners.
 */
package app.splitinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.reflect.SessionState2;
import app.reflect.SessionStateHandler;
import app.reflect.SessionStateListener;
import app.reflect.SessionStateParser;
import app.reflect.SessionStateTask;

public final class ListenerRegistryReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // The registry is cast to SessionStateListener, so any other ListenerRegistry makes each
    // broadcast throw ClassCastException.
    SessionStateListener listenerRegistry = (SessionStateListener) registry;
    Bundle sessionStateBundle = intent.getBundleExtra("session_state");
    // Intents without a session_state bundle are ignored.
    if (sessionStateBundle == null) {
      return;
    }
    SessionState2 sessionState = SessionStateParser.fromBundle(sessionStateBundle);
    listenerRegistry.logger.debug(
        "ListenerRegistryBroadcastReceiver.onReceive: %s", sessionState);
    // If the provider gives a null handler, even a status-3 state goes straight to the listeners.
    final SessionStateHandler sessionStateHandler = listenerRegistry.handlerProvider.get();
    // Status 3 needs the handler to process the split files before listeners are told.
    if (sessionState.status == 3 && sessionStateHandler != null) {
      sessionStateHandler.process(
          sessionState.splitFiles,
          new SessionStateTask(listenerRegistry, sessionState, intent, context));
    } else {
      listenerRegistry.notifyListeners(sessionState);
    }
  }

  public final ListenerRegistry registry;

  public ListenerRegistryReceiver(ListenerRegistry registry) {
    this.registry = registry;
  }
}
