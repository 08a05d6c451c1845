package com.tornebex.corvamobile.network.socket;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.chat.SocketRequestModel;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.events.TokenRefreshedEvent;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one WebSocket with its listener, client and JSON converters, plus pending requests keyed
 * by string so they can be tracked and cleared together.
 */
public class SocketEventService {

    /**
     * 8 * 1000 = 8000.
     */
    public static final int DEFAULT_TIMEOUT = 8 * 1000;

    private WebSocket webSocket;
    private WebSocketListener socketListener;
    private Gson deserializer, serializer;
    private OkHttpClient httpClient;
    private int reconnectsCount = 0;
    /**
     * Concurrent map so requests can be added and removed from different threads without extra
     * locking.
     */
    private ConcurrentHashMap<String, SocketRequestModel> requestQueue = new ConcurrentHashMap<>();
    private boolean isConnected = false;
    private List<Membership> memberships;
    private SocketRequestModel lastRequest;
    private UserInfo myInfo;

    private LoginRepository loginRepository;

    public SocketEventService(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public void setUserInfo(UserInfo myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * POSTING runs the handler on the same thread that posted the event. Events arrive only while
     * this object is registered with EventBus.
     */
    @Subscribe (threadMode = ThreadMode.POSTING)
    public void onTokenRefreshed(TokenRefreshedEvent event) {
    }

    @Override
    protected void finalize() throws Throwable {
    }

    public void connect() {
    }

    private void updateSubscriptions() {
    }

    public void disconnect() {
    }

    private void backupRequest(SocketRequestModel request) {
    }

    public void clearRequestQueue() {
    }

    public void sendMessage(final SocketRequestModel message) {
    }

}
