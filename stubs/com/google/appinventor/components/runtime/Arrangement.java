// Part of the component runtime stand-in: what the two arrangements share.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * A container that lays its components out in a row or a column.
 */
abstract class Arrangement extends ViewComponent {
    Arrangement(Component container, int orientation) {
        super(container, new LinearLayout(contextOf(container)));
        ((LinearLayout) view).setOrientation(orientation);
    }

    public void Width(int width) {
        setWidth(width);
    }

    public void Height(int height) {
        setHeight(height);
    }
}
