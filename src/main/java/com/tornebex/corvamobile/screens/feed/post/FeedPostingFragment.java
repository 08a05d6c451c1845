/*
 * Drives a dialog for writing a feed post: the user picks a rig in a search dialog, types text
 * with @-mentions, attaches one photo, video or document, and submits it through PostingViewModel.
 * Almost all state lives in the view model's LiveData (selected rig, text, file, upload progress,
 * error flag, success flag), and the observers set up in initView turn those values into button,
 * progress, error and preview states. Picker and search results come back through
 * onActivityResult: rig results set selectedRig, and attachment results go to handleAttachments,
 * which produces a File and calls uploadFile, with videos transcoded first through
 * FeedVideoCompressionCallbacks. A text watcher finds the last @token, asks the view model for
 * matching users and lists them in a ListPopupWindow; picking one rewrites the text, and
 * highlightMentions then colours every stored mention. initView runs once, on the first
 * onCreateView, and needs mainViewModel's user info to be set already.
 */
package com.tornebex.corvamobile.screens.feed.post;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.feed.Mention;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;
import com.tornebex.corvamobile.screens.feed.MentionsListAdapter;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.FileUtils;
import com.tornebex.corvamobile.util.ImageRotationUtil;
import com.tornebex.corvamobile.util.RealFilePathUtil;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.tornebex.corvamobile.util.Utils;
import com.tornebex.corvamobile.views.MentionTextInput;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedPostingFragment extends BaseDialogFragment<PostingViewModel> {

    private static final String FILE_PROVIDER_AUTHORITY = "com.tornebex.corvamobile.file_provider";
    /**
     * Intent extra key under which the rig search dialog returns the chosen Asset;
     * onActivityResult reads it.
     */
    public static final String EXTRA_RIG = "EXTRA_RIG";
    public static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";

    /**
     * getViewModel reassigns this field to the instance that ViewModelProvider scopes to this
     * fragment, so calls made after that go to that instance.
     */
    @Inject
    PostingViewModel postingViewModel;
    /**
     * onAttach replaces this with the activity-scoped MainViewModel once super.onAttach returns.
     */
    @Inject
    MainViewModel mainViewModel;
    @Inject
    ApiManager apiManager;

    @BindView(R.id.profile_imageView)
    CircleImageView profileImage;
    @BindView(R.id.posting_searchView)
    TextView searchView;
    @BindView(R.id.posting_textInput)
    MentionTextInput textInput;
    @BindView(R.id.posting_submit)
    TextView postButton;
    @BindView(R.id.posting_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.posting_errorLayout)
    ViewGroup errorLayout;
    @BindView(R.id.posting_attachmentLayout)
    ViewGroup attachmentLayout;
    @BindView(R.id.posting_imageLayout)
    ViewGroup imageLayout;
    @BindView(R.id.posting_imagePreview)
    ImageView imageView;
    @BindView(R.id.posting_cancel)
    ImageView cancelButton;
    @BindView(R.id.posting_addFileCTA)
    View buttonAddFile;
    @BindView(R.id.posting_mentionButton)
    View buttonMention;
    @BindView(R.id.posting_fileAttachment)
    ViewGroup fileAttachmentLayout;
    @BindView(R.id.posting_retryButton)
    Button retryButton;
    @BindView(R.id.posting_imageCancel)
    ImageView imageCancelButton;
    @BindView(R.id.posting_attachmentCancel)
    ImageView attachmentCancelButton;
    @BindView(R.id.posting_attachmentFileName)
    TextView attachmentFileName;

    /**
     * The inflated view is cached so that a second onCreateView returns it without binding again
     * or registering the listeners and observers in initView twice.
     */
    private View view;

    private Pattern mentionPattern = Pattern.compile("(@([A-Za-z0-9_-]+)( [A-Za-z0-9_-]+)?)");
    MentionsListAdapter mentionAdapter;
    ListPopupWindow mentionsPopup;
    /**
     * Caret position to restore after the text is rewritten; the mention button and the popup
     * click set it, and highlightMentions reads it.
     */
    private int lastSelectionIndex = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Resizes the dialog when the keyboard opens, so the input and the mention popup anchored
        // to it stay on screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_feed_posting, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public PostingViewModel getViewModel() {
        // Each call fetches the fragment-scoped instance from the provider, which returns the same
        // object for as long as this fragment's store lives.
        postingViewModel = new ViewModelProvider(this, viewModelProviderFactory()).get(PostingViewModel.class);
        return postingViewModel;
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity so the avatar in initView uses the same user info as the rest of
        // the screen.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hideKeyboard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled pickers and dialogs fall through without changing any state.
        if (resultCode == Activity.RESULT_OK) {
            // The search dialog's result uses FRAGMENT_CODE; any other code is taken to be a
            // FileUtils picker request and is routed to handleAttachments.
            if (requestCode == FeedPostingSearchFragment.FRAGMENT_CODE) {
                Asset asset = (Asset) data.getSerializableExtra(EXTRA_RIG);

                if (asset != null) {
                    postingViewModel.selectedRig.setValue(asset);
                }
            } else {
                // Camera intents may return no data, so a null Uri is passed on and the camera
                // cases read their Uri from the view model.
                Uri selectedFile = data == null ? null : data.getData();

                handleAttachments(selectedFile, requestCode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        // Assumes userInfo already holds a value; getValue() is dereferenced directly.
        Utils.loadAvatar(getContext(), mainViewModel.userInfo.getValue().getFullName(), mainViewModel.userInfo.getValue().profile_photo, profileImage);

        postingViewModel.selectedRig.observe(this, asset -> searchView.setText(asset != null ? asset.name : "Select Rig"));

        // This button and the one below do the same three things: hide the attachment area, clear
        // the file and hide the error view.
        imageCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            postingViewModel.errorViewVisibility.setValue(false);
            postingViewModel.removeFile();
        });

        attachmentCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            postingViewModel.removeFile();
            postingViewModel.errorViewVisibility.setValue(false);
        });

        textInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable charSequence) {
                // Compares trimmed text with the stored value, which also ends the loop when
                // highlightMentions calls setText with the same characters; postText must already
                // hold a non-null value.
                if (!postingViewModel.postText.getValue().contentEquals(charSequence.toString().trim())) {
                    postingViewModel.postText.setValue(charSequence.toString().trim());

                    // Only the last match is kept, so the mention nearest the end wins: in "@Ann
                    // hi @Bo" the matches are "@Ann hi" and "@Bo", and "@Bo" is used.
                    Matcher matcher = mentionPattern.matcher(charSequence.toString());

                    String foundMention = null;
                    while (matcher.find()) {
                        foundMention = matcher.group();
                    }

                    // A match with two words, such as "@John Smith", contains a space, so
                    // showMentionDialog closes the popup instead of searching.
                    if (foundMention != null) {
                        showMentionDialog(foundMention);
                    } else if (charSequence.toString().contains("@") && charSequence.toString().length() >= 1) {
                        highlightMentions();
                        mentionsPopup.dismiss();
                    } else {
                        mentionsPopup.dismiss();
                    }
                }

                // Runs on every change, after the block above: a trailing "@" opens the popup with
                // the query "a" even if that block has just closed it.
                if (charSequence.length() > 0) {
                    String lastCharInputted = String.valueOf(charSequence.toString().charAt(charSequence.toString().length() - 1));
                    if (lastCharInputted.contentEquals("@")) {
                        showMentionDialog("@a");
                    }
                } else {
                    mentionsPopup.dismiss();
                }
            }
        });

        searchView.setOnClickListener(v -> {
            FeedPostingSearchFragment feedPostingSearchFragment = new FeedPostingSearchFragment();
            // Setting the target fragment makes the search dialog's result arrive in this
            // fragment's onActivityResult under FRAGMENT_CODE.
            feedPostingSearchFragment.setTargetFragment(this, FeedPostingSearchFragment.FRAGMENT_CODE);
            feedPostingSearchFragment.show(getFragmentManager(), "SearchRigDialog");
        });

        cancelButton.setOnClickListener(v -> dismiss());

        buttonAddFile.setOnClickListener(v -> showFilePickerDialog());

        // Sends the untrimmed text from the field, and the rig's asset_id or null when no rig is
        // selected.
        postButton.setOnClickListener(v -> postingViewModel.postFeed(textInput.getText().toString(), postingViewModel.selectedRig.getValue() == null ? null : postingViewModel.selectedRig.getValue().asset_id));

        // Retries with whatever fileToUpload currently holds.
        retryButton.setOnClickListener(v -> postingViewModel.uploadFile(postingViewModel.fileToUpload.getValue()));

        postingViewModel.errorViewVisibility.observe(this, show -> errorLayout.setVisibility(show ? View.VISIBLE : View.GONE));

        postingViewModel.postSuccess.observe(this, success -> {
            if (success) {
                dismiss();
            }
        });

        postingViewModel.uploadProgress.observe(this, value -> {
            // The bar is visible only for values strictly between 0 and 100; 0 and 100 both hide
            // it.
            if (value > 0 && value < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(value);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        });

        // This observer and the two below apply the same rule, so the button state is right
        // whichever of rig, text or file changes last; typing text and then picking a rig enables
        // it on the rig change.
        postingViewModel.selectedRig.observe(this, rig -> {
            if (rig != null && (postingViewModel.fileToUpload.getValue() != null || !TextUtils.isEmpty(postingViewModel.postText.getValue()))) {
                postButton.setEnabled(true);
            } else {
                postButton.setEnabled(false);
            }
        });

        // Rechecked on text change; needs a rig plus a file or non-blank text.
        postingViewModel.postText.observe(this, text -> {
            if ((!TextUtils.isEmpty(text) || postingViewModel.fileToUpload.getValue() != null) && postingViewModel.selectedRig.getValue() != null) {
                postButton.setEnabled(true);
            } else {
                postButton.setEnabled(false);
            }
        });

        // Rechecked on file change; needs a rig plus a file or non-blank text.
        postingViewModel.fileToUpload.observe(this, file -> {
            if ((file != null || !TextUtils.isEmpty(postingViewModel.postText.getValue())) && postingViewModel.selectedRig.getValue() != null) {
                postButton.setEnabled(true);
            } else {
                postButton.setEnabled(false);
            }
        });

        // Switches between the document card and the image preview; a null value leaves both as
        // they are.
        postingViewModel.isFile.observe(this, isFile -> {
            if (isFile != null) {
                fileAttachmentLayout.setVisibility(isFile ? View.VISIBLE : View.GONE);
                imageLayout.setVisibility(isFile ? View.GONE : View.VISIBLE);
            }
        });

        buttonMention.setOnClickListener(v -> {
            String beginningString = textInput.getText().toString().substring(0, textInput.getSelectionStart()) + "@";
            String endString = textInput.getText().toString().substring(textInput.getSelectionStart());

            // Puts the caret just after the inserted "@". With the caret at 5 in "hello world",
            // the text becomes "hello@ world" and the index is 6. highlightMentions moves the caret
            // to the end unless the index equals the new text length, so it is set again after.
            lastSelectionIndex = textInput.getSelectionStart() + 1;
            textInput.setText(beginningString + endString);
            highlightMentions();
            textInput.setSelection(lastSelectionIndex);
            // toggleSoftInput flips the keyboard's visibility rather than forcing it open.
            InputMethodManager inputMethodManager = (InputMethodManager)  getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1);
            // Opens the popup straight away with the default query "a".
            showMentionDialog("@a");
        });

        //Setting mentions popup
        mentionsPopup = new ListPopupWindow(getActivity());
        mentionsPopup.setModal(false);
        mentionsPopup.setAnchorView(textInput);
        mentionsPopup.setHeight(450);
    }

    private void highlightMentions() {
        SpannableString highlightedString = new SpannableString(textInput.getText().toString());

        boolean isMentionHighlighted = false;

        for (Map.Entry<String, Mention> entry : postingViewModel.mentions.entrySet()) {
            String token = "@" + entry.getKey();

            if (textInput.getText().toString().contains(token)) {
                isMentionHighlighted = true;
                highlightedString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tornebexTeal)),
                        highlightedString.toString().indexOf(token),
                        highlightedString.toString().indexOf(token) + token.length(),
                        0
                );
            }
        }
        textInput.setText(highlightedString, TextView.BufferType.SPANNABLE);
        textInput.requestFocus();
        try {
            // The saved index is used only when it equals the new text length; otherwise the caret
            // goes to the end, which is why callers set the selection again afterwards.
            if (lastSelectionIndex == textInput.getText().length()) {
                textInput.setSelection(lastSelectionIndex);
            } else {
                textInput.setSelection(textInput.getText().length());
            }
        } catch (Exception e) {

        }

        // Once any stored mention is found in the text, the popup is closed.
        if (isMentionHighlighted) {
            mentionsPopup.dismiss();
        }
    }

    private void showMentionDialog(final String mentionRequest) {
        if (!TextUtils.isEmpty(mentionRequest)) {
            if (mentionRequest.length() > 0 && mentionRequest.split(" ").length <= 1) {
                postingViewModel.mention(mentionRequest.replaceAll("@", "")).observe(getViewLifecycleOwner(), mentions -> {
                    if (mentions != null && mentions.size() > 0) {
                        // A new adapter and a new click listener replace the old ones on every
                        // result, so clicks always index into the latest list.
                        mentionAdapter = new MentionsListAdapter(getContext(), mentions);

                        mentionsPopup.setAdapter(mentionAdapter);
                        mentionsPopup.setOnItemClickListener((parent, view, position, id) -> {
                            // retrieve the selected item
                            String selectedItem = mentionAdapter.getItem(position).firstName + " " + mentionAdapter.getItem(position).lastName;
                            // The partial name after the last "@" is replaced by the chosen name;
                            // text after that partial name is kept.
                            // "hi @Jo" with John Smith becomes "hi @John Smith " (15 chars), and
                            // the caret index is 4 + 10 + 1 = 15.
                            String currentText = textInput.getText().toString();
                            int atIndex = currentText.lastIndexOf("@");
                            String previousText = atIndex != -1 ? currentText.substring(0, atIndex) : "";
                            String restText = atIndex != -1 ? currentText.substring(atIndex + 1).replaceFirst("^[A-Za-z0-9_-]*", "") : "";
                            String updatedText = previousText + "@" + selectedItem + " " + restText;
                            lastSelectionIndex = previousText.length() + 1 + selectedItem.length() + 1;
                            textInput.setText(updatedText);
                            mentionsPopup.dismiss();
                            // The full name is the map key that highlightMentions searches for;
                            // choosing the same name again overwrites the entry.
                            postingViewModel.mentions.put(selectedItem, mentionAdapter.getItem(position));
                            highlightMentions();
                        });
                        // show() is skipped when the popup is already open, so a new list only
                        // updates the adapter of the open popup.
                        if (!mentionsPopup.isShowing()) {
                            mentionsPopup.show();
                            textInput.requestFocus();
                        }
                    } else {
                        mentionsPopup.dismiss();
                    }
                });
            } else {
                mentionsPopup.dismiss();
            }
        } else {
            mentionsPopup.dismiss();
        }
    }

    private void showFilePickerDialog() {
        // Fresh camera target URIs are made before every picker and kept in the view model,
        // because the camera results return no Uri of their own.
        postingViewModel.uriToCreatePhotoFromCamera = FileUtils.generatePhotoUri(getContext());
        postingViewModel.uriToFilmVideo = FileUtils.generateVideoUri(getContext());

        FileUtils.showFilePickerDialog(this, postingViewModel.uriToCreatePhotoFromCamera, postingViewModel.uriToFilmVideo);
    }

    /**
     * Turns one picker result into an upload, selected by the request code, and builds a preview
     * bitmap where it can.
     */
    public void handleAttachments(Uri selectedFile, int whichButton) {
        Bitmap bitmap = null;

        switch (whichButton) {
            // photo taken with the camera
            case FileUtils.REQUEST_CAMERA_PHOTO:
                Uri uriToCreatePhotoFromCamera = postingViewModel.uriToCreatePhotoFromCamera;

                try {
                    // The camera photo is rotated upright, then written again as a JPEG at quality
                    // 70 into the cache directory, named by the current time in milliseconds.
                    bitmap = ImageRotationUtil.Companion.getImageRotated(uriToCreatePhotoFromCamera, getContext());

                    File outputFile = new File(getContext().getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");

                    try (FileOutputStream out = new FileOutputStream(outputFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                    }
                    postingViewModel.uploadFile(outputFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = FileUtils.getThumbnail(getContext(), uriToCreatePhotoFromCamera);
                    postingViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uriToCreatePhotoFromCamera)));
                }

                break;

            // photo picked from the library
            case FileUtils.REQUEST_GALLERY_PHOTO:
                try {
                    bitmap = FileUtils.getThumbnail(getContext(), selectedFile);
                    postingViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), selectedFile)));
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    postingViewModel.removeFile();
                }
                break;

            // video picked from the library
            case FileUtils.REQUEST_GALLERY_VIDEO:
                String filePath = FileUtils.getRealPathFromURI(getContext(), selectedFile);

                // The MINI_KIND frame is used as the preview while the video is compressed.
                bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);

                File file = new File(filePath);

                try {
                    // Compression reports back through the callbacks; if compressVideo throws
                    // before that, the original file is uploaded uncompressed.
                    FileUtils.compressVideo(getContext(), file, new FeedVideoCompressionCallbacks(file));
                } catch (Exception e) {
                    postingViewModel.uploadFile(file);
                }

                break;

            // video filmed with the camera
            case FileUtils.REQUEST_CAMERA_VIDEO:
                Uri uriToFilmVideo = postingViewModel.uriToFilmVideo;

                filePath = FileUtils.getRealPathFromURI(getContext(), uriToFilmVideo);

                bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);

                file = new File(filePath);

                try {
                    FileUtils.compressVideo(getContext(), file, new FeedVideoCompressionCallbacks(file));
                } catch (Exception e) {
                    postingViewModel.uploadFile(file);
                }

                break;

            // document picked from the library
            case FileUtils.REQUEST_FILE:
                // Documents show the file-name card instead of an image preview.
                fileAttachmentLayout.setVisibility(View.VISIBLE);

                try {
                    File upload = new File(RealFilePathUtil.getPath(getContext(), selectedFile));

                    // Upload and name text both come from the same resolved path.
                    postingViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), selectedFile)));
                    attachmentFileName.setText(upload.getName());
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    postingViewModel.removeFile();
                }

                break;
        }

        // The attachment area is shown for every request code; the image preview is filled only
        // when a bitmap was produced.
        attachmentLayout.setVisibility(View.VISIBLE);

        if (bitmap != null) {
            imageLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public int getTheme() {
        return R.style.PostingDialogTheme;
    }

    /**
     * Handles compression events for one video. onTemporaryFileReady stores the temp file as
     * fileToUpload and keeps its descriptor; completion uploads that file, a pre-compression error
     * or a transcode failure uploads the original, and cancellation clears the file. The
     * descriptor is closed on completion, cancellation and failure.
     */
    private class FeedVideoCompressionCallbacks implements FileUtils.VideoCompressionCallbacks {

        private ParcelFileDescriptor fileDescriptor;
        private File originalVideo;

        FeedVideoCompressionCallbacks(File originalVideo) {
            this.originalVideo = originalVideo;
        }

        @Override
        public void onTemporaryFileReady(File file, ParcelFileDescriptor descriptor) {
            postingViewModel.fileToUpload.setValue(file);
            this.fileDescriptor = descriptor;
        }

        @Override
        public void onPrecompressionError() {
            postingViewModel.fileToUpload.setValue(originalVideo);
            postingViewModel.uploadFile(originalVideo);
        }

        @Override
        public void onTranscodeProgress(double progress) {
            // Casting truncates, so 42.9 shows as 42; the bar's visibility stays under the
            // uploadProgress observer.
            progressBar.setProgress((int) progress);
        }

        @Override
        public void onTranscodeCompleted() {
            // fileToUpload holds the temp file set in onTemporaryFileReady, which now holds the
            // transcoded video.
            postingViewModel.uploadFile(postingViewModel.fileToUpload.getValue());
            closeDescriptor();
        }

        @Override
        public void onTranscodeCanceled() {
            postingViewModel.removeFile();
            closeDescriptor();
        }

        @Override
        public void onTranscodeFailed(Exception exception) {
            postingViewModel.fileToUpload.setValue(originalVideo);
            postingViewModel.uploadFile(originalVideo);
            closeDescriptor();
        }

        /**
         * Nothing is closed if onTemporaryFileReady never ran; close errors are only printed.
         */
        private void closeDescriptor() {
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
