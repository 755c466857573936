/*
 * Shows a two-column grid of eleven fixed record categories above a native ad; tapping one opens
 * RecordPreviewActivity for that category. The inner StatsAdapter binds each label and builds the
 * launch intent. It checks the shared AdCounter to decide whether the intent carries an extra ad
 * flag.
 */
package app.matches;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.AdCounter;
import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.RecordPreviewActivity;

public class RecordCornerFragment extends Fragment {

    RecyclerView recyclerView;
    StatsAdapter statsAdapter;
    String[] statNames;
    View rootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_record_corner, container, false);
        recyclerView = rootView.findViewById(R.id.rvList);
        // Eleven labels in two columns give six rows, the last holding one cell. Each label is
        // also sent as the record extra on tap, so editing a label changes what the preview screen
        // receives.
        statNames = new String[]{"Most Run", "Most Sixes", "Highest Scores", "Best Batting Strike Rate",
                "Most Fifties", "Most Centuries", "Fastest Fifties", "Fastest Centuries",
                "Most Wickets", "Best Bowling Inn.", "Best Bowling Economy"};

        statsAdapter = new StatsAdapter(statNames);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(statsAdapter);
        FrameLayout adContainer = rootView.findViewById(R.id.native_frame);
        NativeAdLoader.load(adContainer, getActivity());
        return rootView;

    }

    /**
     * An inner non-static class, so its click handlers can reach the fragment's getActivity and
     * startActivity.
     */
    public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsViewHolder> {

        String[] items;

        public StatsAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.record_list_row, parent, false);

            return new StatsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(StatsViewHolder holder, final int position) {
            // position is captured at bind time, and the same index picks the label for the intent
            // extra.
            holder.nameText.setText(items[position]);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // With an interval of 4, for example, taps at counts 0, 4 and 8 add the
                    // isaddshow extra. Every tap still opens the preview, and the count rises
                    // after the activity is started.
                    if (AdCounter.count % AdCounter.interval == 0) {
                        intent = new Intent(getActivity(), RecordPreviewActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        intent.putExtra("record", items[position]);
                    } else {
                        intent = new Intent(getActivity(), RecordPreviewActivity.class);
                        intent.putExtra("record", items[position]);
                    }

                    // Launches through the fragment, so the start goes through the fragment's host
                    // activity.
                    RecordCornerFragment.this.startActivity(intent);
                    AdCounter.count++;
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        public class StatsViewHolder extends RecyclerView.ViewHolder {

            TextView nameText;

            public StatsViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.ivName);
            }
        }
    }
}
