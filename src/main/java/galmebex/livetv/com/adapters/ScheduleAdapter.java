/*
 * Items arrive as Object, but each one is read as a ScheduleMatch. onBindViewHolder builds the
 * teams line itself and sends every other line through show, which writes the text and collapses
 * the view when that text is empty. join merges the two per-team scores for matches that have no
 * single score string.
 */
package galmebex.livetv.com.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import galmebex.livetv.com.R;

import java.util.ArrayList;

import models.ScheduleResponse.ScheduleMatch;

/**
 * The schedule rows (also the schedule screens' adapter): teams, title, date and time, venue,
 * status and score. The schedule copies fill either title, date, time and score, or series,
 * dateTime and the two team scores, so each line shows whichever is there and an empty line is
 * hidden. With isUpcoming (the home screen's upcoming list) status and score are not shown.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {
    Context context;
    ArrayList<Object> items;
    boolean isUpcoming;

    public ScheduleAdapter(Context context, ArrayList<Object> items, boolean isUpcoming) {
        this.context = context;
        this.items = items;
        this.isUpcoming = isUpcoming;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.schedule_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any item that is not a ScheduleMatch throws ClassCastException here.
        ScheduleMatch match = (ScheduleMatch) items.get(position);
        holder.teams.setText(match.getTeamOne() + " " + context.getString(R.string.home_versus) + " " + match.getTeamTwo());
        show(holder.title, !TextUtils.isEmpty(match.getTitle()) ? match.getTitle() : match.getSeries());
        // Date and time are joined by a space, so date "Sat" with time "7pm" shows "Sat 7pm", and
        // an empty time leaves just "Sat"; only an empty date falls back to getDateTime.
        show(holder.dateTime, !TextUtils.isEmpty(match.getDate())
                ? match.getDate() + (TextUtils.isEmpty(match.getTime()) ? "" : " " + match.getTime())
                : match.getDateTime());
        show(holder.venue, match.getVenue());
        // Passing null hides the status view, since TextUtils.isEmpty treats null as empty.
        show(holder.status, isUpcoming ? null : match.getStatus());
        // A score of "250/6" is used as it is; without one, team scores "250/6" and "180/3" become
        // "250/6 / 180/3".
        String score = !TextUtils.isEmpty(match.getScore()) ? match.getScore()
                : join(match.getTeamOneScore(), match.getTeamTwoScore());
        show(holder.score, isUpcoming ? null : score);
    }

    private static String join(String one, String two) {
        // When the first part is empty the second is returned unchanged, and it may itself be
        // empty or null, which then hides the score line.
        if (TextUtils.isEmpty(one)) return two;
        if (TextUtils.isEmpty(two)) return one;
        return one + " / " + two;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // Visibility is set both ways on every bind because rows are reused: a view hidden for one
        // match must be shown again for the next.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView teams;
        TextView title;
        TextView dateTime;
        TextView venue;
        TextView status;
        TextView score;

        ViewHolder(View view) {
            super(view);
            teams = view.findViewById(R.id.schedule_teams);
            title = view.findViewById(R.id.schedule_title_text);
            dateTime = view.findViewById(R.id.schedule_date_time);
            venue = view.findViewById(R.id.schedule_venue);
            status = view.findViewById(R.id.schedule_status);
            score = view.findViewById(R.id.schedule_score);
        }
    }
}
