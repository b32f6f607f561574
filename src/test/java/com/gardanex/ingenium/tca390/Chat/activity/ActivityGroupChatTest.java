/*
 * Robolectric tests of ActivityGroupChat: its title and tabs, the search bar, the links to the
 * details screen, and its use of the socket.io connection that ActivityChatList keeps in a static
 * field. open() writes the user and client ids to the "Mydata" preferences before building the
 * activity. openConnected() first starts a ChatServer on the chat_server_url port and sets up
 * ActivityChatList, so the static socket connects to it. Tests that talk to the server read what
 * it received through next(). After each test, stopChat idles the main looper, closes and clears
 * the static socket, and stops any server that was started.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.gardanex.ingenium.tca390.Adapter.ViewPagerAdapter;
import com.gardanex.ingenium.tca390.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityGroupChatTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ChatServer chatServer;

    @After
    public void stopChat() throws Exception {
        // Lets ButterKnife's click debouncing enable clicks again for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // The socket lives in a static field of ActivityChatList rather than in any one activity,
        // so each test must close it and reset it to null.
        if (ActivityChatList.socket != null) {
            ActivityChatList.socket.close();
            ActivityChatList.socket = null;
        }
        // Only openConnected() assigns chatServer, so tests that never call it skip this.
        if (chatServer != null) {
            chatServer.stop();
        }
    }

    private ActivityGroupChat open() {
        // The user id is stored as "101.0", yet announcesTheUserWhenTheServerSaysConnected expects
        // "101" in the payload. client_client_id reaches the All chats fragment as client_id "7",
        // as opensWithNameAndTwoTabs checks.
        app.getSharedPreferences("Mydata", Context.MODE_PRIVATE).edit()
                .putString("client_user_id", "101.0").putString("client_client_id", "7").commit();
        Intent intent = new Intent(app, ActivityGroupChat.class).putExtra("conversation_id", "c1").putExtra("name", "Physics 12 B");
        return Robolectric.buildActivity(ActivityGroupChat.class, intent).setup().get();
    }

    /** The chat list screen connects the shared socket to the chat server stand-in. */
    private ActivityGroupChat openConnected() throws Exception {
        chatServer = new ChatServer(Uri.parse(app.getString(R.string.chat_server_url)).getPort());
        chatServer.start();
        // This must come before open(), because the group chat registers its "socket-connected"
        // handler on ActivityChatList.socket when it resumes.
        Robolectric.setupActivity(ActivityChatList.class);
        return open();
    }

    /** The next line the chat server prints for that event, skipping others. */
    private String next(String event, long seconds) throws InterruptedException {
        // Each poll waits up to the given seconds, so the total wait can be longer while other
        // events keep arriving. Lines of other events are taken from the queue and lost. For
        // example, next("leave", 1) returns null after one second in which nothing arrives.
        for (String line; (line = chatServer.received.poll(seconds, TimeUnit.SECONDS)) != null; ) {
            // The trailing space means an event whose name only begins with the given one is
            // skipped.
            if (line.startsWith(event + " ")) {
                return line;
            }
        }
        return null;
    }

    /**
     * getDeclaredField looks only at the fragment's own class, not its superclasses. It throws
     * NoSuchFieldException if the field is renamed.
     */
    private static Object field(Object fragment, String name) throws Exception {
        java.lang.reflect.Field field = fragment.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(fragment);
    }

    @Test
    public void opensWithNameAndTwoTabs() throws Exception {
        ActivityGroupChat activity = open();
        assertEquals("Physics 12 B", activity.tvUserName.getText().toString());
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("All chats", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Discussions", activity.tabLayout.getTabAt(1).getText().toString());

        ViewPagerAdapter adapter = (ViewPagerAdapter) activity.viewPager.getAdapter();
        // Both fragments are checked through their private fields. They share the activity's
        // tvContact view, and All chats also receives the activity's etSearch and the client id
        // from preferences.
        Fragment allChats = adapter.getItem(0);
        Fragment discussions = adapter.getItem(1);
        assertSame(activity.etSearch, field(allChats, "etSearch"));
        assertEquals("c1", field(allChats, "conversation_id"));
        assertSame(activity.tvContact, field(allChats, "tvContact"));
        assertEquals("7", field(allChats, "client_id"));
        assertEquals("c1", field(discussions, "conversation_id"));
        assertSame(activity.tvContact, field(discussions, "tvContact"));
    }

    @Test
    public void searchOpensAndCloses() {
        ActivityGroupChat activity = open();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.ivSearch.performClick();
        assertTrue(activity.etSearch.isFocused());
        // The shadow InputMethodManager records whether the activity asked to show or hide the
        // soft keyboard.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.GONE, activity.rlAppBar.getVisibility());
        assertEquals(View.VISIBLE, activity.llSearchBar.getVisibility());

        activity.etSearch.setText("optics");
        // Idling here lets ButterKnife's debounce, armed by the ivSearch click, accept the close
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivCloseSearch.performClick();
        // Closing the search also clears the typed text.
        assertEquals("", activity.etSearch.getText().toString());
        assertFalse(activity.etSearch.isFocused());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.VISIBLE, activity.rlAppBar.getVisibility());
        assertEquals(View.GONE, activity.llSearchBar.getVisibility());
    }

    @Test
    public void nameMenuTopBarAndProfileOpenTheDetails() {
        ActivityGroupChat activity = open();
        // All four views must start the same details intent. Idling before each click keeps the
        // debounce from swallowing the next one.
        for (View view : new View[]{activity.tvUserName, activity.ivMenu, activity.rlTopBar, activity.civProfile}) {
            shadowOf(Looper.getMainLooper()).idle();
            view.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ActivityGroupChatDetails.class.getName(), started.getComponent().getClassName());
            assertEquals("c1", started.getStringExtra("conversation_id"));
            assertEquals("Physics 12 B", started.getStringExtra("name"));
        }
    }

    @Test
    public void announcesTheUserWhenTheServerSaysConnected() throws Exception {
        openConnected();
        // A new connection makes the server emit "socket-connected" while the group chat is resumed.
        ActivityChatList.socket.disconnect().connect();
        // The server receives the stored user id "101.0" as "101".
        assertEquals("user-connected {\"client_user_id\":\"101\"}", next("user-connected", 10));
    }

    @Test
    public void pausedChatDropsItsConnectedHandler() {
        // The first activity serves only to store the preferences and provide its intent. No
        // server runs here, so only listener counts are checked.
        Intent intent = open().getIntent();
        Robolectric.setupActivity(ActivityChatList.class);
        ActivityController<ActivityGroupChat> chat = Robolectric.buildActivity(ActivityGroupChat.class, intent).setup();
        // One listener after two pause and resume cycles shows that each resume adds the handler
        // and each pause removes it, so handlers do not pile up.
        chat.pause().resume().pause().resume();
        assertEquals(1, ActivityChatList.socket.listeners("socket-connected").size());
        chat.pause();
        assertTrue(ActivityChatList.socket.listeners("socket-connected").isEmpty());
    }

    @Test
    public void backLeavesTheConversationUnlessTaskRoot() throws Exception {
        ActivityGroupChat activity = openConnected();
        // As a task root, back finishes the activity without leaving the conversation; otherwise
        // it also sends "leave".
        shadowOf(activity).setIsTaskRoot(false);
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
        String leave = next("leave", 10);
        // The message argument shows the received line when the check fails.
        assertTrue(leave, leave.contains("\"client_user_id\":\"101\"") && leave.contains("\"conversation_id\":\"c1\""));

        // The same server and socket are still running, so a "leave" from this activity would be
        // seen within the one second that next() waits.
        ActivityGroupChat root = open();
        shadowOf(root).setIsTaskRoot(true);
        root.onBackPressed();
        assertTrue(root.isFinishing());
        assertNull(next("leave", 1));
    }

    /**
     * Records each request code it receives, to show that results sent to the activity reach
     * fragments it did not create itself.
     */
    public static class ResultFragment extends Fragment {
        final List<Integer> requestCodes = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            requestCodes.add(requestCode);
        }
    }

    @Test
    public void resultsReachEveryFragment() {
        ActivityGroupChat activity = open();
        ResultFragment fragment = new ResultFragment();
        // commitNow attaches the fragment synchronously, so it is already registered when the
        // result is delivered.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "result").commitNow();
        activity.onActivityResult(42, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(42), fragment.requestCodes);
    }
}
