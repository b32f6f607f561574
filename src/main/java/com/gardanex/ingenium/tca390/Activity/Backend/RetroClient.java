package com.gardanex.ingenium.tca390.Activity.Backend;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.gardanex.ingenium.tca390.R;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetroClient {

    /**
     * Callbacks run on the main thread, as the screens expect, on any host. Jackson reads JSON
     * objects as LinkedHashMaps, which the screens cast to HashMap.
     */
    public ApiService getApiService(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
