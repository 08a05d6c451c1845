/*
 * Feeds a RecyclerView with one flat list of chat messages mixed with day-header items, keeping
 * each day's header directly after that day's messages in index order. Single messages enter at
 * index 0 through addToStart, and pages are appended at the end through addToEnd. Both place or
 * merge headers so each day keeps one header, and deletions call recountDateHeaders to drop
 * headers left with no messages. Every change to the shared items list is paired with the matching
 * RecyclerView notify call. Binding picks a layout from the item type and fills text, avatar,
 * timestamp and one of three attachment states.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.util.DateUtils;
import com.tornebex.corvamobile.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Also acts as the load-more callback for RecyclerScrollMoreListener: it forwards page requests to
 * its own listener and reports how many real messages it holds.
 */
public class MessagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerScrollMoreListener.OnLoadMoreListener {

    /**
     * The adapter's own callback, which onLoadMore forwards to; it is separate from the
     * RecyclerScrollMoreListener interface the adapter implements.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    /**
     * Receives the pressed view and its message, delivered through notifyMessageViewLongClicked
     * only when a listener is set.
     */
    public interface OnMessageViewLongClickListener {
        void onMessageViewLongClick(View view, ChatItem message);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /**
     * These codes only need to differ from each other and from the -1 that getItemViewType returns
     * for an unmatched type.
     */
    private static final int VIEW_TYPE_DATE = 33;
    private static final int VIEW_TYPE_INCOMING = 11;
    private static final int VIEW_TYPE_OUTGOING = 22;

    /**
     * Display order: addToStart inserts at index 0, addToEnd appends after the last item, and each
     * DATE item sits right after the last message of its day.
     */
    protected ArrayList<ChatItem> items;

    private OnMessageViewLongClickListener onMessageViewLongClickListener;
    private OnLoadMoreListener loadMoreListener;

    /**
     * Optional; when set, addToStart scrolls it to position 0 so the inserted message comes into
     * view.
     */
    private RecyclerView.LayoutManager layoutManager;

    protected Context context;

    /**
     * The header formatter can be replaced through setDateHeadersFormatter; the timestamp
     * formatter is fixed here.
     */
    private DateUtils.Formatter dateHeadersFormatter;
    private DateUtils.Formatter timestampsFormatter;

    public MessagesListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

        // Each call builds a new SimpleDateFormat from the DateUtils template, so no formatter
        // instance is shared between calls.
        dateHeadersFormatter = new DateUtils.Formatter() {
            @Override
            public String format(Date date) {
                return new SimpleDateFormat(DateUtils.Template.STRING_DAY_MONTH_YEAR.get()).format(date);
            }
        };

        timestampsFormatter = new DateUtils.Formatter() {
            @Override
            public String format(Date date) {
                return new SimpleDateFormat(DateUtils.Template.TIME.get()).format(date);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Incoming, outgoing and unmatched (-1) types all inflate the text-message layout; only
        // DATE gets the header layout and holder.
        switch (viewType) {
            case VIEW_TYPE_INCOMING: {
                View view = inflater.inflate(R.layout.layout_text_message, parent, false);
                holder = new MessageViewHolder(view);
            }
                break;
            case VIEW_TYPE_OUTGOING: {
                View view = inflater.inflate(R.layout.layout_text_message, parent, false);
                holder = new MessageViewHolder(view);
            }
                break;
            case VIEW_TYPE_DATE: {
                View view = inflater.inflate(R.layout.layout_chat_date_item, parent, false);
                holder = new DateDelimeterViewHolder(view);
            }
                break;
            default: {
                View view = inflater.inflate(R.layout.layout_text_message, parent, false);
                holder = new MessageViewHolder(view);
            }
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int extPosition) {
        // The holder was created for this position's view type, so the casts below match the item;
        // a null item leaves the recycled views as they were.
        final ChatItem item = items.get(extPosition);

        switch (holder.getItemViewType()) {
            case VIEW_TYPE_INCOMING:
            case VIEW_TYPE_OUTGOING: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                if (item != null) {
                    //bind text message
                    if (item.text != null && !item.text.isEmpty()) {
                        messageViewHolder.getMessageTextView().setText(item.text);
                        messageViewHolder.getMessageTextView().setVisibility(View.VISIBLE);
                    } else {
                        messageViewHolder.getMessageTextView().setVisibility(View.GONE);
                    }

                    //bind user image and name
                    messageViewHolder.getUserNameTextView().setText(item.senderName);
                    messageViewHolder.getTimestamView().setText(timestampsFormatter.format(item.date));
                    Utils.loadAvatar(context, item.senderName, item.senderImageUrl, messageViewHolder.getUserPic());

                    //bind attachment
                    if (item.attachmentId != null && item.attachmentUrl != null) {
                        // This is a substring match, so any MIME type containing "image" takes the
                        // preview path; attachmentMimetype is read without a null check once id
                        // and url are set.
                        if (item.attachmentMimetype.contains("image")) {
                            //bind image attachment
                            messageViewHolder.imagePreview.setVisibility(View.VISIBLE);
                            messageViewHolder.videoPreview.setVisibility(View.GONE);
                            messageViewHolder.attachmentProgressView.setVisibility(View.GONE);
                            messageViewHolder.fileLayout.setVisibility(View.GONE);

                            // fit and centerCrop scale the image to the preview bounds; the stub
                            // drawable shows while loading and on failure.
                            Utils.getPicasso(context).load(item.attachmentUrl)
                                    .fit()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_image_stub)
                                    .error(R.drawable.ic_image_stub)
                                    .into(messageViewHolder.imagePreview);

                            // Each bind replaces the listener, so a tap opens the URL of the item
                            // most recently bound to this holder.
                            messageViewHolder.imagePreview.setOnClickListener(v -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(item.attachmentUrl), "image/*");
                                context.startActivity(intent);
                            });

                        } else {
                            //bind file attachment
                            messageViewHolder.videoPreview.setVisibility(View.GONE);
                            messageViewHolder.imagePreview.setVisibility(View.GONE);
                            messageViewHolder.attachmentProgressView.setVisibility(View.GONE);

                            messageViewHolder.fileLayout.setVisibility(View.VISIBLE);
                            messageViewHolder.fileName.setText(item.attachmentName);

                            //bind click on file
                            if (item.attachmentMimetype.contains("video")) {
                                messageViewHolder.fileLayout.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(item.attachmentUrl), "video/*");
                                    context.startActivity(intent);
                                });
                            } else {
                                messageViewHolder.fileLayout.setOnClickListener(v -> {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(Uri.parse(item.attachmentUrl), item.attachmentMimetype);
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException e){
                                        Toast.makeText(context, "You don't have installed applications to open this file type", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    } else if (item.attachmentId != null && item.attachmentUrl == null) {
                        messageViewHolder.imagePreview.setVisibility(View.GONE);
                        messageViewHolder.videoPreview.setVisibility(View.GONE);
                        messageViewHolder.fileLayout.setVisibility(View.GONE);
                        messageViewHolder.attachmentProgressView.setVisibility(View.VISIBLE);
                    } else {
                        messageViewHolder.imagePreview.setVisibility(View.GONE);
                        messageViewHolder.videoPreview.setVisibility(View.GONE);
                        messageViewHolder.fileLayout.setVisibility(View.GONE);
                        messageViewHolder.attachmentProgressView.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case VIEW_TYPE_DATE: {
                DateDelimeterViewHolder dateViewHolder = (DateDelimeterViewHolder) holder;
                if (item != null) {
                    TextView date = dateViewHolder.getDate();
                    date.setText(dateHeadersFormatter.format(item.date));
                }
            }
            break;
            // Unmatched view types bind nothing.
            default:
            {
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when item.type matches none of the cases; onCreateViewHolder then uses its
        // default branch, and onBindViewHolder binds nothing.
        int viewType = -1;
        ChatItem item = items.get(position);
        switch (item.type) {
            case INCOMING: {
                viewType = VIEW_TYPE_INCOMING;
            }
            break;
            case OUTCOMING: {
                viewType = VIEW_TYPE_OUTGOING;
            }
            break;
            case DATE: {
                viewType = VIEW_TYPE_DATE;
            }
            break;
        }
        return viewType;
    }

    @Override
    public void onLoadMore(int page, int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, total);
        }
    }

    @Override
    public int getMessagesCount() {
        int count = 0;
        for (ChatItem item : items) {
            if (item.type != ChatItem.Type.DATE) {
                count++;
            }
        }
        return count;
    }

    public void addToStart(ChatItem item) {
        // A header is needed unless index 0 already holds a message of the same day. From [m1 Mon,
        // H Mon], adding m2 Mon gives [m2, m1, H], with one insert. Adding m3 Tue then inserts H
        // Tue and m3, giving [m3, H Tue, m2, m1, H Mon].
        boolean isNewDay = !isPreviousSameDate(0, item.date);
        if (isNewDay) {
            ChatItem dateHeader = new ChatItem();
            dateHeader.date = item.date;
            dateHeader.type = ChatItem.Type.DATE;
            items.add(0, dateHeader);
        }

        items.add(0, item);
        // The message and its optional header both sit at 0..1, so one range notify covers them.
        notifyItemRangeInserted(0, isNewDay ? 2 : 1);
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Appends a page after the current last item. When reverse is set, Collections.reverse
     * reorders the caller's list in place before use.
     */
    public void addToEnd(List<ChatItem> items, boolean reverse) {
        if (items.isEmpty()) {
            return;
        }

        if (reverse) {
            Collections.reverse(items);
        }

        //case you have two identical dates in the end and beginning
        if (!this.items.isEmpty()) {
            int lastElementIndex = this.items.size() - 1;
            Date lastElementDate = this.items.get(lastElementIndex).date;
            Date firstElementDate = items.get(0).date;

            boolean isSameDay = DateUtils.isSameDay(firstElementDate, lastElementDate);
            if (isSameDay) {
                this.items.remove(lastElementIndex);
                notifyItemRemoved(lastElementIndex);
            }
        }

        // oldSize is read after the possible removal, so the inserted range starts at the first
        // appended item.
        int oldSize = this.items.size();
        generateDateHeaders(items);
        int newSize = this.items.size();
        notifyItemRangeInserted(oldSize, newSize - oldSize);
    }

    public boolean update(ChatItem item) {
        return update(item.messageId, item);
    }

    /**
     * Replaces the message in place and rebinds only that row; date headers are not rechecked, so
     * the replacement keeps its old position in its day group.
     */
    public boolean update(String messageId, ChatItem item) {
        int position = getMessagePositionById(messageId);
        if (position >= 0) {
            this.items.set(position, item);
            notifyItemChanged(position);
            return true;
        } else {
            return false;
        }
    }

    public void delete(final ChatItem item) {
        deleteById(item.messageId);
    }

    public void deleteById(String id) {
        // After removing the message, recountDateHeaders drops its day header if the day is now
        // empty.
        int position = getMessagePositionById(id);
        if (position >= 0) {
            this.items.remove(position);
            notifyItemRemoved(position);
            recountDateHeaders();
        }
    }

    /**
     * Ids that are not found, including repeats of an id already removed, are skipped. Each
     * removal is notified at its own position, and headers are recounted once at the end only if
     * something was removed.
     */
    public void deleteByIds(String[] ids) {
        boolean dateExist = false;
        for (String id : ids) {
            int position = getMessagePositionById(id);
            if (position >= 0) {
                this.items.remove(position);
                notifyItemRemoved(position);
                dateExist = true;
            }
        }

        if (dateExist) {
            recountDateHeaders();
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        clear(true);
    }

    /**
     * Passing false lets a caller empty the list and fill it again before notifying once.
     */
    public void clear(boolean notifyDataSetChanged) {
        if (items != null) {
            items.clear();
            if (notifyDataSetChanged) {
                notifyDataSetChanged();
            }
        }
    }

    public void setOnMessageViewLongClickListener(OnMessageViewLongClickListener listener) {
        this.onMessageViewLongClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setDateHeadersFormatter(DateUtils.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    // Removes date headers that no longer have any messages of their day next to them
    private void recountDateHeaders() {
        // Headers follow their messages, so a DATE item at index 0 or right after another DATE
        // item has no messages left. For example, [m2, H Mon, H Sun] marks index 2.
        List<Integer> headerIndices = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).type.equals(ChatItem.Type.DATE)) {
                if (i == 0) {
                    headerIndices.add(i);
                } else if (this.items.get(i - 1).type.equals(ChatItem.Type.DATE)) {
                    headerIndices.add(i);
                }
            }
        }
        // Removing from the highest index down keeps the lower collected indices valid and each
        // notifyItemRemoved position accurate.
        for (int j = headerIndices.size() - 1; j >= 0; j--) {
            // Unboxing to int makes the next call remove by position rather than by object.
            int index = headerIndices.get(j);
            this.items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Appends each item, then a header carrying that item's date whenever the next item falls on
     * another day, plus one after the last item. For example, [a Mon, b Mon, c Sun] becomes [a, b,
     * H Mon, c, H Sun]. An empty list adds nothing.
     */
    protected void generateDateHeaders(List<ChatItem> items) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ChatItem current = items.get(i);
                this.items.add(current);
                if (items.size() > i + 1) {
                    ChatItem next = items.get(i + 1);

                    if (!DateUtils.isSameDay(current.date, next.date)) {
                        ChatItem dateItem = new ChatItem();
                        dateItem.type = ChatItem.Type.DATE;
                        dateItem.date = current.date;
                        this.items.add(dateItem);
                    }
                } else {
                    ChatItem dateItem = new ChatItem();
                    dateItem.type = ChatItem.Type.DATE;
                    dateItem.date = current.date;
                    this.items.add(dateItem);
                }
            }
        }
    }

    /**
     * Only INCOMING and OUTCOMING items are compared, and the first match wins, giving -1 if none;
     * headers carry no messageId to match.
     */
    private int getMessagePositionById(String id) {
        for (int i = 0; i < this.items.size(); i++) {
            ChatItem item = this.items.get(i);
            if (item.type.equals(ChatItem.Type.INCOMING) || item.type.equals(ChatItem.Type.OUTCOMING)) {
                if (item.messageId.contentEquals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns true only when a message of the same day sits at position; an out-of-range position
     * or a header there gives false.
     */
    private boolean isPreviousSameDate(int position, Date dateToCompareWith) {
        if (this.items.size() <= position) {
            return false;
        }

        ChatItem item = this.items.get(position);
        if (item.type.equals(ChatItem.Type.INCOMING) || item.type.equals(ChatItem.Type.OUTCOMING)) {
            return DateUtils.isSameDay(dateToCompareWith, item.date);
        }
        return false;
    }

    private void notifyMessageViewLongClicked(View v, ChatItem message) {
        if (onMessageViewLongClickListener != null) {
            onMessageViewLongClickListener.onMessageViewLongClick(v, message);
        }
    }

    /**
     * The text is used as both the clip's label and its content.
     */
    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Package-private; this only sets the layout manager that addToStart scrolls to 0.
     */
    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Holds the views of the text-message layout; the enclosing adapter also reads the private
     * attachment fields directly.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView userName;
        private TextView messageText;
        private CircleImageView userPic;
        private ImageView imagePreview;
        private ImageView fileIcon;
        private ImageView videoPreview;
        private TextView fileName;
        private TextView timestamp;
        private View fileLayout;
        private View attachmentProgressView;

        public MessageViewHolder(View itemView) {
            // The views are looked up once per holder, so binds reuse the stored references.
            super(itemView);
            userName = itemView.findViewById(R.id.messageItem_userName);
            messageText = itemView.findViewById(R.id.messageItem_text);
            userPic = (CircleImageView) itemView.findViewById(R.id.messageItem_picture);
            imagePreview = itemView.findViewById(R.id.messageItem_image);
            timestamp = itemView.findViewById(R.id.messageItem_timestamp);
            videoPreview = itemView.findViewById(R.id.messageItem_video);
            attachmentProgressView = itemView.findViewById(R.id.messageItem_attachmentProgress);
            fileLayout = itemView.findViewById(R.id.messageItem_fileAttachment);
            fileName = itemView.findViewById(R.id.messageItem_fileAttachmentName);
            fileIcon = itemView.findViewById(R.id.messageItem_fileAttachmentIcon);
        }

        public TextView getUserNameTextView() {
            return userName;
        }

        public TextView getMessageTextView() {
            return messageText;
        }

        public ImageView getUserPic() {
            return userPic;
        }

        public TextView getTimestamView() {
            return timestamp;
        }
    }

    /**
     * Holds the single text view of the date-header layout.
     */
    public class DateDelimeterViewHolder extends RecyclerView.ViewHolder {
        private TextView date;

        public DateDelimeterViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.dateChatItemText);
        }

        public TextView getDate() {
            return date;
        }

        /**
         * Replaces the view reference that getDate returns; it does not change the inflated
         * layout.
         */
        public void setDate(TextView date) {
            this.date = date;
        }
    }

}
