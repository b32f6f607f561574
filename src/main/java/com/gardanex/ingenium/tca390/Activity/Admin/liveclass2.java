package com.gardanex.ingenium.tca390.Activity.Admin;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Schedules the live class for the batches that select_batches passes in "Selected_list"; its
 * screen is not part of this code.
 */
public class liveclass2 extends AppCompatActivity {
}
