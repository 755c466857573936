/*
 * Lists the players of a TeamModel.Team list, one centre_team_row each. Each ViewHolder finds the
 * name and role views once per inflated row. Each bind writes the name and role of the player at
 * that position into them.
 */
package galmebex.livetv.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import galmebex.livetv.com.R;

import java.util.ArrayList;

import models.TeamModel;

/**
 * A playing XI: one row per player with the name and the role.
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    Context context;
    ArrayList<TeamModel.Team> players;

    public TeamAdapter(Context context, ArrayList<TeamModel.Team> players) {
        this.context = context;
        this.players = players;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.centre_team_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values come from the same list entry, so the name and role in a row always belong
        // to the same player.
        holder.name.setText(players.get(position).getName());
        holder.role.setText(players.get(position).getRole());
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView role;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.playerName);
            role = view.findViewById(R.id.playerRole);
        }
    }
}
