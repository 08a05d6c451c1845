/*
 * Holds the state of a feed post being written and makes the backend calls for it. uploadFile
 * first asks the API to sign the file, then sends it with a PUT to the returned URL on its own
 * HTTP client, reporting progress and errors through LiveData. The bucket and key from signing are
 * kept in fields that postFeed later reads to build the attachment URL. postFeed also rewrites
 * @username text into tagged mentions from the mentions map before sending, and mention fetches
 * autocomplete suggestions into one shared LiveData. A post sent before signing succeeds carries
 * an empty attachment.
 */
package com.tornebex.corvamobile.screens.feed.post;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.feed.ActivityPostBody;
import com.tornebex.corvamobile.models.feed.Attachment;
import com.tornebex.corvamobile.models.feed.Context;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.tornebex.corvamobile.models.feed.Mention;
import com.tornebex.corvamobile.models.feed.MentionsReponse;
import com.tornebex.corvamobile.models.feed.Post;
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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;

public class PostingViewModel extends ViewModel {

    MutableLiveData<Asset> selectedRig = new MutableLiveData<>(null);

    MutableLiveData<String> postText = new MutableLiveData<>("");
    MutableLiveData<File> fileToUpload = new MutableLiveData<>(null);
    /**
     * null means no attachment, false an image or video, true any other file; uploadFile sets it
     * and removeFile resets it.
     */
    MutableLiveData<Boolean> isFile = new MutableLiveData<>(null);
    MutableLiveData<Boolean> errorViewVisibility = new MutableLiveData<>(false);
    MutableLiveData<Boolean> postSuccess = new MutableLiveData<>(false);
    MutableLiveData<Integer> uploadProgress = new MutableLiveData<>(0);

    /**
     * Keyed by username without the @, mapped to the chosen mention whose id goes into the posted
     * text.
     */
    HashMap<String, Mention> mentions = new HashMap<>();
    /**
     * The same instance is returned by every mention call, so one observer sees each new result
     * set.
     */
    MutableLiveData<ArrayList<Mention>> mentionMutableLiveData = new MutableLiveData<>(new ArrayList());

    Uri uriToCreatePhotoFromCamera;
    Uri uriToFilmVideo;

    /**
     * Both come from the signing response and are null until it succeeds, after removeFile, and
     * when a new upload starts.
     */
    private String urlBucket;
    private String amzFileName;

    private ApiService apiService;
    private LoginRepository loginRepository;


    @Inject
    public PostingViewModel(ApiService apiService, LoginRepository loginRepository) {
        this.apiService = apiService;
        this.loginRepository = loginRepository;

        // Each percentage the upload body reports is written straight into uploadProgress.
        progressListener = percent -> uploadProgress.setValue(percent);
    }


    MutableLiveData<ArrayList<Mention>> mention(String query) {

        apiService.autocomplete(query).enqueue(new ResponseCallback<MentionsReponse>(loginRepository) {
            @Override
            public void onResponse(Call<MentionsReponse> call, ResponseWrapper<MentionsReponse> result) {
                // A response with no data leaves the previous suggestions in place; only a failure
                // empties the list.
                if (result.getResponseData() != null) {
                    mentionMutableLiveData.setValue(result.getResponseData().mentions);
                }
            }

            @Override
            public void onFailure(Call<MentionsReponse> call, TornebexApiException exception) {
                mentionMutableLiveData.setValue(new ArrayList<>());
            }
        });


        return mentionMutableLiveData;
    }



    MutableLiveData<ResponseWrapper<Boolean>> postFeed(String textInputMessage, Integer asset_id) {
        ActivityPostBody activityPostBody = new ActivityPostBody();
        Context context = new Context();
        Post post = new Post();
        Attachment attachment = new Attachment();

        if (fileToUpload.getValue() != null && urlBucket != null && amzFileName != null) {

            // The attachment URL is built from the bucket and key returned when the file was
            // signed. Without a file, or without a bucket and key from signing, an empty
            // attachment is still sent.
            attachment.url = "https://" + urlBucket + ".s3.amazonaws.com/" + amzFileName;
            attachment.size = fileToUpload.getValue().length();
        }

        // Longer usernames are replaced first so a shorter one cannot match inside them: with keys
        // ab and abc and text @abc, abc goes first and gives @[user:id|abc]; had ab gone first,
        // @ab would match and leave a stray c.
        ArrayList<Map.Entry<String, Mention>> sortedMentions = new ArrayList<>(mentions.entrySet());
        Collections.sort(sortedMentions, (a, b) -> b.getKey().length() - a.getKey().length());
        for (Map.Entry<String, Mention> entry : sortedMentions) {
            String search_username = "@" + entry.getKey();

            // Every occurrence is replaced, not only the first, and usernames that are not in the
            // text are skipped.
            if (textInputMessage.contains(search_username)) {
                String full_username = "@[user:" + entry.getValue().id + "|" + entry.getKey() + "]";
                textInputMessage = textInputMessage.replace(search_username, full_username);

            }
        }

        post.body = textInputMessage;
        post.attachment = attachment;
        context.type = "post";
        context.post = post;
        activityPostBody.context = context;

        // With no asset, the field keeps whatever default ActivityPostBody gives it.
        if (asset_id != null) {
            activityPostBody.asset_id = asset_id;
        }

        // A new LiveData per call, so each post attempt is observed on its own.
        MutableLiveData<ResponseWrapper<Boolean>> result = new MutableLiveData<>();

        apiService.postFeed(activityPostBody).enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> respnose) {
                // Success is judged only by non-null response data: true also raises postSuccess,
                // false means the server answered without data, and a failure carries the
                // exception instead of a flag.
                if (respnose.getResponseData() != null) {
                    result.setValue(new ResponseWrapper<>(true));
                    postSuccess.setValue(true);
                } else {
                    result.setValue(new ResponseWrapper<>(false));
                }
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException exception) {
                result.setValue(new ResponseWrapper<>(exception));
            }
        });

        return result;
    }

    private ProgressRequestBody.UploadCallbacks progressListener;

    void uploadFile(File aFileToUpload) {
        // setValue means uploadFile must be called on the main thread; the network callbacks below
        // use postValue because OkHttp runs them on background threads.
        fileToUpload.setValue(aFileToUpload);
        // The previous file's location no longer applies; posting waits for this file's.
        urlBucket = null;
        amzFileName = null;

        String mimetype = FileUtils.getMimeType(aFileToUpload);
        FileUtils.getFileExt(aFileToUpload);


        // Decided by substring, so image/png and video/mp4 count as media and application/pdf
        // counts as a file.
        if (mimetype.contains("image") || mimetype.contains("video")) {
            isFile.setValue(false);
        } else {
            isFile.setValue(true);
        }

        // The last path segment is the bare file name sent for signing.
        String fileName = Uri.fromFile(aFileToUpload).getLastPathSegment();


        apiService.getSignedFileUrl(fileName, mimetype).enqueue(new ResponseCallback<FileSignResponseModel>(loginRepository) {
            @Override
            public void onResponse(Call<FileSignResponseModel> call, ResponseWrapper<FileSignResponseModel> response) {
                if (response.getResponseData() != null) {
                    urlBucket = response.getResponseData().bucket;
                    amzFileName = response.getResponseData().fileName;

                    // the signed upload URL is a credential and must not end up in the log
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .addInterceptor(logging)
                            .build();

                    // Wraps the file so upload progress reaches progressListener while the body is
                    // written.
                    ProgressRequestBody file = new ProgressRequestBody(aFileToUpload, mimetype, progressListener);


                    // A PUT straight to the signed URL, sending the same mimetype that was given
                    // when signing.
                    okhttp3.Request request = new okhttp3.Request.Builder()
                            .url(response.getResponseData().signedUrl)
                            .addHeader("Content-Type", mimetype)
                            .addHeader("x-amz-acl", "public-read")
                            .put(file)
                            .build();

                    okhttp3.Call signedfileCall = httpClient.newCall(request);
                    signedfileCall.enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, IOException e) {
                            // Every failure path shows the error view and resets progress to 0.
                            errorViewVisibility.postValue(true);
                            uploadProgress.postValue(0);
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                            if (response.isSuccessful()) {
                                // Success only hides the error view; progress keeps its last
                                // reported value.
                                errorViewVisibility.postValue(false);
                            } else {
                                errorViewVisibility.postValue(true);
                                uploadProgress.postValue(0);
                            }
                            // Closing the response releases its connection, since the body is
                            // never read.
                            response.close();
                        }
                    });
                } else {
                    // Signing answered without data, so nothing is uploaded and the bucket and key
                    // stay null, leaving postFeed without an attachment URL.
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
     * Clearing the bucket and key as well as the file makes postFeed send an empty attachment; an
     * upload already under way is not stopped.
     */
    void removeFile() {
        amzFileName = null;
        urlBucket = null;
        fileToUpload.setValue(null);
        isFile.setValue(null);
    }
}
