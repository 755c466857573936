/*
 * Binds a list of NewsItem objects to news_row rows for a RecyclerView. onCreateViewHolder
 * inflates a row, and its ViewHolder finds the image, title and date views once. onBindViewHolder
 * then fills those views from the item at the given position each time a row is shown or reused.
 * The adapter keeps the caller's list itself rather than a copy, so later changes to it appear
 * only once the caller notifies the adapter.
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

import galmebex.livetv.com.R;

import java.util.ArrayList;

import models.NewsItem;

/**
 * The news rows: image, title and date. Taps are handled by the list's item touch listener.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    Context context;
    ArrayList<NewsItem> items;

    public NewsAdapter(Context context, ArrayList<NewsItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the RecyclerView's layout params, and attachToRoot
        // is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.news_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.date.setText(item.getDate());
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.home_image_placeholder)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView date;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.news_image);
            title = view.findViewById(R.id.news_title);
            date = view.findViewById(R.id.news_date);
        }
    }
}
