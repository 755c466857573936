package app.helpers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments, in list order. The count is the fragments', not the tab count
 * passed in: the tab layout starts empty and gets its tabs only when the data arrives.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
