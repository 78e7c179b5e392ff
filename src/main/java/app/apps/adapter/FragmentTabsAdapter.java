package app.apps.adapter;

import androidx.fragment.app.Fragment;

import c.l.a.j;
import c.l.a.r;

import java.util.ArrayList;

public class FragmentTabsAdapter extends r {
    /**
     * Only fragments sets the count returned below; titles plays no part in it.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();


    public FragmentTabsAdapter(j fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
