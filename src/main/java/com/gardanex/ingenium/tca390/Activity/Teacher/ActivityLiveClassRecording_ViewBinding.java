/*
 * Binds the views of an ActivityLiveClassRecording layout into that activity's fields and routes
 * clicks on the close-search and back buttons to its onClick method. The constructor looks up each
 * id under a root view, checks its type and writes it into the target. The two clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. unbind nulls every
 * target field and both listeners, and may run once per binding: a second call finds the target
 * already cleared and throws.
 */
package com.gardanex.ingenium.tca390.Activity.Teacher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardanex.ingenium.tca390.R;

public class ActivityLiveClassRecording_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private ActivityLiveClassRecording target;

  /**
   * Holds the view that carries the close-search listener, so unbind can remove that listener
   * after the activity's own field is nulled.
   */
  private View ivCloseSearchView;

  /**
   * Holds the back button's view for the same reason as ivCloseSearchView.
   */
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the whole window is searched; the content view
   * must already be set, or the first required lookup throws.
   */
  public ActivityLiveClassRecording_ViewBinding(ActivityLiveClassRecording target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife throws if an id is missing or the view has the
   * wrong class, and its message quotes the field description. Fields are assigned in order, so if
   * one lookup throws, the fields before it stay assigned.
   */
  public ActivityLiveClassRecording_ViewBinding(final ActivityLiveClassRecording target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, which need both a typed field and a reference for their
    // listener.
    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.etSearchBatch = Utils.findRequiredViewAsType(source, R.id.et_search_batch, "field 'etSearchBatch'", EditText.class);
    // Fetched untyped first so the same View can be cast into the field and also kept in
    // ivCloseSearchView.
    view = Utils.findRequiredView(source, R.id.iv_close_search, "field 'ivCloseSearch' and method 'onClick'");
    target.ivCloseSearch = Utils.castView(view, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    ivCloseSearchView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick with the clicked view, so the activity must tell
        // them apart by that view.
        target.onClick(p0);
      }
    });
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    // Same pattern as the close-search button: find untyped, cast into the field, keep the view,
    // attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageButton.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'llToolBar'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // The file list, its empty-state text and its progress bar are bound together here.
    target.rvFileList = Utils.findRequiredViewAsType(source, R.id.rvFileList, "field 'rvFileList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
    target.tvSharingFolderName = Utils.findRequiredViewAsType(source, R.id.tv_sharing_folder_name, "field 'tvSharingFolderName'", TextView.class);
    target.tvUnselected = Utils.findRequiredViewAsType(source, R.id.tv_unselected, "field 'tvUnselected'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.llUnselectedBatches = Utils.findRequiredViewAsType(source, R.id.ll_unselected_batches, "field 'llUnselectedBatches'", LinearLayout.class);
    target.llSelectedBatches = Utils.findRequiredViewAsType(source, R.id.ll_selected_batches, "field 'llSelectedBatches'", LinearLayout.class);
    target.tvCancelBatches = Utils.findRequiredViewAsType(source, R.id.tv_cancel_batches, "field 'tvCancelBatches'", TextView.class);
    target.tvDoneBatches = Utils.findRequiredViewAsType(source, R.id.tv_done_batches, "field 'tvDoneBatches'", TextView.class);
    target.cvSelectBatches = Utils.findRequiredViewAsType(source, R.id.cv_select_batches, "field 'cvSelectBatches'", CardView.class);
    target.tvFileFolderName = Utils.findRequiredViewAsType(source, R.id.tv_file_folder_name, "field 'tvFileFolderName'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", AppCompatTextView.class);
    target.tvSentTo = Utils.findRequiredViewAsType(source, R.id.tv_sent_to, "field 'tvSentTo'", AppCompatTextView.class);
    target.llSentTo = Utils.findRequiredViewAsType(source, R.id.ll_sent_to, "field 'llSentTo'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.tvMove = Utils.findRequiredViewAsType(source, R.id.tv_move, "field 'tvMove'", TextView.class);
    target.llMove = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'llMove'", LinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.tvActiveInactive = Utils.findRequiredViewAsType(source, R.id.tv_active_inactive, "field 'tvActiveInactive'", TextView.class);
    target.llActiveInactive = Utils.findRequiredViewAsType(source, R.id.ll_active_inactive, "field 'llActiveInactive'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tv_rename, "field 'tvRename'", TextView.class);
    target.llRename = Utils.findRequiredViewAsType(source, R.id.ll_rename, "field 'llRename'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local and nulls it before clearing anything, so a repeated call hits
    // the null check and throws instead of clearing twice.
    ActivityLiveClassRecording target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the activity's references to the bound views.
    target.search = null;
    target.etSearch = null;
    target.etSearchBatch = null;
    target.ivCloseSearch = null;
    target.llSearchBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.llToolBar = null;
    target.rlTitleBar = null;
    target.rvFileList = null;
    target.tvNoData = null;
    target.pbLoad = null;
    target.tvSharingFolderName = null;
    target.tvUnselected = null;
    target.tvSelected = null;
    target.cbSelectAll = null;
    target.llUnselectedBatches = null;
    target.llSelectedBatches = null;
    target.tvCancelBatches = null;
    target.tvDoneBatches = null;
    target.cvSelectBatches = null;
    target.tvFileFolderName = null;
    target.tvTo = null;
    target.tvSentTo = null;
    target.llSentTo = null;
    target.tvShare = null;
    target.llShare = null;
    target.tvDetails = null;
    target.llDetails = null;
    target.tvMove = null;
    target.llMove = null;
    target.tvCopy = null;
    target.llCopy = null;
    target.tvActiveInactive = null;
    target.llActiveInactive = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.tvRename = null;
    target.llRename = null;
    target.bottomSheet = null;

    // Listeners are removed through the kept views, since the activity's ivCloseSearch and ivBack
    // fields are already null at this point.
    ivCloseSearchView.setOnClickListener(null);
    ivCloseSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
