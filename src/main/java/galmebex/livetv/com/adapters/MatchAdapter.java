/*
 * Binds MatchItem rows to match_strip_row cards. Each card shows the team names as text and the
 * team images, which Glide loads from imageUrl plus each image file name. The score line is parsed
 * from the item's detail JSON on every bind. The view holder looks up its five views once per
 * inflation, so binding only sets their content.
 */
package galmebex.livetv.com.adapters;

import android.content.Context;
import android.text.TextUtils;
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
 * The home screen's live strip: each card shows the two teams with their images (file names under
 * imageUrl) and the score line from the match's detail JSON.
 */
public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {
    Context context;
    ArrayList<MatchItem> items;
    String imageUrl;

    public MatchAdapter(Context context, ArrayList<MatchItem> items, String imageUrl) {
        this.context = context;
        this.items = items;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.match_strip_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MatchItem item = items.get(position);
        holder.teamOne.setText(item.getTeamOne());
        holder.teamTwo.setText(item.getTeamTwo());
        // imageUrl and the file name are joined with no separator, so imageUrl must end with a
        // slash; a null file name becomes the text "null", the load fails, and the placeholder
        // stays.
        Glide.with(context).load(imageUrl + item.getTeamOneImage())
                .placeholder(R.drawable.home_team_placeholder).into(holder.teamOneImage);
        Glide.with(context).load(imageUrl + item.getTeamTwoImage())
                .placeholder(R.drawable.home_team_placeholder).into(holder.teamTwoImage);
        // Starts empty so a row without details clears any score left in a recycled view.
        String scoreLine = "";
        if (!TextUtils.isEmpty(item.getDetailsJson())) {
            // The JSON is parsed again on every bind, scrolling included; malformed JSON throws
            // JsonSyntaxException out of onBindViewHolder, since nothing here catches it.
            MatchDetailsResponse response = new Gson().fromJson(item.getDetailsJson(), MatchDetailsResponse.class);
            if (response != null && response.getDetails() != null) {
                scoreLine = response.getDetails().getTitle();
            }
        }
        holder.scoreLine.setText(scoreLine);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the views found at inflation so each bind skips the findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView teamOne;
        TextView teamTwo;
        ImageView teamOneImage;
        ImageView teamTwoImage;
        TextView scoreLine;

        ViewHolder(View view) {
            super(view);
            teamOne = view.findViewById(R.id.match_team_one);
            teamTwo = view.findViewById(R.id.match_team_two);
            teamOneImage = view.findViewById(R.id.match_team_one_image);
            teamTwoImage = view.findViewById(R.id.match_team_two_image);
            scoreLine = view.findViewById(R.id.match_score_line);
        }
    }
}
