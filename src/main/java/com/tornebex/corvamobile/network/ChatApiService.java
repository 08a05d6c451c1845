/*
 * Retrofit endpoints for chat file attachments: a multipart upload from a RequestBody built by the
 * caller, a fetch by id, and a channel listing paged by limit and skip. limit and skip are boxed,
 * so passing null leaves them out of the URL.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.models.chat.files.ChatAttachment;
import com.tornebex.corvamobile.models.chat.files.ChatAttachmentsResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatApiService {
    @POST("api/files")
    Call<ChatAttachmentsResponse> uploadFile(@Body RequestBody multipartFormData);

    @GET("api/files/{id}")
    Call<ChatAttachment> getFile(@Path("id") String id);

    @GET("api/files")
    Call<ChatAttachmentsResponse> getFiles(@Query("channelId") String channelId, @Query("limit") Integer limit, @Query("skip") Integer skip);
}
