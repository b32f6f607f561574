/*
 * Connects an ActivityGroupChat to its inflated layout. The constructor looks up fourteen views by
 * id and stores each in the activity's matching field. For seven of them it also keeps the view in
 * a private field, so that the click listener it installs can be removed later. A lookup throws
 * IllegalStateException when an id is absent or its view has a different type, so a layout
 * mismatch fails at binding, not at first use. Calls must run constructor first, then unbind once,
 * and the target field records which state the binding is in.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardanex.ingenium.tca390.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_group_chat views to the activity's fields and routes seven views' clicks to its
 * onClick. unbind reverses both.
 */
public class ActivityGroupChat_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  private ActivityGroupChat target;

  /**
   * Kept only so unbind can detach its listener; the other click fields below follow the same
   * pattern.
   */
  private View ivSearchClickView;

  private View rlTopBarClickView;

  private View tvUserNameClickView;

  private View ivCloseSearchClickView;

  private View ivMenuClickView;

  private View civProfileClickView;

  private View ivBackClickView;

  @UiThread
  public ActivityGroupChat_ViewBinding(ActivityGroupChat target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroupChat_ViewBinding(final ActivityGroupChat target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView gives the untyped view for the listener
    // field, then castView checks its type for the activity field.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    ivSearchClickView = view;
    // ButterKnife's debouncing blocks further clicks on every debounced view until the main thread
    // runs its posted re-enable task, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.llSearchBar, "field 'llSearchBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlTopBar, "field 'rlTopBar' and method 'onClick'");
    target.rlTopBar = Utils.castView(view, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    rlTopBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, like viewPager, llSearchBar, search, etSearch, tvContact and
    // tabLayout.
    target.rlAppBar = Utils.findRequiredViewAsType(source, R.id.rlAppBar, "field 'rlAppBar'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", AppCompatImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by R.id.tv_contact, the only snake_case id in this layout.
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivCloseSearch, "field 'ivCloseSearch' and method 'onClick'");
    target.ivCloseSearch = Utils.castView(view, R.id.ivCloseSearch, "field 'ivCloseSearch'", AppCompatImageView.class);
    ivCloseSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", AppCompatImageView.class);
    ivMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.civProfile, "field 'civProfile' and method 'onClick'");
    target.civProfile = Utils.castView(view, R.id.civProfile, "field 'civProfile'", CircleImageView.class);
    civProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroupChat target = this.target;
    // Reading target, then nulling it, makes a second unbind throw instead of silently clearing an
    // already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding its views.
    target.viewPager = null;
    target.ivSearch = null;
    target.llSearchBar = null;
    target.rlTopBar = null;
    target.rlAppBar = null;
    target.search = null;
    target.etSearch = null;
    target.tvUserName = null;
    target.tvContact = null;
    target.ivCloseSearch = null;
    target.ivMenu = null;
    target.tabLayout = null;
    target.civProfile = null;
    target.ivBack = null;

    // Each listener captures target, so it is removed before the view reference is dropped; left
    // in place, the views would keep the activity reachable.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    rlTopBarClickView.setOnClickListener(null);
    rlTopBarClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    ivCloseSearchClickView.setOnClickListener(null);
    ivCloseSearchClickView = null;
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    civProfileClickView.setOnClickListener(null);
    civProfileClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
