// Stand-in for App Inventor's com.google.appinventor.components.runtime.ComponentContainer,
// written from this project's calls: what a component is created in (the form or an arrangement).
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
