/*
 * Renders one upcoming_match_row per series match, showing both team names, a combined
 * type-and-time line, the venue, the status and two team images. Items are stored as Object, and
 * each one is read as a SeriesMatch when bound. Each image address is the imageUrl prefix followed
 * by that team's image name. Glide loads both images into the row and shows a placeholder until
 * they arrive.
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

import app.models.SeriesMatch;

import galmebex.livetv.com.R;

import java.util.ArrayList;

/**
 * The matches of a series: both teams with their images (file names under imageUrl), the match
 * type and time, the venue and the status.
 */
public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingViewHolder> {

    Context context;
    /**
     * Every entry must be a SeriesMatch, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    ArrayList<Object> matches;
    String imageUrl;

    public UpcomingMatchAdapter(Context context, ArrayList<Object> matches, String imageUrl) {
        this.context = context;
        this.matches = matches;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_match_row, parent, false);
        return new UpcomingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        SeriesMatch match = (SeriesMatch) matches.get(position);
        holder.teamOneText.setText(match.getTeamOne());
        holder.teamTwoText.setText(match.getTeamTwo());
        // Type and time share one line split by a bar, so "ODI" and "Sat 7pm" show as "ODI | Sat
        // 7pm".
        holder.timeText.setText(match.getMatchType() + " | " + match.getDateTime());
        holder.venueText.setText(match.getVenue());
        holder.statusText.setText(match.getStatus());
        // The prefix and name are joined as they are, so a prefix "img/" and a name "ind.png" give
        // "img/ind.png".
        Glide.with(context).load(imageUrl + match.getTeamOneImage())
                .placeholder(R.drawable.series_team_placeholder).into(holder.teamOneImage);
        // The second team's image is loaded the same way, as a separate Glide request into its own
        // view.
        Glide.with(context).load(imageUrl + match.getTeamTwoImage())
                .placeholder(R.drawable.series_team_placeholder).into(holder.teamTwoImage);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        TextView teamOneText, teamTwoText, timeText, venueText, statusText;
        ImageView teamOneImage, teamTwoImage;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            teamOneText = itemView.findViewById(R.id.txtTeamOne);
            teamTwoText = itemView.findViewById(R.id.txtTeamTwo);
            timeText = itemView.findViewById(R.id.txtMatchTime);
            venueText = itemView.findViewById(R.id.txtVenue);
            statusText = itemView.findViewById(R.id.txtStatus);
            teamOneImage = itemView.findViewById(R.id.imgTeamOne);
            teamTwoImage = itemView.findViewById(R.id.imgTeamTwo);
        }
    }
}
