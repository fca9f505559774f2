// Stand-in for App Inventor's com.google.appinventor.components.runtime.Form, written from this
// project's calls: a screen, an Activity whose onCreate builds its components in $define and then
// fires its Initialize event. The screen's components are laid out top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private final List<Runnable> onDestroyActions = new ArrayList<>();
    private LinearLayout layout;
    private ScrollView scroller;

    /** The form the user is on: the one created or resumed last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        scroller = new ScrollView(this);
        scroller.setFillViewport(true);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    @Override
    protected void onDestroy() {
        onDestroyActions.forEach(Runnable::run);
        super.onDestroy();
    }

    /** Creates the screen's components and applies their designer properties. */
    public abstract void $define();

    public void callInitialize(Object component) {
        ((Component) component).onInitialize();
    }

    public void registerForOnDestroy(Runnable action) {
        onDestroyActions.add(action);
    }

    /** Starts the screen of that name, a Form of this package, over this one. */
    public void switchForm(String name) {
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + name)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    // AppName, Icon and Sizing are used when an app is packaged, not by a running screen.
    public void AppName(String appName) {
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void Icon(String icon) {
    }

    public void Scrollable(boolean scrollable) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        if (scrollable) {
            scroller.addView(layout);
            setContentView(scroller);
        } else {
            setContentView(layout);
        }
    }

    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }
}
