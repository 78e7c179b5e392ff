/*
 * Checks the launcher screen under Robolectric: before each test a fresh activity is set up, the
 * main looper is drained and the app list is looked up. Row texts are compared with the
 * string-resource pairs in ROWS, and taps are judged by the next intent the shadow application
 * recorded as started. The store-missing cases register only a browser for the web URL and turn on
 * activity checks, so the market intent has no handler and the web page is expected instead.
 */
package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.apps.adapter.AppListAdapter.AppViewHolder;

import com.syslab.speedup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

    /**
     * Expected rows in adapter order: each pair is a name string and the description shown in the
     * row's second text view, and the number of pairs is also the expected item count.
     */
    private static final int[][] ROWS = {
            {R.string.app_app_revenue, R.string.app_app_revenue_desc1},
            {R.string.app_apk_extractor, R.string.app_apk_extractor_desc1},
            {R.string.app_android_device_info, R.string.app_android_device_info_desc1},
            {R.string.app_dev_option, R.string.app_dev_option_desc1},
            {R.string.app_camera_gunfight, R.string.app_camera_gunfight_desc1},
            {R.string.app_the_prank_app, R.string.app_the_prank_app_desc1},
            {R.string.app_the_maze, R.string.app_the_maze_desc1},
            {R.string.app_gunfightgo, R.string.app_gunfightgo_desc1},
            {R.string.app_dalgona, R.string.app_dalgona_desc1},
    };

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets the list finish layout, so view holders exist before any test
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recycler_apps);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out view, so each
     * lookup relies on the configured screen showing the rows asked for.
     */
    private AppViewHolder row(int position) {
        return (AppViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the tap with no store app installed, where only a browser handles the web page. */
    private Intent startedWithoutStore(View target, String storeId) {
        // This intent has to match the one fired on fallback, because addResolveInfoForIntent
        // registers the browser only for an intent equal to it.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + storeId));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app()).checkActivities(true);
        target.performClick();
        // getNextStartedActivity removes and returns the oldest recorded intent, or null when none
        // was started.
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Only the action and the data URI are compared; target package, flags and extras are not
     * checked.
     */
    private void assertOpens(String uri, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    @Test
    public void listsTheNineAppsOnTheAppsTab() {
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager must hold exactly one page, whose title is "Apps".
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Apps", pager.getAdapter().getPageTitle(0));

        assertEquals(ROWS.length, list.getAdapter().getItemCount());
        for (int i = 0; i < ROWS.length; i++) {
            AppViewHolder holder = row(i);
            assertEquals(activity.getString(ROWS[i][0]), holder.nameText.getText().toString());
            assertEquals(activity.getString(ROWS[i][1]), holder.packageText.getText().toString());
            assertEquals(View.VISIBLE, holder.nameText.getVisibility());
            // Every row hides its size text and checkbox but shows the name and the store button.
            assertEquals(View.GONE, holder.sizeText.getVisibility());
            assertEquals(View.GONE, holder.checkBox.getVisibility());
            assertEquals(View.VISIBLE, holder.moreButton.getVisibility());
        }
    }

    @Test
    public void rebuiltListViewStillShowsTheNineApps() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Index 0 is the apps tab, since it is the only fragment the activity adds; detach then
        // attach, each run at once by commitNow, throws its view away and builds a new one.
        Fragment appsTab = fragments.getFragments().get(0);
        fragments.beginTransaction().detach(appsTab).commitNow();
        fragments.beginTransaction().attach(appsTab).commitNow();
        // The list is looked up again because the earlier reference points at the view that detach
        // discarded.
        list = activity.findViewById(R.id.recycler_apps);
        assertEquals(ROWS.length, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOnRowOpensItsStorePage() {
        row(2).container.performClick();
        assertOpens("market://details?id=app.apps.android_device_info",
                shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tapOnRowWithoutStoreOpensTheWebPage() {
        assertOpens("https://play.google.com/store/apps/details?id=app.apps.android_device_info",
                startedWithoutStore(row(2).container, "app.apps.android_device_info"));
    }

    @Test
    public void storeButtonOpensItsStorePage() {
        // Row 8 is the last entry in ROWS, the dalgona app.
        row(8).moreButton.performClick();
        assertOpens("market://details?id=app.apps.dalgona", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void storeButtonWithoutStoreOpensTheWebPage() {
        assertOpens("https://play.google.com/store/apps/details?id=app.apps.dalgona",
                startedWithoutStore(row(8).moreButton, "app.apps.dalgona"));
    }

    @Test
    public void longPressIsConsumedAndStartsNothing() {
        // performLongClick returns true only when a listener consumed the press, and the null
        // check shows no activity was started.
        assertTrue(row(0).container.performLongClick());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
