package com.gardanex.ingenium.tca390.Chat.activity;

import android.os.Bundle;

import com.gardanex.ingenium.tca390.Activity.Introduction.BaseActivity;
import com.gardanex.ingenium.tca390.R;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The user's conversations; its screen is not part of this code. It opens the chat server socket
 * that the chat screens share.
 */
public class ActivityChatList extends BaseActivity {

    public static Socket socket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            socket = IO.socket(getString(R.string.chat_server_url));
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
