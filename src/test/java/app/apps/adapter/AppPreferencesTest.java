/*
 * Checks that AppPreferences reads the circle colour from the private "PREF" preferences under
 * "circlecolor", giving "#0063B3" until a value is stored there.
 */
package app.apps.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void circleColorDefaultsUntilOneIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("#0063B3", new AppPreferences(context).getCircleColor());

        // commit() writes synchronously, so the AppPreferences built afterwards reads the saved
        // "#FF0000".
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit()
                .putString("circlecolor", "#FF0000").commit();
        assertEquals("#FF0000", new AppPreferences(context).getCircleColor());
    }
}
