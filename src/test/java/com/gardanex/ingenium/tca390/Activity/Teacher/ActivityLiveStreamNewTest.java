/*
 * Checks ActivityLiveStreamNew under Robolectric, started through open with an icon URL and
 * description extras. One test serves the icon from a stub backend on the base URL's port. It then
 * checks the description text and three tabs whose titles match each page's "name1" argument. The
 * other test checks closeSearchBar, and checks that the static collapseToolBar and expandToolBar
 * move the app bar fully up and back down.
 */
package com.gardanex.ingenium.tca390.Activity.Teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gardanex.ingenium.tca390.Adapter.ViewPagerAdapter;
import com.gardanex.ingenium.tca390.R;
import com.gardanex.ingenium.tca390.Screens;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLiveStreamNewTest {

    private ActivityLiveStreamNew open(String iconUrl) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLiveStreamNew.class)
                .putExtra("feature_icon", iconUrl)
                .putExtra("description", "Physics live classes")
                .putExtra("name", "Live")
                .putExtra("fromWhere", "home");
        // setup() runs create, start, resume and visible, so views and the pager adapter exist
        // when the tests read them.
        return Robolectric.buildActivity(ActivityLiveStreamNew.class, intent).setup().get();
    }

    @Test
    public void opensWithDescriptionIconAndThreeTabs() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // Listening on the base URL's port makes the icon URL, built from the same base, reach
        // this stub.
        BackendServer backend = new BackendServer(Uri.parse(baseUrl).getPort(), new File("stubs/backend.json"));
        backend.start();
        ActivityLiveStreamNew activity = open(baseUrl + "media/notes.png");
        ImageView icon = activity.findViewById(R.id.iv_feature_icon);
        // Stopping in finally frees the port even if the wait fails, so later tests can bind it.
        try {
            // The icon arrives asynchronously, so the test waits for a drawable instead of
            // checking once.
            Screens.await(() -> icon.getDrawable() != null);
        } finally {
            backend.stop();
        }
        assertEquals("Physics live classes", ((TextView) activity.findViewById(R.id.tv_description)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.htab_viewpager_liveC);
        TabLayout tabs = activity.findViewById(R.id.htab_tabs_liveC);
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        // Tab order comes from the adapter's insertion order, and each page's "name1" argument
        // must equal its tab title.
        String[] titles = {"Live", "Schedule", "Others"};
        assertEquals(3, adapter.getCount());
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(titles[i], adapter.getItem(i).getArguments().getString("name1"));
        }
    }

    @Test
    public void closeSearchBarAndToolBarCalls() {
        // Points the icon at a loopback port where no server is started, so this test needs no
        // backend.
        ActivityLiveStreamNew activity = open("http://127.0.0.1:1/none.png");
        EditText search = activity.findViewById(R.id.et_search_liveC);
        View toolBar = activity.findViewById(R.id.ll_tool_bar_liveC);
        View searchBar = activity.findViewById(R.id.ll_search_bar_liveC);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        toolBar.setVisibility(View.GONE);
        searchBar.setVisibility(View.VISIBLE);
        search.setText("waves");
        search.requestFocus();
        imm.showSoftInput(search, 0);

        activity.closeSearchBar();
        assertEquals("", search.getText().toString());
        assertFalse(search.isFocused());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.VISIBLE, toolBar.getVisibility());
        assertEquals(View.INVISIBLE, searchBar.getVisibility());

        AppBarLayout appBar = activity.findViewById(R.id.htab_appbar_liveC);
        // A positive range proves there is something to collapse; with zero, the top checks below
        // would pass trivially.
        assertTrue(appBar.getTotalScrollRange() > 0);
        ActivityLiveStreamNew.collapseToolBar();
        // The collapse animates, so two seconds of the main looper's clock let it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Fully collapsed puts the app bar's top above its parent by exactly its scroll range; a
        // range of 120 gives a top of -120.
        assertEquals(-appBar.getTotalScrollRange(), appBar.getTop());
        ActivityLiveStreamNew.expandToolBar();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, appBar.getTop());
    }
}
