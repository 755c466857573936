/*
 * Hosts a series screen. It stores the series id and title from its arguments and shows tabbed
 * child pages from SeriesPagerAdapter above a native ad. The id is kept in a static field that
 * other fragments in this package read when they load, so it is stored before initViews creates
 * the pager.
 */
package app.matches;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.SeriesPagerAdapter;
import galmebex.livetv.com.utility.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public class SeriesListFragment extends BaseFragment {

    TabLayout tabLayout;
    NonSwipeableViewPager viewPager;
    SeriesPagerAdapter pagerAdapter;
    /**
     * Static, so it outlives this fragment; when a fragment is created without arguments, the
     * previous value stays in place.
     */
    public static String seriesId;
    String seriesTitle;
    FrameLayout adContainer;

    private void initViews(View view){
        adContainer = view.findViewById(R.id.native_frame);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.pager);
        // The child fragment manager makes the pages belong to this fragment, and
        // setupWithViewPager takes the tab titles from the adapter.
        pagerAdapter = new SeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_series_list, container, false);
        if(getArguments()!=null){
            seriesId = getArguments().getString("SeriesId");
            Log.e("fffffffffffff",getArguments().getString("SeriesId"));
            seriesTitle = getArguments().getString("SeriesTitle");
        }
        initViews(view);
        NativeAdLoader.load(adContainer, getActivity());
        return view;

    }
}
