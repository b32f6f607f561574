/*
 * Shows image URLs in a RecyclerView, with one item_chat_media row per string. For each position,
 * Picasso loads the image at that string into the row's root view, which must be an ImageView.
 */
package com.gardanex.ingenium.tca390.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.ingenium.tca390.R;
import com.squareup.picasso.provider.PicassoProvider;

import java.util.ArrayList;

/**
 * A conversation's images, loaded from their URLs.
 */
public class AdapterChatMedia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Each entry is handed to Picasso's load as a URL string; the list is the caller's own, read
     * at bind time.
     */
    private ArrayList<String> mediaList;

    public AdapterChatMedia(Context context, ArrayList<String> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_media, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picasso loads asynchronously, and a new into on a recycled ImageView cancels the earlier
        // request, so a scrolled row doesn't receive another position's image.
        PicassoProvider.get().load(mediaList.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }
}
