package galmebex.livetv.com.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.matches.PointsTableFragment;
import app.matches.UpcomingMatchFragment;

/**
 * The two tabs of a series: its matches and its points table. Both fragments read
 * SeriesListFragment.seriesId when their views are created.
 */
public class SeriesPagerAdapter extends FragmentPagerAdapter {

    public SeriesPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new UpcomingMatchFragment();
        return new PointsTableFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Matches" : "Points Table";
    }
}
