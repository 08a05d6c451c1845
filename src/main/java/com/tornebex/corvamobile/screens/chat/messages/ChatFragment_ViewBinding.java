/*
 * Connects the views of an inflated chat layout to the fields of a ChatFragment, and later
 * disconnects them. The constructor looks up each view by its resource id inside the source view
 * and stores it in the matching field of the target. unbind() clears those fields and drops the
 * target so the views can be released. The binding can be used once: binding happens in the
 * constructor and unbinding only once.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings have already been cleared.
   */
  private ChatFragment target;

  /**
   * The source view must contain every id used below. Each findRequired call throws if the view is
   * missing, and the AsType calls also throw if the view has a different class. A layout that
   * lacks any of these views fails here rather than later.
   */
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.posting_textInput, "field 'messageInput'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.posting_doneButton, "field 'sendButton'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noMessagesText = Utils.findRequiredViewAsType(source, R.id.chat_noMessageText, "field 'noMessagesText'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.posting_imagePreview, "field 'imageView'", ImageView.class);
    target.imageCardView = Utils.findRequiredViewAsType(source, R.id.posting_imageLayoutCardView, "field 'imageCardView'", CardView.class);
    target.imageAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_imageAttachmentLayout, "field 'imageAttachmentLayout'", ViewGroup.class);
    target.fileAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_fileAttachment, "field 'fileAttachmentLayout'", ViewGroup.class);
    target.attachmentFileName = Utils.findRequiredViewAsType(source, R.id.posting_attachmentFileName, "field 'attachmentFileName'", TextView.class);
    target.attachmentCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_attachmentCancel, "field 'attachmentCancelButton'", ImageView.class);
    target.imageCancelButton = Utils.findRequiredViewAsType(source, R.id.posting_imageCancel, "field 'imageCancelButton'", ImageView.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.posting_attachmentLayout, "field 'attachmentLayout'", ViewGroup.class);
    // This lookup keeps the result as a plain View, so the layout may use any view class for this
    // id. The same holds for buttonMention, errorImage and the two retry buttons.
    target.buttonAddFile = Utils.findRequiredView(source, R.id.posting_addFileCTA, "field 'buttonAddFile'");
    target.buttonMention = Utils.findRequiredView(source, R.id.posting_mentionButton, "field 'buttonMention'");
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.posting_progressBar, "field 'uploadProgress'", ProgressBar.class);
    target.errorImage = Utils.findRequiredView(source, R.id.posting_imageError, "field 'errorImage'");
    target.retryImageButton = Utils.findRequiredView(source, R.id.posting_imageRetry, "field 'retryImageButton'");
    target.retryFileButton = Utils.findRequiredView(source, R.id.posting_attacmentRetry, "field 'retryFileButton'");
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be nulled before the fragment's fields
    // are cleared.
    ChatFragment target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, so the fragment keeps no references to the
    // views after unbinding.
    target.progressBar = null;
    target.messageInput = null;
    target.sendButton = null;
    target.recyclerView = null;
    target.noMessagesText = null;
    target.imageView = null;
    target.imageCardView = null;
    target.imageAttachmentLayout = null;
    target.fileAttachmentLayout = null;
    target.attachmentFileName = null;
    target.attachmentCancelButton = null;
    target.imageCancelButton = null;
    target.attachmentLayout = null;
    target.buttonAddFile = null;
    target.buttonMention = null;
    target.uploadProgress = null;
    target.errorImage = null;
    target.retryImageButton = null;
    target.retryFileButton = null;
  }
}
