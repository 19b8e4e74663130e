// Part of the component runtime stand-in: what the components that show a text share.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

abstract class TextComponent extends ViewComponent {
    final TextView text;

    TextComponent(Component container, TextView text) {
        super(container, text);
        this.text = text;
    }

    public void Text(String text) {
        this.text.setText(text);
    }

    public void FontBold(boolean bold) {
        text.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void TextColor(int color) {
        text.setTextColor(color);
    }
}
