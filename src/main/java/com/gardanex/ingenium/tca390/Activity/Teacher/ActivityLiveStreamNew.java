/*
 * Shows a screen with a feature icon, a description and three pager tabs, Live, Schedule and
 * Others, each a FragmentLiveStreamNew told its tab by a "name1" argument. onCreate reads the
 * launching intent's extras, binds the views and builds the pager. The tab custom views are set
 * only after setupViewPager, when the tabs exist. The app bar is kept in a static field so
 * collapseToolBar and expandToolBar need no instance, and onDestroy clears it only while it still
 * points at this activity's bar.
 */
package com.gardanex.ingenium.tca390.Activity.Teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardanex.ingenium.tca390.Adapter.AdapterLiveStream;
import com.gardanex.ingenium.tca390.Adapter.ViewPagerAdapter;
import com.gardanex.ingenium.tca390.Fragment.Teacher.FragmentLiveStreamNew;
import com.gardanex.ingenium.tca390.Helper.Utility;
import com.gardanex.ingenium.tca390.R;
import com.squareup.picasso.provider.PicassoProvider;

public class ActivityLiveStreamNew extends AppCompatActivity {

    EditText et_search;
    LinearLayout ll_tool_bar, ll_search_bar;
    ImageView iv_search;

    AdapterLiveStream liveStream;

    /**
     * Static so collapseToolBar() and expandToolBar() work without an instance. It holds the app
     * bar of the most recently created activity and stays null until onCreate has run, and again
     * once that activity is destroyed.
     */
    static AppBarLayout appBarLayout;

    TabLayout tabLayout;
    ViewPager viewPager;

    FragmentLiveStreamNew fragmentLiveStreamNewLive;
    FragmentLiveStreamNew fragmentLiveStreamNewSchedule;
    FragmentLiveStreamNew fragmentLiveStreamNewOthers;


    int currentTabPosition = 0;

    String fromWhere, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stream_new);


        // Both extras are null when the intent does not carry them.
        name = getIntent().getStringExtra("name");
        fromWhere = getIntent().getStringExtra("fromWhere");

        // ToolBar start

        String iconUrl = getIntent().getStringExtra("feature_icon");
        String description = getIntent().getStringExtra("description");

        ImageView imageView = findViewById(R.id.iv_feature_icon);
        TextView textView = findViewById(R.id.tv_description);


        // Picasso loads the icon asynchronously and sets it on the view when it arrives.
        PicassoProvider.get().load(iconUrl).into(imageView);

        textView.setText(description);


        et_search = findViewById(R.id.et_search_liveC);

        ll_tool_bar = findViewById(R.id.ll_tool_bar_liveC);

        ll_search_bar = findViewById(R.id.ll_search_bar_liveC);

        tabLayout = findViewById(R.id.htab_tabs_liveC);
        viewPager = findViewById(R.id.htab_viewpager_liveC);

        appBarLayout = findViewById(R.id.htab_appbar_liveC);

        // Three pages off screen on either side keeps all three tab fragments alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);


        // TabLayout then follows the pager's adapter and builds its tabs when setupViewPager sets
        // that adapter below.
        tabLayout.setupWithViewPager(viewPager);

        et_search = findViewById(R.id.et_search_liveC);

        ll_tool_bar = findViewById(R.id.ll_tool_bar_liveC);

        ll_search_bar = findViewById(R.id.ll_search_bar_liveC);

        iv_search = findViewById(R.id.iv_search_liveC);

        setupViewPager();

        // Runs after setupViewPager, so getTabCount covers the three pages, Live, Schedule and
        // Others in that order.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Inflated with a null parent; each tab gets its own TextView as its custom view.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_custom_tab, null);
            tabLayout.getTabAt(i).setCustomView(tv);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still holds this activity's bar, so a newer
        // instance's bar is not wiped.
        if (appBarLayout == findViewById(R.id.htab_appbar_liveC)) {
            appBarLayout = null;
        }
    }

    /**
     * Empties and unfocuses the search field and hides the keyboard, then shows the toolbar again;
     * INVISIBLE keeps the search bar's layout space.
     */
    public void closeSearchBar() {
        et_search.setText("");
        et_search.clearFocus();
        Utility.hideKeyboard(ActivityLiveStreamNew.this);
        ll_tool_bar.setVisibility(View.VISIBLE);
        ll_search_bar.setVisibility(View.INVISIBLE);
    }

    /**
     * Works only while the latest instance is alive; otherwise the static field is null and this
     * throws.
     */
    public static void collapseToolBar() {
        appBarLayout.setExpanded(false);
    }

    /**
     * Same precondition as collapseToolBar: throws while the static field is null.
     */
    public static void expandToolBar() {
        appBarLayout.setExpanded(true);
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The three pages share one fragment class and differ only in the "name1" argument, which
        // the fragment reads to pick its tab's data.
        fragmentLiveStreamNewLive = new FragmentLiveStreamNew();
        Bundle bundle1 = new Bundle();
        bundle1.putString("name1", "Live");
        fragmentLiveStreamNewLive.setArguments(bundle1);
        adapter.addFragment(fragmentLiveStreamNewLive, "Live");

        fragmentLiveStreamNewSchedule = new FragmentLiveStreamNew();
        Bundle bundle2 = new Bundle();
        bundle2.putString("name1", "Schedule");
        fragmentLiveStreamNewSchedule.setArguments(bundle2);
        adapter.addFragment(fragmentLiveStreamNewSchedule, "Schedule");

        fragmentLiveStreamNewOthers = new FragmentLiveStreamNew();
        Bundle bundle3 = new Bundle();
        bundle3.putString("name1", "Others");
        fragmentLiveStreamNewOthers.setArguments(bundle3);
        adapter.addFragment(fragmentLiveStreamNewOthers, "Others");


        // Setting the adapter last hands the pager all three fragments at once and triggers
        // TabLayout to build the tabs.
        viewPager.setAdapter(adapter);
    }
}
