package com.tornebex.corvamobile.screens.chat.messages;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scroll of the chat history. The list is reversed, so position 0 is the newest message at
 * the bottom and the highest positions are the oldest ones at the top. When scrolling up brings
 * the top of the loaded history within VISIBLE_THRESHOLD rows, the listener asks for the next
 * older page once, and asks again only after that page has added rows to the list.
 */
public class RecyclerScrollMoreListener extends RecyclerView.OnScrollListener {

    /**
     * Messages per page, as requested by MessagesRequest.
     */
    private static final int PAGE_SIZE = 10;
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private final OnLoadMoreListener loadMoreListener;

    /**
     * Loading stays true from a request until the list grows. It starts true because the screen
     * loads the first page itself.
     */
    private boolean loading = true;
    private int previousTotalItemCount = 0;

    public RecyclerScrollMoreListener(LinearLayoutManager layoutManager, OnLoadMoreListener loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Item counts include the date headers; the request offset counts messages only.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // Messages were deleted or the list was cleared: count from the new size, and an empty
        // list waits for its first page again.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // The requested page (or a new message) has arrived. The count is recorded even when
        // nothing was requested, so only rows added after a request end its loading state.
        if (totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With a reversed layout the last visible position is the oldest row on screen, at the
        // top. An empty page never grows the list, so loading stays on and the end of the history
        // stops further requests.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            int messagesCount = loadMoreListener.getMessagesCount();
            loadMoreListener.onLoadMore(messagesCount / PAGE_SIZE, messagesCount);
        }
    }

    public interface OnLoadMoreListener {
        /**
         * @param page            index of the page to load, counted in pages of PAGE_SIZE
         *                        messages
         * @param totalItemsCount messages already loaded, which is the offset of the page
         */
        void onLoadMore(int page, int totalItemsCount);

        int getMessagesCount();
    }
}
