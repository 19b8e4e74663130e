// Stand-in for the component runtime's label, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent {
    public Label(Component container) {
        super(container, new TextView(contextOf(container)));
    }
}
