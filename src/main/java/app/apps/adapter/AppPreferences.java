/*
 * Reads display settings from the private SharedPreferences file named PREF. getCircleColor
 * returns the saved circlecolor string, or #0063B3 when none is saved.
 */
package app.apps.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences extends Activity {
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("PREF", MODE_PRIVATE);
    }


    public String getCircleColor() {
        return this.prefs.getString("circlecolor", "#0063B3");
    }


}
