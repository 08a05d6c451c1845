/*
 * Connects a posting fragment's fields to the views of its layout and later disconnects them. The
 * constructor looks up each view in the given root by resource id, casts it to the field's type
 * and stores it on the fragment. unbind then drops the fragment and nulls the same fields.
 * Construction must come first, and unbind may run only once per instance, because the target
 * reference is the only record that the bindings are still live.
 */
package com.tornebex.corvamobile.screens.feed.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.MentionTextInput;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedPostingFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared.
   */
  private FeedPostingFragment target;

  @UiThread
  public FeedPostingFragment_ViewBinding(FeedPostingFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class stops binding, and the
    // quoted text names the field in the resulting error.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_imageView, "field 'profileImage'", CircleImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.posting_cancel, "field 'cancelButton'", ImageView.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.posting_submit, "field 'postButton'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.posting_searchView, "field 'searchView'", TextView.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.posting_textInput, "field 'textInput'", MentionTextInput.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.posting_imagePreview, "field 'imageView'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.posting_imageLayout, "field 'imageLayout'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.posting_progressBar, "field 'progressBar'", ProgressBar.class);
    target.fileAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_fileAttachment, "field 'fileAttachmentLayout'", ViewGroup.class);
    target.attachmentFileName = Utils.findRequiredViewAsType(source, R.id.posting_attachmentFileName, "field 'attachmentFileName'", TextView.class);
    target.attachmentCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_attachmentCancel, "field 'attachmentCancelButton'", ImageView.class);
    target.imageCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_imageCancel, "field 'imageCancelButton'", ImageView.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_attachmentLayout, "field 'attachmentLayout'", ViewGroup.class);
    // These two use the untyped lookup, so the fields receive a plain View and only View methods
    // can be relied on for them.
    target.buttonAddFile = Utils.findRequiredView(source, R.id.posting_addFileCTA, "field 'buttonAddFile'");
    target.buttonMention = Utils.findRequiredView(source, R.id.posting_mentionButton, "field 'buttonMention'");
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.posting_errorLayout, "field 'errorLayout'", ViewGroup.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.posting_retryButton, "field 'retryButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedPostingFragment target = this.target;
    // The reference is read and then cleared before the fields are nulled, so a second unbind
    // fails at once instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled so the fragment keeps no views once its view
    // hierarchy is gone; a field bound above needs a matching line here.
    target.profileImage = null;
    target.cancelButton = null;
    target.postButton = null;
    target.searchView = null;
    target.textInput = null;
    target.imageView = null;
    target.imageLayout = null;
    target.progressBar = null;
    target.fileAttachmentLayout = null;
    target.attachmentFileName = null;
    target.attachmentCancelButton = null;
    target.imageCancelButton = null;
    target.attachmentLayout = null;
    target.buttonAddFile = null;
    target.buttonMention = null;
    target.errorLayout = null;
    target.retryButton = null;
  }
}
