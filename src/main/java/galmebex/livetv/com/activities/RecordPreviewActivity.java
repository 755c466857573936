/*
 * Reads the record name from the intent, shows it as the title and requests that record's table
 * from the API. Each returned row becomes a TableRow of plain TextViews, appended to the table in
 * order. A missing body, null rows or an empty row list show the no-data text instead. An
 * interstitial is shown first when the intent asks for one and the shared ad exists.
 */
package galmebex.livetv.com.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import galmebex.livetv.com.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;
import api.ApiService;

import models.RecordResponse;

/**
 * Shows one record of the record corner: its name as the title and its table, fetched by that
 * name (one list of cells per table row). A failed request or a record without rows shows the
 * no-data view.
 */
public class RecordPreviewActivity extends AppCompatActivity {

    ImageView backButton;
    TextView titleView;
    TableLayout recordTable;
    TextView noDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_preview);

        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(RecordPreviewActivity.this);
            }
        }

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(v -> finish());

        // A missing extra gives null, which shows an empty title and sends the request with no
        // record parameter.
        String record = getIntent().getStringExtra("record");
        titleView = findViewById(R.id.title);
        titleView.setText(record);
        recordTable = findViewById(R.id.recordTable);
        noDataView = findViewById(R.id.nodata);
        loadRecord(record);
    }

    private void loadRecord(String record) {
        // ApiClient.getInstance builds a new Retrofit on every call, using whatever cricketUrl
        // holds at that moment.
        ApiClient.getInstance().create(ApiService.class).getRecord(record).enqueue(new Callback<RecordResponse>() {
            @Override
            public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                RecordResponse body = response.body();
                // A non-2xx response also has a null body, so server errors show the no-data text
                // as well.
                if (body == null || body.getRows() == null || body.getRows().isEmpty()) {
                    noDataView.setVisibility(View.VISIBLE);
                    return;
                }
                // Rows are appended without clearing the table first; this activity loads only
                // once per onCreate.
                for (List<String> row : body.getRows()) addRow(row);
            }

            @Override
            public void onFailure(Call<RecordResponse> call, Throwable t) {
                Log.e("onFailure ", "" + t.getMessage());
                noDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void addRow(List<String> cells) {
        TableRow tableRow = new TableRow(this);
        for (String cell : cells) {
            TextView textView = new TextView(this);
            textView.setText(cell);
            // These padding values are raw pixels, so the cell spacing does not scale with screen
            // density.
            textView.setPadding(8, 12, 8, 12);
            // No column weights are set, so TableLayout sizes each column to its widest cell.
            textView.setTextColor(getResources().getColor(R.color.tabs_text_dark));
            tableRow.addView(textView);
        }
        recordTable.addView(tableRow);
    }
}
