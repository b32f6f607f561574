/*
 * Drives select_batches against a stub backend on the base URL's port. Before each launch, the
 * user's id and token go into the "Mydata" preferences. The tests cover listing the teacher's
 * three batches, moving rows between the unselected and selected columns, and refusing Done with
 * nothing chosen. They also cover handing the chosen batches and live type to liveclass2, logging
 * out on a stale token, reporting a server error with a toast, and leaving on back.
 */
package com.gardanex.ingenium.tca390.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardanex.ingenium.tca390.Activity.Admin.liveclass2;
import com.gardanex.ingenium.tca390.Screens;
import com.gardanex.ingenium.tca390.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class select_batchesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file that the screen reads credentials from and that Utility.logout clears;
     * expiredSessionLogsOut reads it back.
     */
    private final SharedPreferences mydata = app.getSharedPreferences("Mydata", Context.MODE_PRIVATE);
    private BackendServer backend;

    /**
     * A fresh stub per test; errorStatusIsToldNotThrown stops it early to take over its port, and
     * stopBackend still calls stop afterwards.
     */
    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort(), new File("stubs/backend.json"));
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Stores user 101's credentials and launches the screen, then waits until the left column
     * holds the expected number of rows or the screen is finishing. The finishing case covers
     * logout, where no rows arrive.
     */
    private select_batches open(String token, int batches) throws Exception {
        mydata.edit().putString("client_user_id", "101").putString("token", token).commit();
        Intent intent = new Intent(app, select_batches.class)
                .putExtra("name", "New live class").putExtra("fromWhere", "home").putExtra("Live_type", "zoom");
        select_batches activity = Robolectric.buildActivity(select_batches.class, intent).setup().get();
        Screens.await(() -> activity.ll_unselected_batches_liveC.getChildCount() == batches || activity.isFinishing());
        return activity;
    }

    /**
     * Reads the row texts in order; every child of a column is expected to be a TextView, or the
     * cast throws.
     */
    private static List<String> names(LinearLayout column) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            names.add(((TextView) column.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheTeachersBatches() throws Exception {
        // With token t-101, the stub's batches are expected in this order: Physics 11 A, Physics
        // 12 B, Maths 12 A.
        select_batches activity = open("t-101", 3);
        assertEquals(Arrays.asList("Physics 11 A", "Physics 12 B", "Maths 12 A"), names(activity.ll_unselected_batches_liveC));
        assertEquals("0 selected", activity.tv_selected_liveC.getText().toString());
    }

    @Test
    public void tapsMoveBatchesBetweenColumns() throws Exception {
        select_batches activity = open("t-101", 3);
        // Tapping index 1 moves Physics 12 B to the right column and closes the gap on the left.
        activity.ll_unselected_batches_liveC.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Physics 11 A", "Maths 12 A"), names(activity.ll_unselected_batches_liveC));
        assertEquals(Collections.singletonList("Physics 12 B"), names(activity.ll_selected_batches_liveC));
        assertEquals("1 selected", activity.tv_selected_liveC.getText().toString());

        activity.ll_selected_batches_liveC.getChildAt(0).performClick();
        // A batch tapped back goes to the end of the left column, not to its old place, so Physics
        // 12 B comes third.
        assertEquals(Arrays.asList("Physics 11 A", "Maths 12 A", "Physics 12 B"), names(activity.ll_unselected_batches_liveC));
        assertEquals(0, activity.ll_selected_batches_liveC.getChildCount());
        assertEquals("0 selected", activity.tv_selected_liveC.getText().toString());

        // The right column, kept short, scrolls to its newest row.
        activity.sv_selected_batches.getLayoutParams().height = 60;
        // Moves every batch right by always tapping the current first row, since each tap removes
        // that row from the left column.
        while (activity.ll_unselected_batches_liveC.getChildCount() > 0) {
            activity.ll_unselected_batches_liveC.getChildAt(0).performClick();
        }
        // Idles the main looper so pending layout and scrolling run before heights are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A ScrollView's largest scroll is content height minus viewport height; with a 60-pixel
        // viewport and three rows that is positive, and the view must rest there.
        int bottom = activity.ll_selected_batches_liveC.getHeight() - activity.sv_selected_batches.getHeight();
        assertTrue(bottom > 0);
        assertEquals(bottom, activity.sv_selected_batches.getScrollY());
    }

    @Test
    public void doneNeedsABatchThenHandsTheChosenOnToLiveclass2() throws Exception {
        select_batches activity = open("t-101", 3);
        // With nothing selected, Done only shows a toast and starts no activity.
        activity.tv_done_batches.performClick();
        assertEquals("Select some batches", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Taps index 2 (Maths 12 A), then index 0 (Physics 11 A); the chosen list below is
        // expected in this tap order.
        activity.ll_unselected_batches_liveC.getChildAt(2).performClick();
        activity.ll_unselected_batches_liveC.getChildAt(0).performClick();
        activity.tv_done_batches.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(liveclass2.class.getName(), started.getComponent().getClassName());
        // Selected_list carries the chosen batch maps whole, so their batch_name keys can be read
        // on the next screen.
        List<Map> chosen = (List<Map>) started.getSerializableExtra("Selected_list");
        assertEquals(2, chosen.size());
        assertEquals("Maths 12 A", chosen.get(0).get("batch_name"));
        assertEquals("Physics 11 A", chosen.get(1).get("batch_name"));
        assertEquals("zoom", started.getStringExtra("Live_type"));
        assertTrue(started.hasExtra("BUNDLE"));
        // Extras cross to the next screen as a Parcel.
        Parcel parcel = Parcel.obtain();
        // writeBundle throws if any extra cannot be written, so a non-serializable value inside
        // the chosen maps fails the test here.
        parcel.writeBundle(started.getExtras());
        parcel.recycle();
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        // With token "stale" the screen is expected to log out instead of listing batches, so open
        // waits for finishing with zero rows.
        select_batches activity = open("stale", 0);
        Screens.await(activity::isFinishing);
        // Logout is expected to remove every key in Mydata, including the credentials that open
        // stored.
        assertTrue(mydata.getAll().isEmpty());
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.ll_unselected_batches_liveC.getChildCount());
    }

    @Test
    public void errorStatusIsToldNotThrown() throws Exception {
        backend.stop();
        // Replaces the stub on the same port with a server that answers every path with 500 and no
        // body, since -1 means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", Uri.parse(app.getString(R.string.base_url)).getPort()), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // Zero rows holds from the first moment, so open returns at once and the toast is
            // awaited separately.
            open("t-101", 0);
            Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Error in Loading Data", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes immediately without waiting for open exchanges.
            failing.stop(0);
        }
    }

    @Test
    public void backLeavesTheScreen() throws Exception {
        select_batches activity = open("t-101", 3);
        // The screen's back button is expected to finish it.
        activity.back_button_live_batches.performClick();
        assertTrue(activity.isFinishing());
    }
}
