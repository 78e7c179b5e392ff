/*
 * Builds a fixed catalogue of entries from string and icon resources and shows them in a vertical
 * RecyclerView through AppListAdapter. onCreate must run before onCreateView, because the view
 * code reads the circle color from the preferences made there. The fragment passes itself as the
 * adapter's click listener, and the row holder casts it back to AppListFragment to start the store
 * links. Each call to onCreateView rebuilds the list, the adapter and the layout manager for the
 * new view.
 */
package app.apps.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.adapter.AppListAdapter;
import app.apps.adapter.AppPreferences;

import com.syslab.speedup.R;

import java.util.ArrayList;

/**
 * Implementing OnAppClickListener lets the fragment be passed to the adapter as its listener; the
 * interface has no methods to implement.
 */
public class AppListFragment extends Fragment implements AppListAdapter.OnAppClickListener {

    public RecyclerView recyclerView;
    /**
     * Replaced in each onCreateView, so it always wraps the current view's RecyclerView and the
     * refilled list.
     */
    public AppListAdapter adapter;
    public ArrayList<AppInfo> apps = new ArrayList<>();
    public AppPreferences prefs;

    public AppListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is non-null in onCreate because the fragment is attached by then.
        this.prefs = new AppPreferences(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_app_list, container, false);

        // apps is a field and is cleared here, as each new view would append all nine
        // entries again. In each entry the packageName slot holds the first description and the
        // size slot holds the second one, which the adapter uses as the store id. The trailing
        // arguments are null or 0 because AppInfo does not keep them.
        apps.clear();
        // Each entry takes its icon and three strings from resources at view creation, so the text
        // follows the locale in force when the view is built.
        apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_revenues),
                getString(R.string.app_app_revenue),
                getString(R.string.app_app_revenue_desc1),
                null,
                getString(R.string.app_app_revenue_desc2),
                0,
                null, null, null,
                null, null, null, 0));



        apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_apk_extractor),
                getString(R.string.app_apk_extractor),
                getString(R.string.app_apk_extractor_desc1),
                null,
                getString(R.string.app_apk_extractor_desc2),
                0,
                null, null, null,
                null, null, null, 0));


        apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_deviceinfo),
                getString(R.string.app_android_device_info),
                getString(R.string.app_android_device_info_desc1),
                null,
                getString(R.string.app_android_device_info_desc2),
                0,
                null, null, null,
                null, null, null, 0));




        apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_dev_option),
                getString(R.string.app_dev_option),
                getString(R.string.app_dev_option_desc1),
                null,
                getString(R.string.app_dev_option_desc2),
                0,
                null, null, null,
                null, null, null, 0));

       apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_cam_gunfight),
               getString(R.string.app_camera_gunfight),
               getString(R.string.app_camera_gunfight_desc1),
               null,
               getString(R.string.app_camera_gunfight_desc2),
               0,
               null, null, null,
               null, null, null, 0));


       apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_prankapp),
               getString(R.string.app_the_prank_app),
               getString(R.string.app_the_prank_app_desc1),
               null,
               getString(R.string.app_the_prank_app_desc2),
               0,
               null, null, null,
               null, null, null, 0));

       apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_maze),
               getString(R.string.app_the_maze),
               getString(R.string.app_the_maze_desc1),
               null,
               getString(R.string.app_the_maze_desc2),
               0,
               null, null, null,
               null, null, null, 0));

        apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_gunfightgo),
                getString(R.string.app_gunfightgo),
                getString(R.string.app_gunfightgo_desc1),
                null,
                getString(R.string.app_gunfightgo_desc2),
                0,
                null, null, null,
                null, null, null, 0));

       apps.add(new AppInfo(getResources().getDrawable(R.mipmap.ic_app_dalgona),
               getString(R.string.app_dalgona),
               getString(R.string.app_dalgona_desc1),
               null,
               getString(R.string.app_dalgona_desc2),
               0,
               null, null, null,
               null, null, null, 0));

        // Both ids must exist in fragment_app_list, or findViewById returns null and the calls
        // below throw NullPointerException.
        recyclerView = v.findViewById(R.id.recycler_apps);
        TextView emptyText = v.findViewById(R.id.txt_noapps);

        // Color.parseColor throws IllegalArgumentException if the saved string is not a color such
        // as #0063B3. The RecyclerView itself is passed as the emptyView argument.
        adapter = new AppListAdapter(getContext(),apps,Color.parseColor(prefs.getCircleColor()),recyclerView,this);
        recyclerView.setAdapter(adapter);
        // The adapter was only just set, so this call just asks for a full layout of all rows.
        adapter.notifyDataSetChanged();

        // A vertical, non-reversed list: entry 0, the first one added above, sits at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on its contents, so item changes do
        // not force a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        // The list always holds entries at this point, so the list is always shown and the no-apps
        // text is always hidden.
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        return v;
    }
}
