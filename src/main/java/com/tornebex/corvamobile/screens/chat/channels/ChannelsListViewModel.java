package com.tornebex.corvamobile.screens.chat.channels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListRequest;
import com.tornebex.corvamobile.models.chat.channels.ConversationType;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsRequest;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.models.chat.users.UserListRequest;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the channels, memberships and users received over the socket. Turns them into the
 * Conversation list the fragment observes.
 */
public class ChannelsListViewModel extends ViewModel {

    /**
     * These are assigned by the fragment's event handlers and stay null until each response
     * arrives.
     */
    List<Channel> channels;
    List<Membership> memberships;
    List<User> users;

    MutableLiveData<List<Conversation>> conversations = new MutableLiveData<>();

    private SocketEventService socketEventService;

    @Inject
    public ChannelsListViewModel(SocketEventService socketEventService) {
        this.socketEventService = socketEventService;
    }

    public void clearRequestQueue() {
        socketEventService.clearRequestQueue();
    }

    void loadChannels() {
        socketEventService.sendMessage(new ChannelsListRequest());
    }

    void loadMemberships() {
        socketEventService.sendMessage(new MembershipsRequest());
    }

    void loadUsers() {
        // Users are requested only after both channels and memberships are present.
        if (channels == null || memberships == null)
            return;

        // Collects every member of each channel the user belongs to, each once. The cast makes
        // contains box a Long, so it matches stored Longs; an Integer would never be equal.
        ArrayList<Long> userIdsToFetch = new ArrayList<>();
        for (Membership membership : memberships) {
            for (Channel channel : channels) {
                if (membership.channelId.contentEquals(channel.id)) {
                    for (int memberId : channel.members) {
                        if (!userIdsToFetch.contains((long) memberId))
                            userIdsToFetch.add((long) memberId);
                    }
                }
            }
        }

        socketEventService.sendMessage(new UserListRequest(userIdsToFetch, 0));
    }

    /**
     * Requires channels, memberships, users and currentUser to be non-null. Only DIRECT channels
     * whose other member appears in users yield a Conversation.
     */
    public void createConversationsList(UserInfo currentUser) {
        List<Conversation> newConversations = new ArrayList<>();
        for (Membership membership : memberships) {
            String channelId = membership.channelId;

            for (Channel channel : channels) {
                if (channel.id.contentEquals(channelId)) {
                    Conversation newConversation = new Conversation();

                    String channelName = channel.name;
                    String email = "";
                    String chatImage = "";
                    // Only direct conversations whose other member is known get listed
                    boolean canAdd = false;

                    if (channel.type == ConversationType.DIRECT) {
                        // 1-1 chat
                        long otherUserId = 0;
                        for (int uid : channel.members) {
                            if (uid != currentUser.id) {
                                otherUserId = uid;
                                break;
                            }
                        }
                        // There is no break, so if users has duplicates of the id, the last match
                        // supplies the fields.
                        for (User user : users) {
                            if (user.id == otherUserId) {
                                canAdd = true;
                                channelName = Utils.getFullName(user);
                                email = user.email;
                                chatImage = user.profilePhoto;
                            }
                        }
                    }
                    if (canAdd) {
                        newConversation.name = channelName;
                        newConversation.email = email;
                        newConversation.chatImage = chatImage;
                        newConversation.members = channel.members;
                        // The badge shows mentionCount from the membership.
                        newConversation.unreads = membership.mentionCount;
                        newConversation.channel = channel;
                        newConversation.membership = membership;

                        newConversations.add(newConversation);
                    }
                }
            }
        }

        // setValue must run on the main thread, which holds when this is called from
        // onUsersLoaded.
        conversations.setValue(newConversations);
    }

    /**
     * Returns null when no channel id matches the membership's channelId.
     */
    Channel getChannel(Membership membership) {
        for (Channel channel : channels)
            if (channel.id.contentEquals(membership.channelId))
                return channel;
        return null;
    }

    /**
     * Row model for the adapter. Fields are filled only by createConversationsList.
     */
    public static class Conversation {
        public String name;
        public String email;
        public String chatImage;
        public int[] members;
        public int unreads = 0;
        public Channel channel;
        public Membership membership;
    }
}
