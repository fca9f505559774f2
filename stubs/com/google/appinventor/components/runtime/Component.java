// Stand-in for App Inventor's com.google.appinventor.components.runtime.Component, written from
// this project's calls: a component of a form, whose events go to the form's dispatcher.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();

    /** Called by the form once every designer property of every component is set. */
    default void onInitialize() {
    }
}
