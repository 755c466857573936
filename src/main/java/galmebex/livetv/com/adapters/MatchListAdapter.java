/*
 * Binds a list of plain objects, each cast to MatchItem, to match_list_row rows. Each row has a
 * combined teams line, the score line from the parsed detail JSON and two Glide-loaded team
 * images. The list is typed Object, so every element must be a MatchItem or binding throws
 * ClassCastException.
 */
package galmebex.livetv.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import galmebex.livetv.com.R;

import java.util.ArrayList;

import models.MatchItem;
import responses.MatchDetailsResponse;

/**
 * The live match rows: both teams, their images (file names under imageUrl) and the score line
 * of the match's details.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    Context context;
    ArrayList<Object> matches;
    String imageUrl;

    public MatchListAdapter(Context context, ArrayList<Object> matches, String imageUrl) {
        this.context = context;
        this.matches = matches;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while Glide below uses the context given at
        // construction.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_list_row, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        MatchItem match = (MatchItem) matches.get(position);
        // Null team names print as the text "null", so a missing second team shows as "A vs null".
        holder.teamsText.setText(match.getTeamOne() + " vs " + match.getTeamTwo());
        // No empty check comes first here; Gson returns null for a null or empty string, and the
        // null check below turns that into an empty score.
        MatchDetailsResponse matchResponse = new Gson().fromJson(match.getDetailsJson(), MatchDetailsResponse.class);
        holder.scoreText.setText(matchResponse != null && matchResponse.getDetails() != null
                ? matchResponse.getDetails().getTitle() : "");
        // Same joining as the strip adapter: imageUrl plus file name with no separator, so
        // imageUrl must end with a slash.
        Glide.with(context).load(imageUrl + match.getTeamOneImage())
                .placeholder(R.drawable.tabs_team_placeholder).into(holder.teamOneImage);
        Glide.with(context).load(imageUrl + match.getTeamTwoImage())
                .placeholder(R.drawable.tabs_team_placeholder).into(holder.teamTwoImage);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        TextView teamsText, scoreText;
        ImageView teamOneImage, teamTwoImage;

        public MatchViewHolder(View itemView) {
            super(itemView);
            teamsText = itemView.findViewById(R.id.txtTeams);
            scoreText = itemView.findViewById(R.id.txtScore);
            teamOneImage = itemView.findViewById(R.id.imgTeamA);
            teamTwoImage = itemView.findViewById(R.id.imgTeamB);
        }
    }
}
