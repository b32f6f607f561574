/*
 * Gathers static helpers that activities call: hiding the soft keyboard and logging the user out.
 */
package com.gardanex.ingenium.tca390.Helper;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gardanex.ingenium.tca390.R;

public class Utility {

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view in the window holds
     * focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Forgets the saved session and closes the app's screens; sessionExpired also tells the user why.
     */
    public static void logout(Activity activity, boolean sessionExpired) {
        // apply updates the in-memory preferences at once, so a later read in this process no
        // longer finds the session.
        activity.getSharedPreferences("Mydata", Context.MODE_PRIVATE).edit().clear().apply();
        if (sessionExpired) {
            Toast.makeText(activity, R.string.session_expired, Toast.LENGTH_LONG).show();
        }
        activity.finishAffinity();
    }
}
