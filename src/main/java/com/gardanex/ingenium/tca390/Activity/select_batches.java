/*
 * Lets the user pick batches from a server-loaded list and hands the chosen ones to the live-class
 * screen. onCreate binds the views, reads the user id and token from shared preferences and the
 * intent extras, then getBatches fetches the batches asynchronously. Each result is stored in
 * unselected_batch_list and drawn as a row by addUnselectedBatches. Tapping a row moves the same
 * Map between the two lists and redraws it in the other container; addUnselectedBatches and
 * addSelectedBatches call each other this way, and each refreshes the count label. Done passes
 * selected_batch_list on to liveclass2 only when it is non-empty.
 */
package com.gardanex.ingenium.tca390.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.hbisoft.hbrecorder.HBRecorderListener;
import com.gardanex.ingenium.tca390.Activity.Admin.liveclass2;
import com.gardanex.ingenium.tca390.Activity.Backend.ApiService;
import com.gardanex.ingenium.tca390.Activity.Backend.RetroClient;
import com.gardanex.ingenium.tca390.Activity.Introduction.BaseActivity;
import com.gardanex.ingenium.tca390.Activity.Model.BatchList;
import com.gardanex.ingenium.tca390.Helper.Utility;
import com.gardanex.ingenium.tca390.R;
import com.gardanex.ingenium.tca390.interfaces.ZoomMeetingInterface;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class select_batches extends BaseActivity implements View.OnClickListener, HBRecorderListener, ZoomMeetingInterface {
    TextView tv_selected;
    ScrollView sv_selected_batches;
    TextView tv_done_batches, tv_selected_liveC;
    ImageButton back_button_live_batches;
    LinearLayout ll_unselected_batches_liveC, ll_selected_batches_liveC;
    ApiService apiService;
    RetroClient retroClient = new RetroClient();
    /**
     * Each Map is one batch from the response. ArrayList.remove(Object) matches by Map.equals, so
     * it drops the first entry with equal contents.
     */
    ArrayList<Map> unselected_batch_list = new ArrayList<>();
    ArrayList<Map> selected_batch_list = new ArrayList<>();
    SharedPreferences sharedPreferences;
    String client_user_id, client_client_id, token;
    String fromWhere, Live_type;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_batches);
        // Runs first because the listeners set below and the row-building callbacks use these
        // bound views.
        Intialize();
        apiService = retroClient.getApiService(this);
        sharedPreferences = getSharedPreferences("Mydata", MODE_PRIVATE);
        // When a key was never written, the value read back is the key name itself.
        client_user_id = sharedPreferences.getString("client_user_id", "client_user_id");
        client_client_id = sharedPreferences.getString("client_client_id", "client_client_id");
        token = sharedPreferences.getString("token", "token");
        name = getIntent().getStringExtra("name");
        fromWhere = getIntent().getStringExtra("fromWhere");
        Live_type = getIntent().getStringExtra("Live_type");
        // The request is asynchronous and the rows appear later in the callback. A tap on Done
        // before then sees an empty selection and only shows the toast.
        getBatches();
        tv_done_batches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected_batch_list.size() == 0) {
                    Toast.makeText(select_batches.this, "Select some batches", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent(select_batches.this,liveclass2.class);
                    Bundle bundle=new Bundle();
                    // The ArrayList goes in as a Serializable extra, and the next screen reads it
                    // under the key "Selected_list".
                    intent.putExtra("Selected_list",selected_batch_list);
                    intent.putExtra("Live_type",Live_type);
                    intent.putExtra("BUNDLE",bundle);
                    startActivity(intent);
                }
            }
        });
        back_button_live_batches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void Intialize() {
        tv_selected = findViewById(R.id.tv_selected_liveC);
        sv_selected_batches = findViewById(R.id.sv_selected_batches_liveC);
        tv_done_batches = findViewById(R.id.tv_done_batches_liveC);
        back_button_live_batches = findViewById(R.id.back_button_live_batches);
        ll_unselected_batches_liveC = findViewById(R.id.ll_unselected_batches_liveC);
        ll_selected_batches_liveC = findViewById(R.id.ll_selected_batches_liveC);
        tv_selected_liveC = findViewById(R.id.tv_selected_liveC);
    }

    public void getBatches() {
        apiService.getBatchesOfTeacher(client_user_id, token).enqueue(new Callback<BatchList>() {
            @Override
            public void onResponse(Call<BatchList> call, Response<BatchList> response) {
                // An error status has no body; the user is told and both lists stay empty.
                if (response.body() == null) {
                    Toast.makeText(select_batches.this, "Error in Loading Data", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When the session status is false, no rows are drawn and Utility.logout is called
                // with this activity.
                if (response.body().getSession_status()) {
                    ArrayList<Map> result = response.body().getResult();
                    // With three results, both unselected_batch_list and the container hold three
                    // entries, and the label shows 0 before the "selected" text.
                    for (int i = 0; i < result.size(); i++) {
                        unselected_batch_list.add(result.get(i));
                        addUnselectedBatches(result.get(i));
                    }
                } else {
                    Utility.logout(select_batches.this, true);
                }
            }

            // Both lists stay empty, and Done then only shows the toast.
            @Override
            public void onFailure(Call<BatchList> call, Throwable t) {
                Toast.makeText(select_batches.this, "Try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void addUnselectedBatches(final Map batch) {
        // Passing the parent with attachToRoot false gives the row the container's layout params
        // without attaching it; addView below attaches it.
        View layout = LayoutInflater.from(this).inflate(R.layout.object_select_batch, ll_unselected_batches_liveC, false);
        TextView batch_name = layout.findViewById(R.id.tv_batch_name);
        batch_name.setText((String) batch.get("batch_name"));
        ll_unselected_batches_liveC.addView(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch goes into the other list and out of this one, and this row is
                // discarded. A fresh row is built in the other container, whose own listener moves
                // the batch back, so no row view is ever reused.
                selected_batch_list.add(batch);
                unselected_batch_list.remove(batch);
                ll_unselected_batches_liveC.removeView(layout);
                addSelectedBatches(batch);
            }
        });
        // Runs for every row added, including each one from the initial load, so the label always
        // matches the current size of selected_batch_list.
        changeChapterCount();
    }

    public void addSelectedBatches(final Map batch) {
        View layout = LayoutInflater.from(this).inflate(R.layout.object_select_batch, ll_selected_batches_liveC, false);
        TextView batch_name = layout.findViewById(R.id.tv_batch_name);
        batch_name.setText((String) batch.get("batch_name"));
        ll_selected_batches_liveC.addView(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselected_batch_list.add(batch);
                selected_batch_list.remove(batch);
                ll_selected_batches_liveC.removeView(layout);
                addUnselectedBatches(batch);
            }
        });
        // Keep the newest selected batch in view
        sv_selected_batches.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the scroll until after the pending layout pass, so the
                // ScrollView's height already includes the row just added.
                sv_selected_batches.fullScroll(View.FOCUS_DOWN);
            }
        });
        changeChapterCount();
    }

    public void changeChapterCount() {
        // The size is joined directly to the looked-up string, so two selected batches gives "2"
        // followed by that text with no separator added here.
        String count = selected_batch_list.size() + getStringByKey("selected");
        tv_selected.setText(count);
    }

    /**
     * The recorder and meeting callbacks and the activity-level onClick have empty bodies. Clicks
     * are handled by the anonymous listeners set in onCreate and on each row.
     */
    @Override
    public void HBRecorderOnError(int errorCode, String reason) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onMeetingStart(String meetingId, String password, String streamStatus, String firstName, String lastName) {
    }

    @Override
    public void HBRecorderOnComplete() {

    }

}
