/*
 * Shows one series_row per Series in the caller's list, each row holding just that series' title.
 * The ViewHolder finds the title view once per inflated row, and each bind writes the title of the
 * series at that position.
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

import models.Series;

/**
 * The series rows: each series' title. Taps are handled by the list's item touch listener.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    Context context;
    ArrayList<Series> items;

    public SeriesAdapter(Context context, ArrayList<Series> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.series_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so it follows the list as it stands
        // whenever the RecyclerView asks.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.series_title);
        }
    }
}
