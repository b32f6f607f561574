/*
 * Holds the search field, conversation id, contact text view and client id that its creator passes
 * in, for one tab of a conversation. It defines no view or lifecycle code of its own.
 */
package com.gardanex.ingenium.tca390.Chat.fragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

/**
 * The "All chats" tab of a conversation.
 */
public class FragmentAllChats extends Fragment {
    AppCompatEditText etSearch;
    String conversation_id;
    AppCompatTextView tvContact;
    String client_id;

    public FragmentAllChats(AppCompatEditText etSearch, String conversation_id, AppCompatTextView tvContact, String client_id) {
        this.etSearch = etSearch;
        this.conversation_id = conversation_id;
        this.tvContact = tvContact;
        this.client_id = client_id;
    }
}
