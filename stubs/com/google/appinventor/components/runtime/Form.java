// Stand-in for the component runtime's screen, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen: an Activity that lays its components out one under another.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    LinearLayout layout;
    private String appName;
    private String aboutScreen;
    private String openScreenAnimation;
    // What the components release when the screen is destroyed.
    final List<Runnable> releaseOnDestroy = new ArrayList<>();

    /**
     * Becomes the active form, lays out its content, then lets the screen define itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    @Override
    protected void onDestroy() {
        for (Runnable release : releaseOnDestroy) {
            release.run();
        }
        super.onDestroy();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    /**
     * Calls the component's public Initialize(), when it has one.
     */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // Nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : "portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void AboutScreen(String aboutScreen) {
        this.aboutScreen = aboutScreen;
    }

    public void OpenScreenAnimation(String animation) {
        this.openScreenAnimation = animation;
    }
}
