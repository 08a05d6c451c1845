/*
 * Binds FeedFragment's view fields to views inside a given root view and clears them again. The
 * constructor looks up twenty-three views by resource id and stores them on the fragment. unbind
 * sets those same fields to null and can run only once per binding object.
 */
package com.tornebex.corvamobile.screens.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.MentionTextInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FeedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private FeedFragment target;

  /**
   * source must contain every id below. If an id is missing, or its view is not of the requested
   * class, the lookup throws an IllegalStateException that names the field from the quoted string.
   * A layout change that drops a view therefore fails here rather than later as a null field.
   */
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    target.postingControl = Utils.findRequiredViewAsType(source, R.id.feed_postingControl, "field 'postingControl'", FrameLayout.class);
    target.webFragmentLayout = Utils.findRequiredViewAsType(source, R.id.feed_webFragmentContainer, "field 'webFragmentLayout'", FrameLayout.class);
    target.addFileButton = Utils.findRequiredViewAsType(source, R.id.feed_addFileButton, "field 'addFileButton'", ImageButton.class);
    // postInput is bound to the id feed_addFileText, so the field name and the id differ; search
    // by id when changing the layout.
    target.postInput = Utils.findRequiredViewAsType(source, R.id.feed_addFileText, "field 'postInput'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feed_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.posting_progressBar, "field 'uploadProgress'", ProgressBar.class);
    target.filtersButton = Utils.findRequiredViewAsType(source, R.id.feed_fab, "field 'filtersButton'", FloatingActionButton.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", ViewGroup.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.posting_doneButton, "field 'postButton'", ImageButton.class);
    // textInput is typed as the app's MentionTextInput, so the layout element with this id must be
    // that class or a subclass.
    target.textInput = Utils.findRequiredViewAsType(source, R.id.posting_textInput, "field 'textInput'", MentionTextInput.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.posting_imagePreview, "field 'imageView'", ImageView.class);
    target.imageCardView = Utils.findRequiredViewAsType(source, R.id.posting_imageLayoutCardView, "field 'imageCardView'", CardView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.posting_imageAttachmentLayout, "field 'imageLayout'", ViewGroup.class);
    target.fileAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_fileAttachment, "field 'fileAttachmentLayout'", ViewGroup.class);
    target.attachmentFileName = Utils.findRequiredViewAsType(source, R.id.posting_attachmentFileName, "field 'attachmentFileName'", TextView.class);
    target.attachmentCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_attachmentCancel, "field 'attachmentCancelButton'", ImageView.class);
    target.imageCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_imageCancel, "field 'imageCancelButton'", ImageView.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_attachmentLayout, "field 'attachmentLayout'", ViewGroup.class);
    // The last five are bound as plain View with no cast, so any view class in the layout fits
    // them.
    target.buttonAddFile = Utils.findRequiredView(source, R.id.posting_addFileCTA, "field 'buttonAddFile'");
    target.buttonMention = Utils.findRequiredView(source, R.id.posting_mentionButton, "field 'buttonMention'");
    target.errorImage = Utils.findRequiredView(source, R.id.posting_imageError, "field 'errorImage'");
    target.retryButton = Utils.findRequiredView(source, R.id.posting_imageRetry, "field 'retryButton'");
    // The id must be spelled posting_attacmentRetry, exactly as in the layout resource.
    target.retryFileButton = Utils.findRequiredView(source, R.id.posting_attacmentRetry, "field 'retryFileButton'");
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    FeedFragment target = this.target;
    // A second unbind on the same binding object fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view tree be collected while the fragment object
    // lives on. Any use of a view after unbind then shows up as a null reference.
    target.postingControl = null;
    target.webFragmentLayout = null;
    target.addFileButton = null;
    target.postInput = null;
    target.progressBar = null;
    target.uploadProgress = null;
    target.filtersButton = null;
    target.commentLayout = null;
    target.postButton = null;
    target.textInput = null;
    target.imageView = null;
    target.imageCardView = null;
    target.imageLayout = null;
    target.fileAttachmentLayout = null;
    target.attachmentFileName = null;
    target.attachmentCancelButton = null;
    target.imageCancelButton = null;
    target.attachmentLayout = null;
    target.buttonAddFile = null;
    target.buttonMention = null;
    target.errorImage = null;
    target.retryButton = null;
    target.retryFileButton = null;
  }
}
