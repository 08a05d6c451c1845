/*
 * Shows the feed in a child web fragment and, on top of it, an inline comment composer that
 * supports mentions and attachments. The views are inflated and wired once, in initView; after
 * that, LiveData in the two view models drives what is visible. The composer opens and closes
 * through mainViewModel.commentInputVisibility, and closing it clears the text, the attachment and
 * the target item id. Typing is matched against a mention regex, which asks feedViewModel for
 * suggestions and shows them in a popup; picking one rewrites the text, records the person in
 * feedViewModel.mentions and recolours the names. Picker and filter results come back through
 * onActivityResult: filters reload the web fragment, and attachments go to handleAttachments,
 * which uploads a File, optionally after video compression.
 */
package com.tornebex.corvamobile.screens.feed;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.feed.Mention;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.FileUtils;
import com.tornebex.corvamobile.util.ImageRotationUtil;
import com.tornebex.corvamobile.util.RealFilePathUtil;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.tornebex.corvamobile.views.MentionTextInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedFragment extends BaseFragment<FeedViewModel> {

    private Pattern mentionPattern = Pattern.compile("(@([A-Za-z0-9_-]+)( [A-Za-z0-9_-]+)?)");

    @Inject
    FeedViewModel feedViewModel;
    @Inject
    MainViewModel mainViewModel;

    @BindView(R.id.feed_addFileButton)
    ImageButton addFileButton;
    @BindView(R.id.feed_addFileText)
    TextView postInput;
    @BindView(R.id.feed_fab)
    FloatingActionButton filtersButton;
    @BindView(R.id.feed_loadingProgressWheel)
    ProgressBar progressBar;
    @BindView(R.id.feed_postingControl)
    FrameLayout postingControl;
    @BindView(R.id.feed_webFragmentContainer)
    FrameLayout webFragmentLayout;
    @BindView(R.id.commentLayout)
    ViewGroup commentLayout;
    @BindView(R.id.posting_attachmentLayout)
    ViewGroup attachmentLayout;
    @BindView(R.id.posting_imageAttachmentLayout)
    ViewGroup imageLayout;
    @BindView(R.id.posting_imagePreview)
    ImageView imageView;
    @BindView(R.id.posting_doneButton)
    ImageButton postButton;
    @BindView(R.id.posting_imageCancel)
    ImageView imageCancelButton;
    @BindView(R.id.posting_attachmentCancel)
    ImageView attachmentCancelButton;
    @BindView(R.id.posting_addFileCTA)
    View buttonAddFile;
    @BindView(R.id.posting_mentionButton)
    View buttonMention;
    @BindView(R.id.posting_imageRetry)
    View retryButton;
    @BindView(R.id.posting_attacmentRetry)
    View retryFileButton;
    @BindView(R.id.posting_imageLayoutCardView)
    CardView imageCardView;
    @BindView(R.id.posting_progressBar)
    ProgressBar uploadProgress;
    @BindView(R.id.posting_imageError)
    View errorImage;
    @BindView(R.id.posting_textInput)
    MentionTextInput textInput;
    @BindView(R.id.posting_fileAttachment)
    ViewGroup fileAttachmentLayout;
    @BindView(R.id.posting_attachmentFileName)
    TextView attachmentFileName;

    /**
     * Cached so that a second onCreateView returns the same view, and the listeners and observers
     * in initView are registered only once per fragment instance.
     */
    private View view;
    /**
     * Created at the end of initView and reused for every suggestion list; most text and button
     * paths dismiss it.
     */
    ListPopupWindow mentionsPopup;
    MentionsListAdapter mentionAdapter;

    /**
     * Cursor position to restore after the text is replaced, set by the mention button and by
     * picking a suggestion.
     */
    private int lastSelectionIndex = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_feed, container, false);
            ButterKnife.bind(this, view);
            initView();
        }

        return view;
    }

    @Override
    public FeedViewModel getViewModel() {
        // Assigns the field as well, so later uses in this class refer to the provider's
        // fragment-scoped instance rather than the injected one.
        feedViewModel = new ViewModelProvider(this, viewModelProviderFactory()).get(FeedViewModel.class);
        return feedViewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the hosting activity, so comment visibility and the target item id are shared
        // with that activity's other fragments.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // data can be null for camera captures, so the uri is guarded; the camera cases in
            // handleAttachments read their URIs from feedViewModel instead.
            Uri uri = data == null ? null : data.getData();
            // 382: the filters dialog was confirmed, reload the feed
            if (requestCode == FeedFiltersFragment.REQUEST_CODE) {
                FeedWebFragment fragment = new FeedWebFragment();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.feed_webFragmentContainer, fragment)
                        .commit();

            } else {
                // Every other request code is passed on to handleAttachments.
                handleAttachments(uri, requestCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, because other screens can change the shared back-button state.
        mainViewModel.setBackVisible(true);
    }

    private void initView() {
        // Loads the feed once at creation; onActivityResult replaces this fragment again to reload
        // it.
        FeedWebFragment fragment = new FeedWebFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.feed_webFragmentContainer, fragment)
                .commit();

        postInput.setOnClickListener(v -> {
            openPostingDialog();
        });

        addFileButton.setOnClickListener(v -> {
            openPostingDialog();
        });

        filtersButton.setOnClickListener(v -> {
            openFiltersDialog();
        });

        postButton.setOnClickListener(v -> {
            // Sends the raw, untrimmed text for the item whose comment box is open; the id comes
            // from the shared view model.
            feedViewModel.postComment(mainViewModel.commentFeedItemId.getValue(), textInput.getText().toString());
        });

        // true only reveals the composer; false resets everything it holds, including the pending
        // upload and the target item id, so the next opening starts empty.
        mainViewModel.commentInputVisibility.observe(this, visibility -> {
            if (visibility) {
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                feedViewModel.postText.setValue("");
                textInput.setText("");
                attachmentLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                feedViewModel.removeFile();
                mainViewModel.commentFeedItemId.setValue(null);
                commentLayout.setVisibility(View.GONE);
            }
        });

        // A tap on the feed area closes the composer only while the posting control is on screen.
        webFragmentLayout.setOnClickListener(v -> {
            if (postingControl.getVisibility() == View.VISIBLE) {
                mainViewModel.commentInputVisibility.setValue(false);
            }
        });

        // The image and file cancel buttons both hide the attachment area, clear the error state
        // and drop the file from the view model.
        imageCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            feedViewModel.errorViewVisibility.setValue(false);
            feedViewModel.removeFile();
        });

        attachmentCancelButton.setOnClickListener(v -> {
            attachmentLayout.setVisibility(View.GONE);
            feedViewModel.removeFile();
            feedViewModel.errorViewVisibility.setValue(false);
        });

        textInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // highlightMentions calls setText on this same field, which re-enters this
                // watcher; since the trimmed text is then unchanged, this block is skipped and the
                // recursion stops. Assumes postText already holds a non-null value.
                if (!feedViewModel.postText.getValue().contentEquals(editable.toString().trim())) {
                    feedViewModel.postText.setValue(editable.toString().trim());
                    // Use the last mention typed so far
                    Matcher matcher = mentionPattern.matcher(editable.toString());
                    String match = null;
                    // The loop keeps only the last match; with "@Ann hi @Bo" the first match is
                    // "@Ann hi" (the optional second word), then "@Bo", so "@Bo" is used.
                    while (matcher.find()) {
                        match = matcher.group();
                    }
                    if (match != null) {
                        // showMentionDialog queries only single-word matches, so a completed
                        // "@First Last" dismisses the popup instead.
                        showMentionDialog(match);
                    } else if (editable.toString().contains("@") && editable.toString().length() >= 1) {
                        highlightMentions();
                        mentionsPopup.dismiss();
                    } else {
                        mentionsPopup.dismiss();
                    }
                }

                // Runs even when the trimmed text did not change: a text ending in "@" opens
                // suggestions, querying with "a" because showMentionDialog strips the "@".
                if (editable.length() > 0 && String.valueOf(editable.toString().charAt(editable.toString().length() - 1)).contains("@")) {
                    showMentionDialog("@a");
                }
            }
        });

        buttonAddFile.setOnClickListener(v -> {
            mentionsPopup.dismiss();
            showFilePickerDialog();
        });

        retryButton.setOnClickListener(v -> {
            // Retries with whatever file the view model still holds; both retry buttons behave the
            // same.
            feedViewModel.uploadFile(feedViewModel.fileToUpload.getValue());
        });

        retryFileButton.setOnClickListener(v -> {
            feedViewModel.uploadFile(feedViewModel.fileToUpload.getValue());
        });

        feedViewModel.errorViewVisibility.observe(this, showError -> setAttachmentErrorVisibility(showError));

        // Closing the composer this way triggers the reset in the visibility observer above.
        feedViewModel.postSuccess.observe(this, success -> {
            if (success) {
                mainViewModel.commentInputVisibility.setValue(false);
            }
        });

        feedViewModel.uploadProgress.observe(this, progress -> {
            // The bar shows only strictly between 0 and 100, so a value of 0 (not started) or 100
            // (done) hides it.
            if (progress > 0 && progress < 100) {
                uploadProgress.setVisibility(View.VISIBLE);
                uploadProgress.setProgress(progress);
            } else {
                uploadProgress.setVisibility(View.GONE);
            }
        });

        feedViewModel.isFile.observe(this, isFile -> {
            // A null value leaves both layouts as they are; true shows the file row and false
            // shows the image preview.
            if (isFile != null) {
                fileAttachmentLayout.setVisibility(isFile ? View.VISIBLE: View.GONE);
                imageLayout.setVisibility(isFile ? View.GONE: View.VISIBLE);
            }
        });

        buttonMention.setOnClickListener(v -> {
            // Inserts "@" at the cursor; for "hi |there" with the cursor at 3 this gives "hi
            // @there" and lastSelectionIndex 4.
            String newText = textInput.getText().toString().substring(0, textInput.getSelectionStart()) + "@"
                    + textInput.getText().toString().substring(textInput.getSelectionStart());
            lastSelectionIndex = textInput.getSelectionStart() + 1;
            textInput.setText(newText);
            highlightMentions();
            // Set again after highlightMentions, because that method moves the cursor to the end
            // of the text.
            textInput.setSelection(lastSelectionIndex);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open so the user can type the name straight away.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            showMentionDialog("@a");
        });

        mentionsPopup = new ListPopupWindow(getActivity());
        // Non-modal so the text field keeps receiving input while suggestions are shown beneath
        // it; the height is 450 pixels.
        mentionsPopup.setModal(false);
        mentionsPopup.setAnchorView(textInput);
        mentionsPopup.setHeight(450);
    }

    private void openPostingDialog() {
        // Removes any earlier dialog tagged "dialog" in the same transaction, and the back-stack
        // entry lets Back close the new one.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        FeedPostingFragment fragment = new FeedPostingFragment();
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PostingDialogTheme);
        fragment.show(ft, "dialog");
    }

    private void openFiltersDialog() {
        // Uses the manager that holds this fragment rather than the child manager;
        // setTargetFragment then lets the filters dialog deliver its result to this fragment's
        // onActivityResult with REQUEST_CODE.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        FeedFiltersFragment fragment = new FeedFiltersFragment();
        fragment.setTargetFragment(FeedFragment.this, FeedFiltersFragment.REQUEST_CODE);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PostingDialogTheme);
        fragment.show(ft, "dialog");
    }

    private void setAttachmentErrorVisibility(boolean showError) {
        // When showError is true, isFile must hold a non-null value because it is unboxed here.
        // With an image, the card turns the error colour and both cancel buttons are hidden; with
        // a file, only the file's cancel button is hidden; the last branch restores the normal
        // state.
        if (showError && !feedViewModel.isFile.getValue()) {
            errorImage.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            imageCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.alertError));
            attachmentCancelButton.setVisibility(View.GONE);
            imageCancelButton.setVisibility(View.GONE);
        } else if (showError && feedViewModel.isFile.getValue()) {
            attachmentCancelButton.setVisibility(View.GONE);
            errorImage.setVisibility(View.VISIBLE);
            retryFileButton.setVisibility(View.VISIBLE);
        } else {
            errorImage.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            imageCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.grey_tint));
            imageCancelButton.setVisibility(View.VISIBLE);
            retryFileButton.setVisibility(View.GONE);
            attachmentCancelButton.setVisibility(View.VISIBLE);
        }
    }

    private void highlightMentions() {
        // Rebuilds the whole text as a SpannableString so the colour spans start fresh each time.
        // The keys of mentions are "First Last" without "@", so "@" is added before searching.
        SpannableString spannableString = new SpannableString(textInput.getText().toString());
        boolean showKeyboard = false;

        for (Map.Entry<String, Mention> entry : feedViewModel.mentions.entrySet()) {
            String name = "@" + entry.getKey();
            if (textInput.getText().toString().contains(name)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tornebexTeal));
                // The span runs from the index of the name's first occurrence over the name's
                // length; for "hi @Ann Lee" that is indexes 3 to 11.
                spannableString.setSpan(colorSpan, spannableString.toString().indexOf(name), spannableString.toString().indexOf(name) + name.length(), 0);
                showKeyboard = true;
            }
        }

        // Replacing the text resets the cursor, which is why the selection is set again right
        // after.
        textInput.setText(spannableString, TextView.BufferType.SPANNABLE);
        textInput.requestFocus();
        try {
            if (lastSelectionIndex == textInput.getText().length()) {
                textInput.setSelection(lastSelectionIndex);
            } else {
                textInput.setSelection(textInput.getText().length());
            }
        } catch (Exception e) {
        }
        // The popup closes as soon as any recorded name appears in the text.
        if (showKeyboard) {
            mentionsPopup.dismiss();
        }
    }

    private void showMentionDialog(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Splitting on a space separates one word from two: "@Ann" gives 1 part and queries
            // "Ann", while "@Ann Lee" gives 2 parts and closes the popup.
            if (name.length() > 0 && name.split(" ").length <= 1) {
                // Observed with the view's lifecycle owner, so the result is delivered only while
                // the fragment's view exists.
                feedViewModel.mention(name.replaceAll("@", "")).observe(getViewLifecycleOwner(), mentions -> {
                    if (mentions != null && mentions.size() > 0) {
                        mentionAdapter = new MentionsListAdapter(getContext(), mentions);
                        mentionsPopup.setAdapter(mentionAdapter);
                        // Set again for each result so the click reads the adapter that matches
                        // the list now on screen.
                        mentionsPopup.setOnItemClickListener((parent, view, position, id) -> {
                            String mention = mentionAdapter.getItem(position).firstName + " " + mentionAdapter.getItem(position).lastName;
                            // Replace the partial name after the last "@" with the chosen name;
                            // text after that partial name is kept.
                            String currentText = textInput.getText().toString();
                            // lastIndexOf assumes the name being completed follows the last "@" in
                            // the text.
                            int atIndex = currentText.lastIndexOf("@");
                            String previousText = atIndex != -1 ? currentText.substring(0, atIndex) : "";
                            // For "hi @An more", the text after "@" is "An more"; stripping the
                            // partial word leaves " more", so the result is "hi @Ann Lee  more".
                            String restText = atIndex != -1 ? currentText.substring(atIndex + 1).replaceFirst("^[A-Za-z0-9_-]*", "") : "";
                            String newText = previousText + "@" + mention + " " + restText;
                            // The cursor goes right after the name and its trailing space, e.g.
                            // "hi @Ann Lee " gives 4 + 7 + 1 = 12.
                            lastSelectionIndex = previousText.length() + 1 + mention.length() + 1;
                            textInput.setText(newText);
                            mentionsPopup.dismiss();
                            // Recorded after setText, so the watcher fired by setText does not yet
                            // know this name; highlightMentions, called next, applies the colour.
                            feedViewModel.mentions.put(mention, mentionAdapter.getItem(position));
                            highlightMentions();
                        });
                        // Shown only when it is not already open, and focus goes back to the text
                        // field so typing can continue.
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
        // New target URIs are created each time the picker opens and are kept on the view model,
        // where the camera cases of handleAttachments read them back.
        feedViewModel.uriToCreatePhotoFromCamera = FileUtils.generatePhotoUri(getContext());
        feedViewModel.uriToFilmVideo = FileUtils.generateVideoUri(getContext());
        FileUtils.showFilePickerDialog(FeedFragment.this, feedViewModel.uriToCreatePhotoFromCamera, feedViewModel.uriToFilmVideo);
    }


    /**
     * Turns a picker or camera result into an upload: each request code resolves a File,
     * optionally builds a preview bitmap and calls uploadFile. Videos are compressed first and
     * uploaded from the callbacks below.
     */
    public void handleAttachments(Uri uri, int requestCode) {
        Bitmap bitmap = null;

        switch (requestCode) {
            // Photo taken with the camera
            case FileUtils.REQUEST_CAMERA_PHOTO:
                Uri uriPhoto = feedViewModel.uriToCreatePhotoFromCamera;
                try {
                    // The photo is read back rotated and re-encoded as a JPEG at quality 70 into
                    // the cache dir, with the current time in milliseconds as its name. If that
                    // file can't be opened, the original photo path is uploaded with a thumbnail
                    // as preview.
                    bitmap = ImageRotationUtil.Companion.getImageRotated(uriPhoto, getContext());
                    File photo = new File(getContext().getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(photo);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    feedViewModel.uploadFile(photo);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    bitmap = FileUtils.getThumbnail(getContext(), uriPhoto);
                    feedViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uriPhoto)));
                }
                break;
            // Video filmed with the camera
            case FileUtils.REQUEST_CAMERA_VIDEO:
                Uri uriVideo = feedViewModel.uriToFilmVideo;
                // Resolves the URI to a filesystem path for the thumbnail and the File; an
                // exception thrown while starting compression falls back to uploading the original
                // video.
                String realPath = FileUtils.getRealPathFromURI(getContext(), uriVideo);
                bitmap = ThumbnailUtils.createVideoThumbnail(realPath, MediaStore.Video.Thumbnails.MINI_KIND);
                File video = new File(realPath);
                try {
                    FileUtils.compressVideo(getContext(), video, new FeedVideoCompressionCallbacks(video));
                } catch (Exception e) {
                    feedViewModel.uploadFile(video);
                }
                break;
            // Picked photo
            case FileUtils.REQUEST_GALLERY_PHOTO:
                try {
                    // Any failure, such as a path that can't be resolved, shows a toast and drops
                    // the file rather than uploading it.
                    bitmap = FileUtils.getThumbnail(getContext(), uri);
                    feedViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uri)));
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    feedViewModel.removeFile();
                }
                break;
            // Picked file
            case FileUtils.REQUEST_FILE:
                // The file row is shown before the path is resolved, and the file name label is
                // set only after the upload has started.
                fileAttachmentLayout.setVisibility(View.VISIBLE);
                try {
                    File file = new File(RealFilePathUtil.getPath(getContext(), uri));
                    feedViewModel.uploadFile(new File(RealFilePathUtil.getPath(getContext(), uri)));
                    attachmentFileName.setText(file.getName());
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_file_not_allowed, Toast.LENGTH_LONG).show();
                    feedViewModel.removeFile();
                }
                break;
            // Picked video
            case FileUtils.REQUEST_GALLERY_VIDEO: {
                // Same as the camera video case, but the path comes from the URI the picker
                // returned.
                String realPathFromURI = FileUtils.getRealPathFromURI(getContext(), uri);
                bitmap = ThumbnailUtils.createVideoThumbnail(realPathFromURI, MediaStore.Video.Thumbnails.MINI_KIND);
                File pickedVideo = new File(realPathFromURI);
                try {
                    FileUtils.compressVideo(getContext(), pickedVideo, new FeedVideoCompressionCallbacks(pickedVideo));
                } catch (Exception e) {
                    feedViewModel.uploadFile(pickedVideo);
                }
            }
        }

        // The attachment area is shown for any request code that reaches this point; the image
        // preview appears only when a bitmap was produced, so a plain file gets none.
        attachmentLayout.setVisibility(View.VISIBLE);

        if (bitmap != null) {
            imageLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }

    }


    /**
     * Stores the compressed temp file in fileToUpload and uploads it on completion. On either
     * error callback the original video is stored and uploaded instead. The descriptor is closed
     * after completion, failure or cancel.
     */
    private class FeedVideoCompressionCallbacks implements FileUtils.VideoCompressionCallbacks {

        private File originalVideo;
        /**
         * Set only when onTemporaryFileReady fires, so it can still be null when the other
         * callbacks run; closeDescriptor checks for that.
         */
        private ParcelFileDescriptor fileDescriptor;

        FeedVideoCompressionCallbacks(File video) {
            originalVideo = video;
        }

        @Override
        public void onTemporaryFileReady(File tempVideoFile, ParcelFileDescriptor fileDescriptor) {
            // The compressed temp file is only stored here; the upload waits for
            // onTranscodeCompleted.
            feedViewModel.fileToUpload.setValue(tempVideoFile);
            this.fileDescriptor = fileDescriptor;
        }

        @Override
        public void onPrecompressionError() {
            feedViewModel.fileToUpload.setValue(originalVideo);
            feedViewModel.uploadFile(originalVideo);
        }

        @Override
        public void onTranscodeProgress(double progress) {
            // Only the value is set here; the cast truncates, so 42.9 becomes 42, and the bar's
            // visibility stays with the uploadProgress observer.
            uploadProgress.setProgress((int) progress);
        }

        @Override
        public void onTranscodeCompleted() {
            // Uploads the temp file stored in onTemporaryFileReady.
            feedViewModel.uploadFile(feedViewModel.fileToUpload.getValue());
            closeDescriptor();
        }

        @Override
        public void onTranscodeCanceled() {
            // Cancelling drops the pending file and uploads nothing.
            feedViewModel.removeFile();
            closeDescriptor();
        }

        @Override
        public void onTranscodeFailed(Exception exception) {
            feedViewModel.fileToUpload.setValue(originalVideo);
            feedViewModel.uploadFile(originalVideo);
            closeDescriptor();
        }

        private void closeDescriptor() {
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
