/*
 * Holds the state of the feed's comment composer and calls the API for mention lookup, comment
 * posting and file attachment. uploadFile first asks the API for a signed upload location and
 * records its bucket and file name. It then PUTs the file bytes there, streaming progress into
 * uploadProgress. postComment builds the attachment URL from the recorded bucket and name, turns
 * typed @names into mention tokens and posts the comment. removeFile resets the attachment state.
 */
package com.tornebex.corvamobile.screens.feed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.feed.Attachment;
import com.tornebex.corvamobile.models.feed.Comment;
import com.tornebex.corvamobile.models.feed.CommentPostBody;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.tornebex.corvamobile.models.feed.Mention;
import com.tornebex.corvamobile.models.feed.MentionsReponse;
import com.tornebex.corvamobile.models.feed.ProgressRequestBody;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;

public class FeedViewModel extends ViewModel {

    private ApiService apiService;
    Uri uriToCreatePhotoFromCamera;
    Uri uriToFilmVideo;
    MutableLiveData<String> postText = new MutableLiveData<>("");
    /**
     * The current attachment, or null for none; postComment reads its length as the attachment
     * size in bytes.
     */
    MutableLiveData<File> fileToUpload = new MutableLiveData<>(null);
    /**
     * null while no file is picked. uploadFile sets it to false for an image or video and true for
     * any other type; removeFile sets it back to null.
     */
    MutableLiveData<Boolean> isFile=new MutableLiveData<>(null);
    /**
     * Bucket and key returned by the signing call for the current file. Both are null until that
     * call succeeds, and again after removeFile or a new uploadFile.
     */
    private String urlBucket, amzFileName;
    private LoginRepository loginRepository;
    MutableLiveData<Boolean> errorViewVisibility = new MutableLiveData<>(false);
    MutableLiveData<Boolean> postSuccess = new MutableLiveData<>(false);
    MutableLiveData<Integer> uploadProgress=new MutableLiveData<>(0);
    /**
     * Passed into each ProgressRequestBody, so every progress report it makes is written straight
     * into uploadProgress.
     */
    private ProgressRequestBody.UploadCallbacks progressListener = uploadProgress::setValue;
    /**
     * Keys are the names typed after '@'; values carry the user id that postComment puts into the
     * token.
     */
    HashMap<String,Mention> mentions=new HashMap<>();
    MutableLiveData<ArrayList<Mention>> mentionMutableLiveData = new MutableLiveData<>(new ArrayList<>());

    @Inject
    public FeedViewModel(ApiService apiService,
                         LoginRepository loginRepository) {
        this.apiService = apiService;
        this.loginRepository = loginRepository;
    }

    /**
     * Returns the one shared LiveData rather than a new one, so every caller observes the latest
     * answer. A failed lookup empties the list; a reply with no data leaves the previous list in
     * place.
     */
    MutableLiveData<ArrayList<Mention>> mention(String query){
        apiService.autocomplete(query).enqueue(new ResponseCallback<MentionsReponse>(loginRepository) {
            @Override
            public void onResponse(Call<MentionsReponse> call, ResponseWrapper<MentionsReponse> responseWrapper) {
                if(responseWrapper.getResponseData()!=null){
                    mentionMutableLiveData.setValue(responseWrapper.getResponseData().mentions);
                }
            }

            @Override
            public void onFailure(Call<MentionsReponse> call, TornebexApiException exception) {
                    mentionMutableLiveData.setValue(new ArrayList<>());
            }
        });
        return mentionMutableLiveData;
    }

    MutableLiveData<ResponseWrapper<Boolean>> postComment(Integer id, String text) {
        CommentPostBody commentPostBody = new CommentPostBody();
        Attachment attachment = new Attachment();
        // The URL and size are filled only when a file is held and the signing call has set both
        // bucket and name. Otherwise an empty Attachment is still sent with the comment.
        if (fileToUpload.getValue() != null && urlBucket != null && amzFileName != null) {
            attachment.url = "https://" + urlBucket + ".s3.amazonaws.com/" + amzFileName;
            attachment.size = fileToUpload.getValue().length();
        }
        // Example: with "Ann" mapped to a Mention of id 7, "hi @Ann" becomes "hi @[user:7|Ann]".
        // replace rewrites every occurrence. Longer names go first, so "@Ann" cannot cut into
        // "@Anna".
        ArrayList<Map.Entry<String, Mention>> sortedMentions = new ArrayList<>(mentions.entrySet());
        Collections.sort(sortedMentions, (a, b) -> b.getKey().length() - a.getKey().length());
        for (Map.Entry<String, Mention> entry : sortedMentions) {
            String key = "@" + entry.getKey();
            if(text.contains(key))
                text = text.replace(key, "@[user:" + entry.getValue().id + "|" + entry.getKey() + "]");
        }
        Comment comment=new Comment();
        comment.attachment= attachment;
        comment.body=text;
        commentPostBody.comment=comment;
        // Each call gets its own result LiveData, while postSuccess is shared and is only ever set
        // to true here.
        MutableLiveData<ResponseWrapper<Boolean>> result = new MutableLiveData<>();
        apiService.postComment(id,commentPostBody).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> responseWrapper) {
                // Any non-null body counts as success. A reply with no data yields false, and an
                // API or transport error is wrapped as the exception.
                if (responseWrapper.getResponseData()!=null) {
                    result.setValue(new ResponseWrapper<>(true));
                    postSuccess.setValue(true);
                }else
                    result.setValue(new ResponseWrapper<>(false));
            }
            @Override
            public void onFailure(Call<Object> call, TornebexApiException exception) {
                result.setValue(new ResponseWrapper<>(exception));
            }
        });
        return result;
    }

    void uploadFile(File file) {
            fileToUpload.setValue(file);
            // The previous file's location no longer applies; posting waits for this file's.
            urlBucket = null;
            amzFileName = null;
            String contentType = FileUtils.getMimeType(file);
            FileUtils.getFileExt(file);
            // Example: image/png or video/mp4 contains "image" or "video", so isFile becomes
            // false; application/pdf makes it true.
            if (contentType.contains("image") || contentType.contains("video"))
                isFile.setValue(false);
            else {
                isFile.setValue(true);
            }
        // The signing request names the file by the last segment of its file URI, which is the
        // file name. It passes the same content type that is later sent on the upload.
        apiService.getSignedFileUrl(Uri.fromFile(file).getLastPathSegment(), contentType).enqueue(new ResponseCallback<FileSignResponseModel>(loginRepository) {
            @Override
            public void onResponse(Call<FileSignResponseModel> call, ResponseWrapper<FileSignResponseModel> responseWrapper) {
                if(responseWrapper.getResponseData()!=null){
                    // These are recorded before the upload starts, so postComment can build the
                    // URL while the bytes are still being sent.
                    urlBucket = responseWrapper.getResponseData().bucket;
                    amzFileName = responseWrapper.getResponseData().fileName;
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                    ProgressRequestBody progressRequestBody=new ProgressRequestBody(file,contentType,progressListener);
                    OkHttpClient httpClient=new OkHttpClient.Builder().addInterceptor(logging).build();
                    // A PUT to the signed URL with the file as a progress-reporting body; the
                    // x-amz-acl header asks the storage service to make the object publicly
                    // readable.
                    httpClient.newCall(new Request.Builder()
                            .url(responseWrapper.getResponseData().signedUrl)
                            .addHeader("Content-Type",contentType)
                            .addHeader("x-amz-acl", "public-read")
                            .put(progressRequestBody)
                            .build())
                            .enqueue(new Callback() {
                                @Override
                                public void onFailure(okhttp3.Call call, IOException e) {
                                    errorViewVisibility.postValue(true);
                                    uploadProgress.postValue(0);
                                }
                                @Override
                                public void onResponse(okhttp3.Call call, Response response) {
                                    boolean ok = response.isSuccessful();
                                    // The response is closed right after its status is read,
                                    // because the body is not needed and an unclosed response
                                    // holds its connection.
                                    response.close();
                                    // A successful upload clears any earlier error; progress is
                                    // reset only on failure.
                                    errorViewVisibility.postValue(!ok);
                                    if (!ok)
                                        uploadProgress.postValue(0);
                                }
                            });

                } else {
                    // A signing reply with no data is handled the same way as a failed upload.
                    errorViewVisibility.postValue(true);
                    uploadProgress.postValue(0);
                }
            }

            @Override
            public void onFailure(Call<FileSignResponseModel> call, TornebexApiException exception) {
                errorViewVisibility.postValue(true);
                uploadProgress.postValue(0);
            }
        });
    }

    /**
     * Returns the attachment state to its initial values, so postComment sends no file details and
     * isFile goes back to null.
     */
    void removeFile() {
            amzFileName = null;
            urlBucket = null;
            fileToUpload.setValue(null);
            isFile.setValue(null);
      }
}
