/*
 * Keeps the conversation id and contact text view passed at construction; it defines no view or
 * lifecycle code of its own.
 */
package com.gardanex.ingenium.tca390.Chat.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

/**
 * The "Discussions" tab of a conversation.
 */
public class FragmentDiscussions extends Fragment {
    String conversation_id;
    AppCompatTextView tvContact;

    public FragmentDiscussions(String conversation_id, AppCompatTextView tvContact) {
        this.conversation_id = conversation_id;
        this.tvContact = tvContact;
    }
}
