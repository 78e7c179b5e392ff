/*
 * Checks ThemeSelector's mapping with plain JUnit: 1 and 15 resolve to the Theme1 and Theme15
 * style resources, 16 comes back as the number itself, and a second call on one selector gives the
 * same id as the first.
 */
package app.apps.adapter;

import static org.junit.Assert.assertEquals;

import com.syslab.speedup.R;

import org.junit.Test;

public class ThemeSelectorTest {

    @Test
    public void mapsOneToFifteenOntoTheThemes() {
        assertEquals(R.style.Theme1, new ThemeSelector(1).resolveThemeId());
        assertEquals(R.style.Theme15, new ThemeSelector(15).resolveThemeId());
    }

    @Test
    public void returnsOtherValuesUnchanged() {
        assertEquals(16, new ThemeSelector(16).resolveThemeId());
    }

    @Test
    public void secondCallReturnsTheSameId() {
        ThemeSelector selector = new ThemeSelector(7);
        int first = selector.resolveThemeId();
        assertEquals(first, selector.resolveThemeId());
    }
}
