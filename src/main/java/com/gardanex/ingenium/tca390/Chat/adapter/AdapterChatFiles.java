/*
 * Shows a list of strings in a RecyclerView, with one item_chat_file row per entry. The adapter
 * keeps the caller's list reference, so it reads that list on each bind. Changes to the list
 * appear only after the caller notifies the adapter.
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

/**
 * A conversation's files or audio files, one line each.
 */
public class AdapterChatFiles extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * getItemCount and onBindViewHolder read this list by position, and it must not be null.
     */
    private ArrayList<String> fileList;

    public AdapterChatFiles(Context context, ArrayList<String> fileList) {
        this.context = context;
        this.fileList = fileList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough, because only the row's root view is used.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_file, parent, false)) {
        };
    }

    /**
     * The row layout's root must be a TextView, or the cast throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(fileList.get(position));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }
}
