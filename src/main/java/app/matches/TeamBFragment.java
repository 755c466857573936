package app.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.TeamAdapter;

import java.util.ArrayList;

import models.TeamModel;

/**
 * Shows the list of players it is given and fetches nothing itself. setPlayers must be called after
 * onCreateView; before that recyclerView is null and the call throws.
 */
public class TeamBFragment extends BaseFragment {
    RecyclerView recyclerView;
    TeamAdapter adapter;

    public void setPlayers(ArrayList<TeamModel.Team> players) {
        adapter = new TeamAdapter(getActivity(), players);
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        // Uses the same layout and view id as TeamAFragment. Each fragment inflates its own copy.
        recyclerView = view.findViewById(R.id.recyclerTeamA);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        return view;
    }
}
