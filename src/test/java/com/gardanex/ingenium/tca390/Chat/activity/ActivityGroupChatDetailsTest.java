/*
 * Robolectric tests for ActivityGroupChatDetails, run against a local HTTP server that is started
 * before each test from stubs/backend.json. The server listens on the port of the app's base_url
 * string, so the activity's requests reach it. Each test builds the activity through open() with a
 * conversation id. Most tests then advance the main looper with Screens.await until the network
 * answer reaches the screen, and check list contents, toasts, started intents or the view binding.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.ingenium.tca390.R;
import com.gardanex.ingenium.tca390.Screens;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityGroupChatDetailsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Creates Picasso's content provider. Picasso.get() needs that provider's context before
        // it can build its singleton, and the media thumbnails checked below load through it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Uri.getPort() returns -1 when base_url names no explicit port, and the server could then
        // not be created.
        backend = new BackendServer(Uri.parse(app.getString(R.string.base_url)).getPort(), new File("stubs/backend.json"));
        backend.start();
    }

    @After
    public void stopBackend() {
        // The next @Before binds a new server to the same port, so this one must be stopped first;
        // stop(0) does not wait for open exchanges.
        backend.stop();
        // Lets ButterKnife's click debouncing enable clicks again for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs create, start and resume. The "Physics" name extra is not what
     * loadsNameMembersMediaFilesAndAudio finally expects in name_tv, which is "Physics 12 B".
     */
    private ActivityGroupChatDetails open(String conversationId) {
        Intent intent = new Intent(app, ActivityGroupChatDetails.class).putExtra("conversation_id", conversationId).putExtra("name", "Physics");
        return Robolectric.buildActivity(ActivityGroupChatDetails.class, intent).setup().get();
    }

    /**
     * Reads only the attached child views, not the whole adapter. Each item view must itself be a
     * TextView, or the cast throws ClassCastException.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void loadsNameMembersMediaFilesAndAudio() throws Exception {
        ActivityGroupChatDetails activity = open("c1");
        // The lists below are read right after this wait, so they must already be filled once the
        // audio list has items.
        Screens.await(() -> activity.rvAudioList.getChildCount() > 0);
        assertEquals("Physics 12 B", activity.name_tv.getText().toString());
        assertEquals(Arrays.asList("Asha Rao", "Ravi Kumar"), texts(activity.rcParticipantList));
        assertEquals(Arrays.asList("waves.pdf", "optics.pdf"), texts(activity.rvFileList));
        assertEquals(Collections.singletonList("lecture-3.mp3"), texts(activity.rvAudioList));
        // Media thumbnails scroll horizontally, unlike the other lists checked here.
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) activity.rvMedia.getLayoutManager()).getOrientation());
        ImageView image = (ImageView) activity.rvMedia.getChildAt(0);
        // Images load asynchronously, so the first thumbnail's drawable needs its own wait after
        // the lists have filled.
        Screens.await(() -> image.getDrawable() != null);
    }

    @Test
    public void unknownConversationOrNoServerToasts() throws Exception {
        // An id with no entry under "conversations" gets a 404 from BackendServer, which the
        // activity reports with this toast and leaves the participant list empty.
        ActivityGroupChatDetails activity = open("c404");
        Screens.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Error in Loading Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.rcParticipantList.getChildCount());

        // With the server stopped the request itself fails, which gives a different toast. The
        // count reaches 2 because the first toast still counts.
        backend.stop();
        open("c1");
        Screens.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreButtonsOpenTheFileListsAndBackLeaves() {
        ActivityGroupChatDetails activity = open("c1");
        View[] buttons = {activity.ivMoreMedia, activity.ivMoreFile, activity.ivMoreAudio};
        String[] types = {"Media", "Files", "Audios"};
        for (int i = 0; i < 3; i++) {
            // Idling before each click lets ButterKnife's debounce re-enable clicks after the
            // previous round; without it the later clicks would be ignored.
            shadowOf(Looper.getMainLooper()).idle();
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent started by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ActivityAllFilesList.class.getName(), started.getComponent().getClassName());
            assertEquals("c1", started.getStringExtra("conversation_id"));
            assertEquals(types[i], started.getStringExtra("type"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        ActivityGroupChatDetails activity = open("c1");
        View[] clickable = {activity.ivBack, activity.ivMoreMedia, activity.ivMoreFile, activity.ivMoreAudio};
        // A second binding through the generated class sets the same fields and click listeners
        // again. Its unbind() nulls those fields and removes the listeners. It also marks the
        // binding as cleared, so a second unbind() throws IllegalStateException.
        ActivityGroupChatDetails_ViewBinding binding = new ActivityGroupChatDetails_ViewBinding(activity);

        binding.unbind();
        // With false, every @BindView field of the activity must now be null.
        Screens.assertBound(activity, false);
        for (View view : clickable) {
            assertFalse(view.hasOnClickListeners());
        }
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
