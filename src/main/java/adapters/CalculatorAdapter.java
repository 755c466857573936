/*
 * Binds CalculatorItem titles to category_item cards. A tap on a card reports 5255 and the card's
 * current adapter position to the listener. Padding scales with screen width, and vertical padding
 * is half again as large as horizontal.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CategoryItemBinding;
import galmebex.livetv.com.R;
import listeners.OnCalculatorSelectListener;
import models.CalculatorItem;

/**
 * Home list of calculators; a tap reports 5255 and the row's position to the listener.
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
        return new ViewHolder(CategoryItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int unitSize = (int) (screenWidth * 0.015);
        // Horizontal padding is 2 units and vertical 3; on a 1080-pixel width a unit is 16, so the
        // text gets 32 pixels left and right and 48 top and bottom.
        holder.binding.categoryNameTextView.setPadding(2 * unitSize, 3 * unitSize, 2 * unitSize, 3 * unitSize);
        holder.binding.categoryNameTextView.setText(items.get(position).getTitle());
        // The position is read at click time rather than captured at bind time, so it follows
        // inserts and removals made since binding; after notifyDataSetChanged and until the next
        // layout pass, getAdapterPosition gives -1 (NO_POSITION), and that value is passed on
        // unchecked.
        holder.binding.cardView.setOnClickListener(v -> listener.onResultReceived(5255, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CategoryItemBinding binding;

        ViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
