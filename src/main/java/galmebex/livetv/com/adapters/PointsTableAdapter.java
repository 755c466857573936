/*
 * Renders one points_table_row per PointsTableEntry, setting the team name, four labelled stats
 * and a team image. The image address is built for each row by appending the entry's image name to
 * the imageUrl prefix given at construction. Glide loads that image into the row and shows a
 * placeholder until it arrives. ViewHolders find their views once, and each bind overwrites every
 * one of them, so a reused row keeps nothing from its previous entry.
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

import app.models.PointsTableResponse;

import galmebex.livetv.com.R;

import java.util.ArrayList;

/**
 * The points table rows: the team with its image (a file name under imageUrl), then played,
 * won, lost, points and net run rate.
 */
public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.TableViewHolder> {

    Context context;
    ArrayList<PointsTableResponse.PointsTableEntry> entries;
    /**
     * Prefix joined to each image name by plain concatenation, so it must end with any separator
     * the names lack: a prefix "img/" and a name "ind.png" give "img/ind.png".
     */
    String imageUrl;

    public PointsTableAdapter(Context context, ArrayList<PointsTableResponse.PointsTableEntry> entries, String imageUrl) {
        this.context = context;
        this.entries = entries;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_table_row, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
        PointsTableResponse.PointsTableEntry entry = entries.get(position);
        holder.teamText.setText(entry.getTeam());
        // Each stat gets a short label in front, so an entry with 3 played shows "P 3" and a net
        // run rate of 0.512 shows "NRR 0.512".
        holder.playedText.setText("P " + entry.getPlayed());
        holder.wonText.setText("W " + entry.getWon());
        holder.lostText.setText("L " + entry.getLost());
        holder.pointsText.setText("Pts " + entry.getPoints());
        holder.netRunRateText.setText("NRR " + entry.getNetRunRate());
        Glide.with(context).load(imageUrl + entry.getImage())
                .placeholder(R.drawable.series_team_placeholder).into(holder.teamImage);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public class TableViewHolder extends RecyclerView.ViewHolder {
        TextView teamText, playedText, wonText, lostText, pointsText, netRunRateText;
        ImageView teamImage;

        public TableViewHolder(View itemView) {
            super(itemView);
            teamText = itemView.findViewById(R.id.txtTeam);
            playedText = itemView.findViewById(R.id.txtPlayed);
            wonText = itemView.findViewById(R.id.txtWon);
            lostText = itemView.findViewById(R.id.txtLost);
            pointsText = itemView.findViewById(R.id.txtPoints);
            netRunRateText = itemView.findViewById(R.id.txtNetRunRate);
            teamImage = itemView.findViewById(R.id.imgTeam);
        }
    }
}
