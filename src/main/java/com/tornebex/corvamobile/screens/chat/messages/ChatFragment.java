/*
 * Shows one conversation as a list of messages fed by EventBus events, with an input bar that can
 * carry one attachment. initViewModel reads the user, channel and membership arguments and then
 * does one of three things: asks ChatViewModel to create a channel, to load the other user, or to
 * load the first page of messages. The matching event handlers continue that chain until messages
 * arrive. Picked or captured media comes back through onActivityResult into handleAttachments,
 * which starts the upload, and LiveData observers set in initView switch the preview, progress and
 * error views. The handlers only run between onStart and onStop.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ChannelCreateResponse;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListResponse;
import com.tornebex.corvamobile.models.chat.files.ChatAttachment;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsListResponse;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.messages.MessagesListResponse;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.models.chat.users.UsersResponse;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.feed.FeedWebFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.FileUtils;
import com.tornebex.corvamobile.util.ImageRotationUtil;
import com.tornebex.corvamobile.util.RealFilePathUtil;
import com.tornebex.corvamobile.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment<ChatViewModel> {

    // request codes handled in onActivityResult / handleAttachments
    private static final int CAMERA_CAMERA = 222;
    private static final int CAMERA_GALLERY = 333;
    private static final int PICK_FILE = 444;
    private static final int SHOW_VIDEO = 555;
    /**
     * Unlike the other codes, this one is handled directly in onActivityResult and never reaches
     * handleAttachments.
     */
    private static final int SHOW_FEED_WEB = 382;

    @BindView(R.id.chat_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.chat_loadingProgressWheel)
    ProgressBar progressBar;

    @BindView(R.id.chat_noMessageText)
    TextView noMessagesText;

    @BindView(R.id.posting_progressBar)
    ProgressBar uploadProgress;

    @BindView(R.id.posting_mentionButton)
    View buttonMention;

    @BindView(R.id.posting_addFileCTA)
    View buttonAddFile;

    @BindView(R.id.posting_textInput)
    EditText messageInput;

    @BindView(R.id.posting_doneButton)
    ImageButton sendButton;

    /**
     * Cached across onCreateView calls, so the layout is inflated, bound and wired once; later
     * calls return this same view with its listeners and observers still attached.
     */
    View view;
    private MessagesListAdapter adapter;
    private MessagesListAdapter.OnLoadMoreListener onLoadMoreListener;
    /**
     * Read from the fragment arguments; onMessagesLoadedEvent passes it to updateMembership when
     * the first non-empty page lands in an empty adapter.
     */
    private Membership membership;

    @BindView(R.id.posting_imagePreview)
    ImageView imageView;

    @BindView(R.id.posting_imageError)
    View errorImage;

    @BindView(R.id.posting_imageCancel)
    ImageView imageCancelButton;

    @BindView(R.id.posting_imageLayoutCardView)
    CardView imageCardView;

    @BindView(R.id.posting_attacmentRetry)
    View retryFileButton;

    @BindView(R.id.posting_imageRetry)
    View retryImageButton;

    @BindView(R.id.posting_attachmentCancel)
    ImageView attachmentCancelButton;

    @BindView(R.id.posting_attachmentLayout)
    ViewGroup attachmentLayout;

    @BindView(R.id.posting_imageAttachmentLayout)
    ViewGroup imageAttachmentLayout;

    @BindView(R.id.posting_fileAttachment)
    ViewGroup fileAttachmentLayout;

    @BindView(R.id.posting_attachmentFileName)
    TextView attachmentFileName;

    /**
     * Set by ChatFragment_MembersInjector, then reassigned by getViewModel with the instance held
     * by ViewModelProvider for this fragment.
     */
    @Inject
    ChatViewModel chatViewModel;

    /**
     * onAttach reassigns this with the activity-scoped instance, which is where the back button,
     * title and comment input state are set.
     */
    @Inject
    MainViewModel mainViewModel;



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the first call builds and wires the view; initView adds observers and initViewModel
        // starts loading, so running them again would duplicate both.
        if( view == null ) {
            view = inflater.inflate(R.layout.fragment_chat, container, false);
            ButterKnife.bind(this, view);
            initView();
            initViewModel();
        }
        return view;
    }

    @Override
    public ChatViewModel getViewModel() {
        // Scoped to this fragment with the base class factory, so repeated calls return the same
        // ViewModel while the fragment lives.
        chatViewModel = new ViewModelProvider(this, viewModelProviderFactory()).get(ChatViewModel.class);
        return chatViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keyed to the activity rather than the fragment, so this is the same MainViewModel the
        // host activity uses.
        ViewModelProvider vm = new ViewModelProvider(getActivity());
        mainViewModel = vm.get(MainViewModel.class);
    }

    @Override
    public void onPause() {
        hideKeyboard();
        // Pending requests are dropped when the screen pauses; initViewModel also clears the queue
        // before starting new loads.
        chatViewModel.clearRequestQueue();
        mainViewModel.setBackVisible(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the back control is shown only while this chat is resumed.
        mainViewModel.setBackVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every @Subscribe method below runs on the main thread, and only while the fragment is
        // between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    protected void initView() {
        buttonMention.setVisibility(View.GONE);
        messageInput.setHint("Type message..");
        showProgressWheel();

        // Paging callback gets an item count and a page number; only the page is passed on to
        // loadMessages.
        onLoadMoreListener = (itemsCount, page) -> chatViewModel.loadMessages(page);

        sendButton.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty. Sending with
            // empty text is still allowed when a file is pending, for example an image without a
            // caption.
            String message = messageInput.getText().toString().trim();
            if (!message.isEmpty() || chatViewModel.fileToUpload.getValue() != null) {
                chatViewModel.sendMessage(message);
                // The input and the pending file are cleared right after sendMessage is called,
                // without waiting for postSuccess.
                messageInput.setText("");
                chatViewModel.removeFile();
            }
        });

        // Built with reverseLayout set to true, so position 0 is drawn at the bottom of the list
        // and higher positions stack above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        adapter = new MessagesListAdapter(getContext());
        // The adapter and the RecyclerView share this one layout manager instance.
        adapter.setLayoutManager(layoutManager);
        adapter.setLoadMoreListener(onLoadMoreListener);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerScrollMoreListener(layoutManager, adapter));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both cancel buttons hide the bar, clear the error state and drop the pending file; only
        // the order of the last two steps differs.
        imageCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            chatViewModel.errorViewVisibility.setValue(false);
            chatViewModel.removeFile();
        });

        attachmentCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            chatViewModel.removeFile();
            chatViewModel.errorViewVisibility.setValue(false);
        });

        buttonAddFile.setOnClickListener(v -> showFilePickerDialog());

        // Retry re-uploads whatever file fileToUpload still holds.
        retryImageButton.setOnClickListener(v -> {
            chatViewModel.uploadFile(chatViewModel.fileToUpload.getValue());
        });
        retryFileButton.setOnClickListener(v -> chatViewModel.uploadFile(chatViewModel.fileToUpload.getValue()) );

        chatViewModel.fileToUpload.observe(
            this, file -> {
                // Only the null case is handled here; for a non-null file, the isFile observer
                // decides which layout is shown.
                if (file == null) {
                    fileAttachmentLayout.setVisibility(View.GONE);
                    imageAttachmentLayout.setVisibility(View.GONE);
                }
            }
        );

        chatViewModel.errorViewVisibility.observe(
            this, this::setAttachmentErrorVisibility
        );

        chatViewModel.postSuccess.observe(
            this, success -> {
                if (success) {
                    mainViewModel.commentInputVisibility.setValue(false);
                }
            }
        );

        chatViewModel.uploadProgress.observe(
            this, progress -> {
                // The bar is visible only for values 1 to 99. Both 0 and 100 hide it, so it
                // disappears once an upload reports 100.
                if (progress > 0 && progress < 100) {
                    uploadProgress.setVisibility(View.VISIBLE);
                    uploadProgress.setProgress(progress);
                } else {
                    uploadProgress.setVisibility(View.GONE);
                }
            }
        );

        chatViewModel.isFile.observe(this, isFile -> {
            // A null isFile leaves both layouts as they are.
            if (isFile != null) {
                fileAttachmentLayout.setVisibility(isFile? View.VISIBLE : View.GONE);
                imageAttachmentLayout.setVisibility(isFile? View.GONE : View.VISIBLE);
            }
        });

        chatViewModel.attachments.observe(this,
            attachmentList -> {
                if (attachmentList != null) {
                    // Scans every loaded item against each attachment. An item matches when its
                    // attachmentId equals the attachment id; it then gets the url, mimetype and
                    // original name and is redrawn in place. The cost grows with items times
                    // attachments.
                    for (ChatItem chatItem: adapter.items) {
                        for (ChatAttachment attachment : attachmentList) {
                            if (chatItem.attachmentId != null && chatItem.attachmentId.contentEquals(attachment.id)) {
                                chatItem.attachmentUrl = attachment.url;
                                chatItem.attachmentMimetype = attachment.meta.mimetype;
                                chatItem.attachmentName = attachment.meta.original;
                                adapter.update(chatItem);
                            }
                        }
                    }
                }
            }
        );
    }

    private void initViewModel() {

        // Copies the signed-in user from MainViewModel before any request is made.
        chatViewModel.myInfo.setValue(mainViewModel.userInfo.getValue());
        chatViewModel.clearRequestQueue();
        User user = null;
        Channel channel = null;

        // If getArguments() returns null, the NullPointerException is swallowed and user and
        // channel stay null, so neither branch below runs and nothing is loaded.
        try {
            user = (User) getArguments().getSerializable(getString(R.string.argument_user));
            channel = (Channel) getArguments().getSerializable(getString(R.string.argument_channel));
            membership = (Membership) getArguments().getSerializable(getString(R.string.argument_membership));
        } catch (NullPointerException ignored) { }

        // With a user and no channel, a channel is created and onChannelCreatedEvent continues.
        // With only a channel, the other user is loaded and onUserDetailsLoadedEvent requests
        // messages. With both, the title is set and page 0 is requested at once.
        if (user != null && channel == null) {
            chatViewModel.user.setValue(user);
            chatViewModel.createChannel(user);
        } else if (channel != null) {
            chatViewModel.channelId = channel.id;
            if (user == null) {
                chatViewModel.loadUserDetails(channel);
            } else {
                Log.d("OPENED CHAT", "WITH " + user.firstName + user.lastName);
                chatViewModel.user.setValue(user);
                mainViewModel.setActionBarTitle(Utils.getFullName(user));
                chatViewModel.loadMessages(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the attachment state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SHOW_FEED_WEB) {
                FeedWebFragment feedWebFragment = new FeedWebFragment();
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.feed_webFragmentContainer,
                        feedWebFragment)
                    .commit();
            } else {
                // data may be null, which is the usual case for the camera; the camera branch of
                // handleAttachments ignores this uri and uses the stored one.
                Uri selectedUri = data == null ? null : data.getData();
                handleAttachments(selectedUri, requestCode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    private void showProgressWheel() {
        progressBar.setVisibility(View.VISIBLE);
    }


    private void hideProgressWheel() {
        progressBar.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelCreatedEvent(ChannelCreateResponse response) {
        // The new channel id is stored before the calls below; getMembership receives it directly.
        chatViewModel.channelId = response.id;
        chatViewModel.updateSubscriptions();
        chatViewModel.getMembership(chatViewModel.channelId);
        chatViewModel.loadMessages(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembershipUpdated(MembershipsListResponse response) {
        // Only the first membership whose channelId equals the open channel is applied; the method
        // returns right after it.
        if (response.items != null) {
            for (Membership membership : response.items) {
                if (membership.channelId.contentEquals(chatViewModel.channelId)) {
                    chatViewModel.updateMembership(membership);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDetailsLoadedEvent(UsersResponse response) {
        // The first user in the list is taken as the chat partner. A null or empty list shows a
        // toast and loads no messages.
        if (response.items != null && response.items.size() > 0) {
            User user = response.items.get(0);
            Log.d("LOADED CHAT ", "WITH " + user.firstName + user.lastName);
            chatViewModel.user.setValue(user);
            mainViewModel.setActionBarTitle(Utils.getFullName(user));
            chatViewModel.loadMessages(0);
        } else {
            Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelDetailsLoadedEvent(ChannelsListResponse response) {
        // Handled only when the response holds exactly one channel and its id equals the open
        // channel, so responses about other channels are ignored.
        if (response.items.size() == 1 && response.items.get(0).id.contentEquals(chatViewModel.channelId)) {
            chatViewModel.loadUserDetails(response.items.get(0));
        }
    }


    @SuppressWarnings("ConstantConditions")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagesLoadedEvent(MessagesListResponse response) {
        // An empty page shows the placeholder only when nothing is loaded yet; an empty later page
        // leaves the list unchanged.
        if (response.items == null || response.items.isEmpty()) {
            if (adapter.getMessagesCount() == 0) {
                noMessagesText.setVisibility(View.VISIBLE);
            }
        } else {
            noMessagesText.setVisibility(View.GONE);
            // The membership from the arguments is applied once, on the first non-empty page.
            if (adapter.isEmpty() && membership != null) {
                chatViewModel.updateMembership(membership);
            }
            adapter.addToEnd(chatViewModel.getMessages(response), false);
            // Passes the loaded message count minus ten, for example 30 messages gives 20 and 5
            // messages gives -5.
            chatViewModel.loadFiles(adapter.getMessagesCount() - 10);
        }
        // The wheel is hidden in both branches, including when the response is empty.
        hideProgressWheel();
    }


    private void setAttachmentErrorVisibility(boolean error) {
        // Image error: tint the card red, show retry and hide both cancel buttons. File error:
        // show the error mark and file retry. No error: reset every view to its normal state.
        if (error && !chatViewModel.isFile.getValue()) {
            errorImage.setVisibility(View.VISIBLE);
            retryImageButton.setVisibility(View.VISIBLE);
            imageCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.alertError));
            attachmentCancelButton.setVisibility(View.GONE);
            imageCancelButton.setVisibility(View.GONE);
        } else if (error && chatViewModel.isFile.getValue()) {
            attachmentCancelButton.setVisibility(View.GONE);
            errorImage.setVisibility(View.VISIBLE);
            retryFileButton.setVisibility(View.VISIBLE);
        } else {
            errorImage.setVisibility(View.GONE);
            retryImageButton.setVisibility(View.GONE);
            imageCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.grey_tint));
            imageCancelButton.setVisibility(View.VISIBLE);
            retryFileButton.setVisibility(View.GONE);
            attachmentCancelButton.setVisibility(View.VISIBLE);
        }
    }

    private void showFilePickerDialog() {
        // A new camera target each time the picker opens: the camera result (222) reads it back
        // from the ViewModel. Chat takes no recorded video, so its target is not kept.
        chatViewModel.uriToCreatePhotoFromCamera = FileUtils.generatePhotoUri(getContext());
        FileUtils.showFilePickerDialog(this, chatViewModel.uriToCreatePhotoFromCamera, FileUtils.generateVideoUri(getContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Live messages are ignored until the partner user is known. A message whose id equals
        // lastSentMessageId is skipped, so the same id arriving twice in a row is added once.
        if (chatViewModel.user.getValue()!= null && !chatViewModel.lastSentMessageId.contentEquals(message.id)) {
            noMessagesText.setVisibility(View.GONE);
            adapter.addToStart(chatViewModel.convertMessageToViewModel(message));
            // Recorded after adding, so the next event with this id is skipped.
            chatViewModel.lastSentMessageId = message.id;
            chatViewModel.loadFile(message);
        }
    }



    /**
     * Turns a picked or captured item into a started upload and an optional thumbnail; requestCode
     * selects the source. Afterwards the attachment bar is always shown, and the image preview
     * only when a thumbnail exists.
     */
    public void handleAttachments(Uri uri, int requestCode) {

        Bitmap thumbnail = null;
        switch (requestCode) {
            // Gallery: thumbnail and upload both come from the resolved path. A failure in either
            // shows a toast and drops the file.
            case CAMERA_GALLERY:
                try {
                    thumbnail = FileUtils.getThumbnail(getContext(), uri);
                    chatViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uri)));
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    chatViewModel.removeFile();
                }
                break;

            case CAMERA_CAMERA:
                // The camera wrote to the uri stored when the picker opened, so the incoming uri
                // is replaced with it.
                uri = chatViewModel.uriToCreatePhotoFromCamera;

                try {

                    // The capture is rotated, re-encoded as JPEG at quality 70 into the cache dir
                    // under a System.currentTimeMillis() name, and that new file is uploaded.
                    Bitmap takenImage = ImageRotationUtil.Companion.getImageRotated(uri, getContext());
                    File f = new File(getContext().getCacheDir()+ File.separator + System.currentTimeMillis() + ".jpg");
                    FileOutputStream fos = new FileOutputStream(f);
                    takenImage.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                    fos.close();
                    chatViewModel.uploadFile(f);
                    thumbnail = takenImage;
                } catch (IOException e) {
                    e.printStackTrace();
                    thumbnail = FileUtils.getThumbnail(getContext(), uri);
                    chatViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uri)));
                }
                break;
            case SHOW_VIDEO:
                // Video: the thumbnail is taken from the path. compressVideo reports through
                // VideoCompressionCallbacks, which starts the upload; if compressVideo throws, the
                // original file is uploaded directly.
                String path = FileUtils.getRealPathFromURI(getContext(),uri);
                thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);

                File file = new File(path);
                try {
                    FileUtils.compressVideo(getContext(), file, new VideoCompressionCallbacks(file));
                } catch (Exception e) {
                    chatViewModel.uploadFile(file);
                }
                break;
            case PICK_FILE:
                // The file layout is shown before the path is resolved, so it is visible even when
                // the catch branch drops the file.
                fileAttachmentLayout.setVisibility(View.VISIBLE);
                try {
                    File f = new File(RealFilePathUtil.getPath(getContext(), uri));

                    chatViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uri)));
                    attachmentFileName.setText(f.getName());
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    chatViewModel.removeFile();
                }
                break;

        }
        // The bar is shown after every branch, including the failing ones that call removeFile.
        attachmentLayout.setVisibility(View.VISIBLE);
        if (thumbnail != null) {
            imageAttachmentLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(thumbnail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorOccured(Throwable throwable) {

    }



    /**
     * Connects video compression to ChatViewModel. The temporary file becomes fileToUpload and is
     * uploaded on completion; errors and failures upload the original video instead. The
     * descriptor from onTemporaryFileReady is kept so it can be closed when transcoding ends.
     */
    private class VideoCompressionCallbacks implements FileUtils.VideoCompressionCallbacks {

        private ParcelFileDescriptor fileDescriptor;
        private File originalVideo;

        VideoCompressionCallbacks(File originalVideo) {
            this.originalVideo = originalVideo;
        }

        @Override
        public void onTemporaryFileReady(File file, ParcelFileDescriptor parcelFileDescriptor) {
            // Only stages the compressed file; the upload starts in onTranscodeCompleted.
            chatViewModel.fileToUpload.setValue(file);
            fileDescriptor = parcelFileDescriptor;
        }

        @Override
        public void onPrecompressionError() {
            chatViewModel.fileToUpload.setValue(originalVideo);
            chatViewModel.uploadFile(originalVideo);

        }

        @Override
        public void onTranscodeProgress(double v) {
            // The cast truncates, so 42.9 becomes 42.
            uploadProgress.setProgress((int) v);
        }

        @Override
        public void onTranscodeCompleted() {
            // Uploads whatever fileToUpload holds at completion, which is the temporary file set
            // in onTemporaryFileReady.
            chatViewModel.uploadFile(chatViewModel.fileToUpload.getValue());
            closeDescriptor();
        }

        @Override
        public void onTranscodeCanceled() {
            chatViewModel.removeFile();
            closeDescriptor();
        }

        @Override
        public void onTranscodeFailed(Exception exception) {
            chatViewModel.fileToUpload.setValue(originalVideo);
            chatViewModel.uploadFile(originalVideo);
            closeDescriptor();
        }

        private void closeDescriptor() {
            // The descriptor is null when onTemporaryFileReady never ran; a close error is only
            // printed.
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
