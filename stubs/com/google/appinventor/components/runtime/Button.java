// Stand-in for App Inventor's com.google.appinventor.components.runtime.Button, written from this
// project's calls: an Android button whose tap fires the Click event.
package com.google.appinventor.components.runtime;

import java.io.IOException;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        button = (android.widget.Button) getView();
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    /** Shows the picture of that name from the assets in place of the button's own background. */
    public void Image(String path) throws IOException {
        button.setBackground(asset(path));
    }
}
