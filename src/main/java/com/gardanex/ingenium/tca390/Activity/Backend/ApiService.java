/*
 * Declares the backend's two GET endpoints as Retrofit calls: a teacher's batches, looked up by
 * user id and token, and a conversation's details, looked up by conversation id.
 */
package com.gardanex.ingenium.tca390.Activity.Backend;

import com.gardanex.ingenium.tca390.Activity.Model.BatchList;
import com.gardanex.ingenium.tca390.Activity.Model.SignUpAfterOtpResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("getBatchesOfTeacher")
    Call<BatchList> getBatchesOfTeacher(@Query("client_user_id") String client_user_id, @Query("token") String token);

    /**
     * Only the conversation id is sent here, with no token.
     */
    @GET("getConversationDetails")
    Call<SignUpAfterOtpResponse> getConversationDetails(@Query("conversation_id") String conversation_id);
}
