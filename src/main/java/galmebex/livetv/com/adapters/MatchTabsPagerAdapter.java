package galmebex.livetv.com.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.matches.SeriesAllMatchFragment;

/**
 * The tabs of the Matches screen. Its one page lists the ODI matches of the series endpoint.
 */
public class MatchTabsPagerAdapter extends FragmentPagerAdapter {

    public MatchTabsPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new SeriesAllMatchFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "ODI";
    }
}
