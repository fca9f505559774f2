// Stand-in for App Inventor's com.google.appinventor.components.runtime.HandlesEventDispatching,
// written from this project's calls: a form that runs the handlers of its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler for componentName's event if component is that one; true if a handler ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
