/*
 * Launches the main activity under Robolectric with native graphics, prints each laid-out row's
 * two texts to standard output, then renders the whole window into a PNG. The steps must run in
 * this order: set up the activity, drain the main looper, read the rows, draw.
 */
package app.apps;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syslab.speedup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: prints the rows the screen shows and writes
 * the screen to target/screen.png. Run it with mvn -B test -Dtest=LaunchMain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        // setup() takes the activity through create, start and resume, and idle() then runs the
        // queued main-thread work, so the RecyclerView has laid out its rows before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();

        RecyclerView list = activity.findViewById(R.id.recycler_apps);
        // getChildCount counts only rows currently attached to the list, so items scrolled past
        // the screen are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.appname)).getText() + " - "
                    + ((TextView) row.findViewById(R.id.pkgname)).getText());
        }

        // The bitmap takes the decor view's laid-out size, which follows the 411x891dp screen at
        // xhdpi set in @Config, two pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target directory must
        // already exist there, and try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
