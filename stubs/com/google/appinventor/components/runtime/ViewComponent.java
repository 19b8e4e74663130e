// Part of the component runtime stand-in: what the visible components share.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A component shown as an Android view, laid out in its container: the form or an arrangement.
 */
abstract class ViewComponent implements Component {
    final View view;

    ViewComponent(Component container, View view) {
        this.view = view;
        (container instanceof Form ? ((Form) container).layout : (ViewGroup) ((ViewComponent) container).view).addView(view);
    }

    static Context contextOf(Component container) {
        return container instanceof Form ? (Form) container : ((ViewComponent) container).view.getContext();
    }

    void setWidth(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = layoutSize(width);
        view.setLayoutParams(params);
    }

    void setHeight(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = layoutSize(height);
        view.setLayoutParams(params);
    }

    /**
     * A size in px, where -1 is automatic and -2 fills the parent.
     */
    private static int layoutSize(int size) {
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
