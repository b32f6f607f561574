package com.gardanex.ingenium.tca390.Chat.activity;

import com.gardanex.ingenium.tca390.Activity.Introduction.BaseActivity;

/**
 * Lists all of a conversation's media, files or audios ("type" extra); its screen is not part of
 * this code.
 */
public class ActivityAllFilesList extends BaseActivity {
}
