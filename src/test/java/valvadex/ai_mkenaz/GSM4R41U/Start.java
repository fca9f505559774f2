/*
 * Builds Screen1 under Robolectric and prints its title, whether it is still running, and its view
 * tree. The view tree is printed one line per view, with children indented two spaces under their
 * parent. Each line names the view class, adds a TextView's text, notes a picture and notes a view
 * that is not visible.
 */
package valvadex.ai_mkenaz.GSM4R41U;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric builds and resumes Screen1, the launcher activity, and this prints what
 * the screen shows. Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void startScreen1() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // setup() has resumed the activity, so false here would mean that it finished during
        // start-up.
        System.out.println("Screen1 \"" + screen.getTitle() + "\", resumed: " + !screen.isFinishing());
        // android.R.id.content is the frame that holds the form's layout, so the window decor
        // itself is not printed.
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // An ImageView's picture is its drawable, while other views carry one as their background.
        // Only a BitmapDrawable counts, so a plain colour background such as an arrangement's is
        // not reported.
        if ((view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()) instanceof BitmapDrawable) {
            line.append(" with picture");
        }
        // Covers both GONE, as on Respuesta, and INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            line.append(" hidden");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
