// Stand-in for the component runtime's button, as Screen1 calls it.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
    public Button(Component container) {
        super(container, new android.widget.Button(contextOf(container)));
        view.setOnClickListener(v -> click());
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
