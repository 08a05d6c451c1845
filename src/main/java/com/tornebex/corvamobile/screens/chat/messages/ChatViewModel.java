/*
 * Holds the state of one chat channel and sends its requests. Channel, membership, subscription,
 * message and user requests go out as objects through SocketEventService; this class never reads
 * the replies. File listing, single-file fetch and upload use ChatApiService HTTP calls and write
 * their results into LiveData that the screen observes. A successful upload stores an attachment,
 * and the next sendMessage includes its id until removeFile clears it. channelId and myInfo must
 * be set before most calls, and convertMessageToViewModel also needs user, because these values
 * are read without null checks.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ChannelCreateRequest;
import com.tornebex.corvamobile.models.chat.files.ChatAttachment;
import com.tornebex.corvamobile.models.chat.files.ChatAttachmentsResponse;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsRequest;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsUpdateRequest;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.messages.MessagesListResponse;
import com.tornebex.corvamobile.models.chat.messages.MessagesRequest;
import com.tornebex.corvamobile.models.chat.messages.MessagesSendRequest;
import com.tornebex.corvamobile.models.chat.subscriptions.SubscribeRequest;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.models.chat.users.UserListRequest;
import com.tornebex.corvamobile.models.feed.ProgressRequestBody;
import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.FileUtils;
import com.tornebex.corvamobile.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class ChatViewModel extends ViewModel {

    /**
     * Used by the subscription, message, file-list and upload requests below; the caller sets it
     * before those requests.
     */
    String channelId;
    Uri uriToCreatePhotoFromCamera;

    Membership membership;  //current membership
    MutableLiveData<List<User>> users = new MutableLiveData<>(new ArrayList<>());
    MutableLiveData<UserInfo> myInfo = new MutableLiveData<>(null);
    MutableLiveData<User> user = new MutableLiveData<>(null);
    String lastSentMessageId = "";

    private String amzFileName;
    private String urlBucket;

    MutableLiveData<File> fileToUpload = new MutableLiveData<>(null);
    // true when the selected file is neither an image nor a video, detected via mime type
    MutableLiveData<Boolean> isFile = new MutableLiveData<>(null);
    MutableLiveData<Boolean> errorViewVisibility = new MutableLiveData(false);
    MutableLiveData<Boolean> postSuccess = new MutableLiveData(false);
    /**
     * Upload percentage, written by progressListener while the request body is sent and reset to 0
     * when an upload fails.
     */
    MutableLiveData<Integer> uploadProgress = new MutableLiveData(0);

    // uploaded attachment for the message being composed
    private ChatAttachment attachment;

    // attachments loaded for the channel
    MutableLiveData<List<ChatAttachment>> attachments = new MutableLiveData<>(null);

    List<ChatItem> allLoadedMessages = new ArrayList<>();


    private SocketEventService socketEventService;
    private LoginRepository loginRepository;
    private ChatApiService apiService;
    private ProgressRequestBody.UploadCallbacks progressListener;

    @Inject
    public ChatViewModel(SocketEventService socketEventService, LoginRepository loginRepository, ChatApiService apiService) {
        this.loginRepository = loginRepository;
        this.socketEventService = socketEventService;
        this.apiService = apiService;
        // Passes each percentage reported by ProgressRequestBody straight into uploadProgress.
        this.progressListener = percentage -> uploadProgress.setValue(percentage);
    }

    // requests
    void createChannel(User currentUser) {
        // Names the channel after the other user and passes both user ids; myInfo must already
        // hold a value or this throws.
        socketEventService.sendMessage(
                new ChannelCreateRequest(Utils.getFullName(currentUser),
                        currentUser.companyId,
                        myInfo.getValue().id, currentUser.id));
    }

    public void clearRequestQueue() {
        socketEventService.clearRequestQueue();
    }

    public void updateSubscriptions() {
        // A single request subscribes to the channel, to the current user's membership in it, and
        // to its messages.
        SubscribeRequest subscribeRequest = new SubscribeRequest();
        subscribeRequest.addChannel(channelId);
        subscribeRequest.addMembership(myInfo.getValue().id, channelId);
        subscribeRequest.addMessages(channelId);
        socketEventService.sendMessage(subscribeRequest);
    }

    public void updateMembership(Membership membership) {
        MembershipsUpdateRequest updateRequest = new MembershipsUpdateRequest(membership.id);
        socketEventService.sendMessage(updateRequest);
    }

    /**
     * Uses the channelId passed in, which hides the field of the same name.
     */
    public void getMembership(String channelId) {
        MembershipsRequest membershipsRequest = new MembershipsRequest(channelId);
        socketEventService.sendMessage(membershipsRequest);
    }

    public void loadMessages(int skip) {
        // skip is the paging offset into the channel's message history.
        MessagesRequest messagesRequest = new MessagesRequest(channelId, skip);
        socketEventService.sendMessage(messagesRequest);
    }

    public void loadFiles(int skip) {
        // A negative offset is clamped to 0, and each page asks for 10 files. For example,
        // loadFiles(-3) requests files 0 to 9, and loadFiles(10) requests the next 10.
        if (skip < 0) skip = 0;
        apiService.getFiles(channelId, 10, skip).enqueue(new ResponseCallback<ChatAttachmentsResponse>(loginRepository) {
            @Override
            public void onResponse(Call<ChatAttachmentsResponse> call, ResponseWrapper<ChatAttachmentsResponse> responseWrapper) {
                if (responseWrapper.getResponseData() != null) {
                    // The first page replaces a null list. Later pages are appended to the
                    // existing list, and setValue is called again so observers are notified. For
                    // example, with 10 loaded, one more page gives 20.
                    if (attachments.getValue() == null) {
                        attachments.setValue(responseWrapper.getResponseData().items);
                    } else {
                        List<ChatAttachment> attachments = ChatViewModel.this.attachments.getValue();
                        attachments.addAll(responseWrapper.getResponseData().items);
                        ChatViewModel.this.attachments.setValue(attachments);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatAttachmentsResponse> call, TornebexApiException tornebexApiException) {
                // A failure resets the list to null, so the next successful page starts a new list
                // instead of appending.
                attachments.setValue(null);
            }
        });
    }

    public void loadFile(Message message) {
        // Only the first file id of the message is fetched; messages without file ids are skipped.
        if (message.fileIds != null && message.fileIds.length > 0) {
            apiService.getFile(message.fileIds[0]).enqueue(new ResponseCallback<ChatAttachment>(loginRepository) {
                @Override
                public void onResponse(Call<ChatAttachment> call, ResponseWrapper<ChatAttachment> responseWrapper) {
                    if (responseWrapper.getResponseData() != null) {
                        List<ChatAttachment> chatAttachments;
                        // Starts a list if none exists yet, then appends the fetched attachment
                        // and re-emits the list.
                        if (attachments.getValue() == null) {
                            chatAttachments = new ArrayList<>();
                        } else {
                            chatAttachments = ChatViewModel.this.attachments.getValue();
                        }
                        chatAttachments.add(responseWrapper.getResponseData());
                        attachments.setValue(chatAttachments);
                    }
                }

                @Override
                public void onFailure(Call<ChatAttachment> call, TornebexApiException tornebexApiException) {
                    Log.d("CHAT FILE LOAD", "onFailure ");
                }
            });
        }
    }

    public void sendMessage(String message) {

        // If an upload succeeded, its attachment id is sent with the text. attachment is not
        // cleared here; removeFile does that.
        if (attachment != null) {

            String[] fileIds = {attachment.id};

            MessagesSendRequest request = new MessagesSendRequest(
                    message,
                    false,
                    channelId,
                    fileIds);

            socketEventService.sendMessage(request);
        } else {
            MessagesSendRequest request = new MessagesSendRequest(
                    message,
                    false,
                    channelId,
                    null);

            socketEventService.sendMessage(request);
        }
    }

    public ArrayList<ChatItem> getMessages(MessagesListResponse response) {
        // Converts each message in order; an empty response gives an empty list.
        ArrayList<ChatItem> items = new ArrayList<>();
        if (response.items.size() > 0) {
            for (Message message : response.items) {
                items.add(convertMessageToViewModel(message));
            }
        }
        return items;
    }

    /**************helpers ********************************/

    public void loadUserDetails(Channel channel) {
        // Finds the other participant so incoming messages can show their name and photo. The
        // user-list request goes out through the socket, and its reply is not handled in this
        // class.
        if (channel != null && channel.members != null) {
            // get other user id to load photo and name for incoming messages header
            Long member = null;
            // Takes the first member id that differs from the current user's id. If every member
            // equals that id, member stays null and the list holds a single null.
            for (long id : channel.members) {
                if (id != myInfo.getValue().id) {
                    member = id;
                    break;
                }
            }
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(member);
            UserListRequest userListRequest = new UserListRequest(ids, 0);
            socketEventService.sendMessage(userListRequest);
        }
    }

    public ChatItem convertMessageToViewModel(Message message) {
        ChatItem item = new ChatItem();
        item.messageId = message.id;
        item.text = message.text;
        item.date = message.createdAt;

        // Only the first file id is kept on the item.
        if (message.fileIds != null && message.fileIds.length > 0) {
            item.attachmentId = message.fileIds[0];
        }
        // Messages created by the current user become OUTCOMING and use its own name and photo.
        // All other messages become INCOMING and use the loaded user, which must hold a value or
        // this throws.
        if (message.createdBy == myInfo.getValue().id) {
            item.senderName = myInfo.getValue().first_name + " " + myInfo.getValue().last_name;
            item.senderImageUrl = myInfo.getValue().profile_photo;
            item.type = ChatItem.Type.OUTCOMING;
        } else {
            item.senderName = Utils.getFullName(user.getValue());
            item.senderImageUrl = user.getValue().profilePhoto;
            item.type = ChatItem.Type.INCOMING;
        }
        return item;
    }

    void uploadFile(File file) {
        // The chosen file is published before the upload starts, so the screen can show it while
        // the upload runs.
        fileToUpload.setValue(file);
        String mimeType = FileUtils.getMimeType(file);
        FileUtils.getFileExt(file);
        // A file counts as a non-media file when its mime type mentions neither image nor video.
        // For example, "application/pdf" gives true and "image/png" gives false.
        isFile.setValue(!mimeType.contains("image") && !mimeType.contains("video"));
        ProgressRequestBody fileBody = new ProgressRequestBody(file, mimeType, progressListener);
        // A multipart form carries channelId and the file part, using the file's own name. The
        // body reports send progress through progressListener.
        MultipartBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("channelId", channelId)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        apiService.uploadFile(formBody).enqueue(new ResponseCallback<ChatAttachmentsResponse>(loginRepository) {
            @Override
            public void onResponse(Call<ChatAttachmentsResponse> call, ResponseWrapper<ChatAttachmentsResponse> response) {
                Log.d("CHAT FILE UPLOAD", "onResponse ");
                // Keeps the first attachment returned, which sendMessage then references.
                // postValue lets these updates run from whatever thread the callback uses.
                if (response.getResponseData().items.size() > 0) {
                    attachment = response.getResponseData().items.get(0);
                }
                errorViewVisibility.postValue(false);
            }

            @Override
            public void onFailure(Call<ChatAttachmentsResponse> call, TornebexApiException e) {
                Log.d("CHAT FILE UPLOAD", "onFailure ");
                // A failure shows the error view and resets the progress to 0; attachment keeps
                // any earlier value.
                errorViewVisibility.postValue(true);
                uploadProgress.postValue(0);
            }
        });
    }

    void removeFile() {
        // Drops the pending attachment, so the next sendMessage sends no file ids. It also resets
        // the file and file-kind LiveData so the screen hides the preview.
        amzFileName = null;
        urlBucket = null;
        attachment = null;
        fileToUpload.setValue(null);
        isFile.setValue(null);
    }
}
