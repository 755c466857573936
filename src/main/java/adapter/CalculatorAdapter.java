/*
 * Binds a list of CalculatorItem rows to inflated interruption_bottom views. Each row shows the
 * item's title, with padding scaled to the screen width. Taps on a row go to the listener that was
 * given at construction.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.InterruptionBottomBinding;
import galmebex.livetv.com.R;
import listeners.OnCalculatorSelectListener;
import models.CalculatorItem;

/**
 * DLS interruption list; a tap reports 1551 and the row's title to the listener.
 */
public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.ViewHolder> {
    private final Context context;
    private final List<CalculatorItem> items;
    private final int screenWidth;
    private final OnCalculatorSelectListener listener;

    public CalculatorAdapter(Context context, List<CalculatorItem> items, int screenWidth, OnCalculatorSelectListener listener) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so the layout params in the XML are resolved against it.
        return new ViewHolder(InterruptionBottomBinding.bind(LayoutInflater.from(context).inflate(R.layout.interruption_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // unitSize is 1.5% of the screen width, truncated to an int; on a 1080-pixel width it is
        // 16, so the text gets 32 pixels of padding on every side.
        int unitSize = (int) (screenWidth * 0.015);
        // The title is captured by the click lambda below, and each bind installs a new lambda, so
        // a recycled view always reports the title of the row it currently shows.
        String title = items.get(position).getTitle();
        holder.binding.interruptionNameTextView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);
        holder.binding.interruptionNameTextView.setText(title);
        holder.binding.interruptionLayout.setOnClickListener(v -> listener.onResultReceived(1551, title));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InterruptionBottomBinding binding;

        ViewHolder(InterruptionBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
