/*
 * Maps a theme number from 1 to 15 to the matching style resource id.
 */
package app.apps.adapter;

import com.syslab.speedup.R;

public class ThemeSelector {

    public int theme;

    public ThemeSelector(int theme) {
        this.theme = theme;
    }

    /**
     * Overwrites the theme field with the result, so after the call the field holds a resource id,
     * not the number. Numbers outside 1 to 15 come back unchanged: for example, 4 returns
     * R.style.Theme4 and 0 returns 0.
     */
    public int resolveThemeId() {
        if (theme == 1) {
            theme = R.style.Theme1;
        } else if (theme == 2) {
            theme = R.style.Theme2;
        } else if (theme == 3) {
            theme = R.style.Theme3;
        } else if (theme == 4) {
            theme = R.style.Theme4;
        } else if (theme == 5) {
            theme = R.style.Theme5;
        } else if (theme == 6) {
            theme = R.style.Theme6;
        } else if (theme == 7) {
            theme = R.style.Theme7;
        } else if (theme == 8) {
            theme = R.style.Theme8;
        } else if (theme == 9) {
            theme = R.style.Theme9;
        } else if (theme == 10) {
            theme = R.style.Theme10;
        } else if (theme == 11) {
            theme = R.style.Theme11;
        } else if (theme == 12) {
            theme = R.style.Theme12;
        } else if (theme == 13) {
            theme = R.style.Theme13;
        } else if (theme == 14) {
            theme = R.style.Theme14;
        } else if (theme == 15) {
            theme = R.style.Theme15;
        }

        return theme;
    }
}
