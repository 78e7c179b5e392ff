/*
 * Builds the launcher screen by filling a tab adapter with the app-list fragment and its title,
 * then handing that adapter to the pager from the layout.
 */
package app.apps;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.apps.adapter.FragmentTabsAdapter;
import app.apps.list.AppListFragment;

import com.syslab.speedup.R;

/**
 * The launcher screen: one pager whose only tab is the app list.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state; other pages stop at started.
        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The fragment and its title are added one after the other, so both sit at index 0 and the
        // pager's single page pairs them.
        tabsAdapter.fragments.add(new AppListFragment());
        tabsAdapter.titles.add(getString(R.string.tab_apps));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(tabsAdapter);
    }
}
