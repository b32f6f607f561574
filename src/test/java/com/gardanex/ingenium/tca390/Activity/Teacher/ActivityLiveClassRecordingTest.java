/*
 * Runs ActivityLiveClassRecording under Robolectric. It checks that the views bind, and that
 * close-search empties the query, hides the keyboard and brings back the tool bar without leaving.
 * It checks that back finishes the screen. It also checks that unbinding the generated binding
 * removes fields and listeners and refuses a second call.
 */
package com.gardanex.ingenium.tca390.Activity.Teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gardanex.ingenium.tca390.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLiveClassRecordingTest {

    @After
    public void enableClicks() {
        // Lets ButterKnife's click debouncing enable clicks again for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensBoundAndClicksCloseSearchAndGoBack() throws Exception {
        ActivityLiveClassRecording activity = Robolectric.setupActivity(ActivityLiveClassRecording.class);
        Screens.assertBound(activity, true);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Puts the screen into its searching state first, so each assertion after the click sees a
        // real change.
        activity.llToolBar.setVisibility(View.GONE);
        activity.llSearchBar.setVisibility(View.VISIBLE);
        activity.etSearch.setText("week 3");
        activity.etSearch.requestFocus();
        imm.showSoftInput(activity.etSearch, 0);

        activity.ivCloseSearch.performClick();
        assertEquals("", activity.etSearch.getText().toString());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.VISIBLE, activity.llToolBar.getVisibility());
        assertEquals(View.INVISIBLE, activity.llSearchBar.getVisibility());
        assertFalse(activity.isFinishing());

        // The first click left debounced clicks disabled; idling runs the re-enable task so the
        // back click reaches onClick.
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        ActivityLiveClassRecording activity = Robolectric.setupActivity(ActivityLiveClassRecording.class);
        // The views are saved before unbinding, because unbind nulls the activity's fields.
        View back = activity.ivBack;
        View closeSearch = activity.ivCloseSearch;
        // A second binding on the same activity installs its own listeners on the same views, so
        // its unbind is expected to leave them with none.
        ActivityLiveClassRecording_ViewBinding binding = new ActivityLiveClassRecording_ViewBinding(activity);

        binding.unbind();
        Screens.assertBound(activity, false);
        assertFalse(back.hasOnClickListeners());
        assertFalse(closeSearch.hasOnClickListeners());
        // The binding's target is already null, so unbind must throw.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
