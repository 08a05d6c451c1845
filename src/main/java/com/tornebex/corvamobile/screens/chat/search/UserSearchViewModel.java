/*
 * Holds the user list shared with the fragment and turns each search call into a socket request;
 * the answer is not returned here.
 */
package com.tornebex.corvamobile.screens.chat.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.models.chat.users.UserListRequest;
import com.tornebex.corvamobile.models.chat.users.UserSearchRequest;
import com.tornebex.corvamobile.network.socket.SocketEventService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserSearchViewModel extends ViewModel {

    /**
     * Starts as an empty list, not null; the fragment treats an empty value as "no page loaded
     * yet".
     */
    MutableLiveData<List<User>> users = new MutableLiveData<>(new ArrayList<>());

    private SocketEventService socketEventService;

    @Inject
    public UserSearchViewModel(SocketEventService socketEventService){
        this.socketEventService = socketEventService;
    }

    void searchUsers(String search, int offset){
        // Blank or spaces-only text sends a list request with just the offset; any other text is
        // sent with the offset as a search request.
        if (!search.trim().isEmpty()) {
            this.socketEventService.sendMessage(new UserSearchRequest(search, offset));
        } else {
            this.socketEventService.sendMessage(new UserListRequest(offset));
        }
    }

}
