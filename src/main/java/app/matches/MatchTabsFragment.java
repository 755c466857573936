/*
 * Shows a tab strip over a pager whose pages come from MatchTabsPagerAdapter, with a native ad
 * frame loaded under them once the layout is bound.
 */
package app.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.MatchTabsPagerAdapter;
import galmebex.livetv.com.utility.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public class MatchTabsFragment extends BaseFragment {
    TabLayout tabLayout;
    NonSwipeableViewPager pager;
    MatchTabsPagerAdapter adapter;
    FrameLayout nativeFrame;

    private void bindViews(View v) {
        nativeFrame = v.findViewById(R.id.native_frame);
        tabLayout = v.findViewById(R.id.tabLayout);
        pager = v.findViewById(R.id.pager);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity.
        adapter = new MatchTabsPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages and their
        // titles.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_match_list, container, false);
        bindViews(v);
        // Runs after bindViews, since nativeFrame is bound there.
        NativeAdLoader.load(nativeFrame, getActivity());
        return v;
    }

}
