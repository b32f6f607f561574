/*
 * Lists conversation members in a RecyclerView, with one item_participant row per member map. Each
 * row's root TextView shows that map's "name" value.
 */
package com.gardanex.ingenium.tca390.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.ingenium.tca390.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A conversation's members, by name.
 */
public class ParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Only the "name" key of each map is read here.
     */
    private ArrayList<HashMap<String, Object>> participantList;

    public ParticipantAdapter(Context context, ArrayList<HashMap<String, Object>> participantList) {
        this.context = context;
        this.participantList = participantList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_participant, parent, false)) {
        };
    }

    /**
     * String.valueOf makes a missing or null name show as the text "null" instead of throwing; a
     * non-string name shows its toString.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(participantList.get(position).get("name")));
    }

    @Override
    public int getItemCount() {
        return participantList.size();
    }
}
