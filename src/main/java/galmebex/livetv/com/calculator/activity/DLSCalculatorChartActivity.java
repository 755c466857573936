/*
 * Shows one chart screen whose title and list contents depend on the imageType extra set by the
 * calculator's chart menu. setupViews sizes the header from the inherited screenWidth, reads the
 * extra, fills chartItems and hands the list to ChartAdapter, and the back arrow finishes the
 * activity through onClick.
 */
package galmebex.livetv.com.calculator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ChartAdapter;
import app.binding.CalculatorChartActivityBinding;
import galmebex.livetv.com.R;
import galmebex.livetv.com.calculator.base.BaseActivity;
import listeners.OnCalculatorSelectListener;
import model.ChartItem;

import java.util.ArrayList;
import java.util.List;

public class DLSCalculatorChartActivity extends BaseActivity implements OnCalculatorSelectListener {

    private CalculatorChartActivityBinding binding8;
    /**
     * Filled only in setupViews: one item for OverByOver, none for any other or missing type, in
     * which case the adapter gets an empty list.
     */
    private List<ChartItem> chartItems = new ArrayList<>();

    @Override
    public void setupViews() {
        // Same spacing scheme as the calculator screen, so the two headers match; at screenWidth
        // 1080 this is 16 px.
        int unitSize = (int) (screenWidth * 0.015);
        binding8.titleNameTextView.setPadding(0, (int) (2.5 * unitSize), 0, (int) (2.5 * unitSize));

        RelativeLayout.LayoutParams headerBackParams = (RelativeLayout.LayoutParams) binding8.leftArrowImageView.getLayoutParams();
        headerBackParams.height = 7 * unitSize;
        headerBackParams.width = 7 * unitSize;
        headerBackParams.setMargins(2 * unitSize, 0, 2 * unitSize, 0);
        binding8.leftArrowImageView.setLayoutParams(headerBackParams);
        binding8.leftArrowImageView.setPadding(unitSize, unitSize, unitSize, unitSize);
        binding8.leftArrowImageView.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String imageType = extras.getString("imageType");
            // A missing extras bundle or an empty imageType skips both branches and keeps the
            // layout's default title.
            if (!TextUtils.isEmpty(imageType)) {
                if (imageType.equals("OverByOver")) {
                    binding8.titleNameTextView.setText(getResources().getString(R.string.over_by_over));
                    chartItems.add(new ChartItem("Overs Details 50 to 0", R.drawable.ic_over_by_over_chart));
                } else {
                    binding8.titleNameTextView.setText(getResources().getString(R.string.ball_by_ball));
                }
            }

        }

        // The list is complete before the adapter is created, so the adapter starts with its final
        // contents.
        RecyclerView.Adapter chartAdapter = new ChartAdapter(this, chartItems, screenWidth, this);
        binding8.calculatorChartListRecyclerView.setAdapter(chartAdapter);
        chartAdapter.notifyDataSetChanged();
    }

    @Override
    public CalculatorChartActivityBinding createBinding() {
        return binding8 = CalculatorChartActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * No request codes are handled here; any result delivered to this screen is discarded.
     */
    @Override
    public void onResultReceived(int requestCode, Object result) {

    }

    @Override
    public void onClick(View view) {
        // Ids other than the back arrow fall through and do nothing.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
        }
    }
}
