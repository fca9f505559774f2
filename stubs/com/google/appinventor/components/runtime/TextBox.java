// Stand-in for App Inventor's com.google.appinventor.components.runtime.TextBox, written from
// this project's calls: a one-line text field.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends AndroidViewComponent {
    private final EditText field;

    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.$form()));
        field = (EditText) getView();
    }

    public void Text(String text) {
        field.setText(text);
    }

    public String Text() {
        return field.getText().toString();
    }

    public void Hint(String hint) {
        field.setHint(hint);
    }
}
