/*
 * Shows a live class's recordings screen. onCreate inflates activity_live_class_recording and then
 * binds the annotated views. Only the close-search and back buttons have click handling here.
 * Closing the search clears and unfocuses the query and hides the keyboard before it swaps the
 * search bar for the tool bar. Back leaves through onBackPressed.
 */
package com.gardanex.ingenium.tca390.Activity.Teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardanex.ingenium.tca390.Helper.Utility;
import com.gardanex.ingenium.tca390.R;

/**
 * A live class's recordings. The views are bound by ActivityLiveClassRecording_ViewBinding.
 */
public class ActivityLiveClassRecording extends AppCompatActivity {

    @BindView(R.id.search)
    ImageView search;

    /**
     * Emptied and unfocused by closeSearchBar.
     */
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.et_search_batch)
    EditText etSearchBatch;

    /**
     * One of the two views routed to onClick; a tap runs closeSearchBar.
     */
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;

    /**
     * Made INVISIBLE when the search closes, while llToolBar becomes VISIBLE; the two are expected
     * to show one at a time.
     */
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;

    /**
     * The other view routed to onClick; a tap finishes the screen through onBackPressed.
     */
    @BindView(R.id.iv_back)
    ImageButton ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_search)
    ImageButton ivSearch;

    @BindView(R.id.ll_tool_bar)
    LinearLayout llToolBar;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    @BindView(R.id.rvFileList)
    RecyclerView rvFileList;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.pbLoad)
    ProgressBar pbLoad;

    @BindView(R.id.tv_sharing_folder_name)
    TextView tvSharingFolderName;

    @BindView(R.id.tv_unselected)
    TextView tvUnselected;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    @BindView(R.id.ll_unselected_batches)
    LinearLayout llUnselectedBatches;

    @BindView(R.id.ll_selected_batches)
    LinearLayout llSelectedBatches;

    @BindView(R.id.tv_cancel_batches)
    TextView tvCancelBatches;

    @BindView(R.id.tv_done_batches)
    TextView tvDoneBatches;

    @BindView(R.id.cv_select_batches)
    CardView cvSelectBatches;

    @BindView(R.id.tv_file_folder_name)
    TextView tvFileFolderName;

    @BindView(R.id.tv_to)
    AppCompatTextView tvTo;

    @BindView(R.id.tv_sent_to)
    AppCompatTextView tvSentTo;

    @BindView(R.id.ll_sent_to)
    LinearLayout llSentTo;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.tv_details)
    TextView tvDetails;

    @BindView(R.id.ll_details)
    LinearLayout llDetails;

    @BindView(R.id.tv_move)
    TextView tvMove;

    @BindView(R.id.ll_move)
    LinearLayout llMove;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.ll_copy)
    LinearLayout llCopy;

    @BindView(R.id.tv_active_inactive)
    TextView tvActiveInactive;

    @BindView(R.id.ll_active_inactive)
    LinearLayout llActiveInactive;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    @BindView(R.id.tv_rename)
    TextView tvRename;

    @BindView(R.id.ll_rename)
    LinearLayout llRename;

    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the views up in the
        // window and throws if a required one is missing.
        setContentView(R.layout.activity_live_class_recording);
        ButterKnife.bind(this);
    }

    /**
     * Both ids share one handler, and ButterKnife's debouncing means a second tap on either is
     * ignored until the main thread runs its next task.
     */
    @OnClick({R.id.iv_close_search, R.id.iv_back})
    public void onClick(View view) {
        // Ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.iv_close_search:
                closeSearchBar();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * As on the live stream screen: the search bar keeps its space while the tool bar shows again.
     */
    public void closeSearchBar() {
        // Clearing the text before dropping focus leaves no stale query behind when the bar next
        // opens.
        etSearch.setText("");
        etSearch.clearFocus();
        // Hides the keyboard through the decor view's window token, so this works whichever view
        // had focus.
        Utility.hideKeyboard(ActivityLiveClassRecording.this);
        llToolBar.setVisibility(View.VISIBLE);
        llSearchBar.setVisibility(View.INVISIBLE);
    }
}
