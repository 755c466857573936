/*
 * Fills one centre_odds_row per OddsResponse.Odds entry in the caller's list. Each ViewHolder
 * looks up its three text views once when the row is inflated. Each bind reads the entry at the
 * position and writes its name, back and lay values into them.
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

import responses.OddsResponse;

/**
 * Odds rows: the name, then its back and lay rates.
 */
public class OddsAdapter extends RecyclerView.Adapter<OddsAdapter.ViewHolder> {
    Context context;
    ArrayList<OddsResponse.Odds> odds;

    public OddsAdapter(Context context, ArrayList<OddsResponse.Odds> odds) {
        this.context = context;
        this.odds = odds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.centre_odds_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(odds.get(position).getName());
        holder.back.setText(odds.get(position).getBack());
        holder.lay.setText(odds.get(position).getLay());
    }

    @Override
    public int getItemCount() {
        return odds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView back;
        TextView lay;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.oddsName);
            // The back value goes to the view with id oddsFirst and the lay value to oddsSecond,
            // so the layout's column order decides which one is shown first.
            back = view.findViewById(R.id.oddsFirst);
            lay = view.findViewById(R.id.oddsSecond);
        }
    }
}
