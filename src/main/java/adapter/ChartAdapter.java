/*
 * Binds ChartItem rows to calculator_category_item views. Each row sets its name text, with
 * padding that grows with screen width, and its image from a drawable resource id. Rows get no
 * click handling.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CalculatorCategoryItemBinding;
import galmebex.livetv.com.R;
import listeners.OnCalculatorSelectListener;
import model.ChartItem;

/**
 * DLS chart list: each row shows a chart's name and its zoomable image.
 */
public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ViewHolder> {
    private final Context context;
    private final List<ChartItem> items;
    private final int screenWidth;

    public ChartAdapter(Context context, List<ChartItem> items, int screenWidth, OnCalculatorSelectListener listener) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without attaching, since RecyclerView adds it to the parent
        // itself.
        return new ViewHolder(CalculatorCategoryItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.calculator_category_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same scaling as the other lists: on a 720-pixel width, 720 × 0.015 = 10.8 truncates to
        // 10, giving 20 pixels of padding on each side.
        int unitSize = (int) (screenWidth * 0.015);
        holder.binding.categoryNameTextView.setPadding(2 * unitSize, 2 * unitSize, 2 * unitSize, 2 * unitSize);
        holder.binding.categoryNameTextView.setText(items.get(position).getName());
        // Name and image are read from the item at the same position, so within one row they
        // always belong to the same chart.
        holder.binding.oversDetailsImageView.setImageResource(items.get(position).getImageResId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CalculatorCategoryItemBinding binding;

        ViewHolder(CalculatorCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
