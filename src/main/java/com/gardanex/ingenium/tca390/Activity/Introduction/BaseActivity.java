package com.gardanex.ingenium.tca390.Activity.Introduction;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: their text by key and the signed-in client's id.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The app's string resource named key.
     */
    public String getStringByKey(String key) {
        return getString(getResources().getIdentifier(key, "string", getPackageName()));
    }

    public String getClientId() {
        SharedPreferences sharedPreferences = getSharedPreferences("Mydata", MODE_PRIVATE);
        return sharedPreferences.getString("client_client_id", "client_client_id");
    }
}
