// Stand-in for the component runtime's text box, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

public class TextBox extends ViewComponent {
    public TextBox(Component container) {
        super(container, new EditText(contextOf(container)));
    }

    public void Text(String text) {
        ((EditText) view).setText(text);
    }

    public void Width(int width) {
        // Unlike App Inventor, where widths of -1000 and below are percentages, this stub passes
        // them on as pixels.
        setWidth(width);
    }

    /**
     * 0 left, 1 centre, 2 right.
     */
    public void TextAlignment(int alignment) {
        ((EditText) view).setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
