/*
 * Starts Screen1 under Robolectric and prints its title, noting landscape orientation. It then
 * prints each public component field that Screen1 itself declares, with the field's text when its
 * view is a TextView and whether that view is shown.
 */
package valvadex.ai_rubinho_maroti.Arduino;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Peek;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts Screen1 on the host that stands in for the phone and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Gives every sound source a 1000 ms length and no preparation delay, so the players can
        // load on the host.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through create, start and resume, which runs the form's
        // $define.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        boolean landscape = screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        System.out.println("Title: " + screen.getTitle() + (landscape ? " (landscape)" : ""));
        for (Field field : Screen1.class.getFields()) {
            // getFields also returns inherited public fields, so fields declared elsewhere and
            // fields of type Screen1 are skipped, leaving only the screen's own components.
            if (Component.class.isAssignableFrom(field.getType()) && field.getDeclaringClass() == Screen1.class && field.getType() != Screen1.class) {
                View view = Peek.view(field.get(screen));
                String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
                // A null view means the component is not a ViewComponent, so it has nothing to
                // show.
                String shown = view == null ? " (non-visible)" : view.getVisibility() == View.VISIBLE ? " visible" : " hidden";
                System.out.println("  " + field.getName() + text + shown);
            }
        }
    }
}
