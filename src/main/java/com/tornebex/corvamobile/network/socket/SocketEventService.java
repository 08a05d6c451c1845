package com.tornebex.corvamobile.network.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tornebex.corvamobile.Constants;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.chat.SocketRequestModel;
import com.tornebex.corvamobile.models.chat.SocketResponseModel;
import com.tornebex.corvamobile.models.chat.channels.ChannelCreateRequest;
import com.tornebex.corvamobile.models.chat.channels.ChannelCreateResponse;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListRequest;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListResponse;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsListResponse;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsRequest;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsUpdateRequest;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.messages.MessagesListResponse;
import com.tornebex.corvamobile.models.chat.messages.MessagesRequest;
import com.tornebex.corvamobile.models.chat.messages.MessagesSendRequest;
import com.tornebex.corvamobile.models.chat.subscriptions.Notification;
import com.tornebex.corvamobile.models.chat.subscriptions.SubscribeRequest;
import com.tornebex.corvamobile.models.chat.subscriptions.SubscriptionCreatedResponse;
import com.tornebex.corvamobile.models.chat.users.UserListRequest;
import com.tornebex.corvamobile.models.chat.users.UserSearchRequest;
import com.tornebex.corvamobile.models.chat.users.UsersResponse;
import com.tornebex.corvamobile.models.deserializers.DateDeserializer;
import com.tornebex.corvamobile.models.events.TokenRefreshedEvent;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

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
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
        // The socket was opened with the old token: open it again with the new one. Unanswered
        // requests are sent again once it is open.
        if (closeSocket()) {
            connect();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        disconnect();
        super.finalize();
    }

    /**
     * Opens the socket with the user's jwt, unless it is open or opening, or nobody is signed in.
     * Requests sent before it opens wait in the queue.
     */
    public void connect() {
        String jwt = LoginRepository.getJwt();
        synchronized (this) {
            if (webSocket != null || jwt == null) {
                return;
            }
            if (httpClient == null) {
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .build();
                // The chat service's dates are GENERAL_DATE text in UTC both ways.
                deserializer = new GsonBuilder()
                        .registerTypeAdapter(Date.class, new DateDeserializer<Date>(DateDeserializer.GENERAL_DATE))
                        .create();
                SimpleDateFormat generalDate = new SimpleDateFormat(DateDeserializer.GENERAL_DATE);
                generalDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                serializer = new GsonBuilder()
                        .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(generalDate.format(date)))
                        .create();
                socketListener = new SocketListener();
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            Request request = new Request.Builder()
                    .url(Constants.WS_CHAT_URL)
                    .header("Authorization", "Bearer " + jwt)
                    .build();
            webSocket = httpClient.newWebSocket(request, socketListener);
        }
    }

    /**
     * Subscribes to the channels, the user's memberships and the messages of every conversation
     * the user is a member of, so their new messages arrive as chat/subscription notifications.
     */
    private void updateSubscriptions() {
        if (memberships == null || memberships.isEmpty() || myInfo == null) {
            return;
        }
        SubscribeRequest subscribeRequest = new SubscribeRequest();
        for (Membership membership : memberships) {
            subscribeRequest.addChannel(membership.channelId);
            subscribeRequest.addMembership(myInfo.id, membership.channelId);
            subscribeRequest.addMessages(membership.channelId);
        }
        sendMessage(subscribeRequest);
    }

    /**
     * Closes the socket. Unanswered requests stay in the queue and go out after the next connect.
     */
    public void disconnect() {
        closeSocket();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Closes the open or opening socket; false when there was none. */
    private boolean closeSocket() {
        WebSocket oldSocket;
        synchronized (this) {
            oldSocket = webSocket;
            webSocket = null;
            isConnected = false;
        }
        if (oldSocket != null) {
            oldSocket.close(1000, null);
        }
        return oldSocket != null;
    }

    /**
     * Keeps the request until its answer arrives, so it is sent again after a reconnect.
     */
    private void backupRequest(SocketRequestModel request) {
        requestQueue.put(request.id, request);
        lastRequest = request;
    }

    public void clearRequestQueue() {
        requestQueue.clear();
    }

    public void sendMessage(final SocketRequestModel message) {
        synchronized (this) {
            backupRequest(message);
            if (isConnected) {
                webSocket.send(serializer.toJson(message));
                return;
            }
        }
        connect();
    }

    /**
     * Events go out on the main thread, after the work it is doing: a screen that sends a request
     * while it is being created has registered with EventBus by the time the answer is posted.
     */
    private void post(Object event) {
        mainHandler.post(() -> EventBus.getDefault().post(event));
    }

    /**
     * An answer goes out only if its request is still queued when the main thread gets to it, so
     * one whose screen has cleared the queue in the meantime does not reach the next screen.
     */
    private void post(SocketRequestModel request, Object event) {
        mainHandler.post(() -> {
            if (requestQueue.remove(request.id, request)) {
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Answers are matched to their queued request by id and posted on EventBus as the typed
     * response of the request's name; chat/subscription frames are posted as a Notification and
     * its Message.
     */
    private class SocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (SocketEventService.this) {
                if (socket != webSocket) {
                    return;
                }
                isConnected = true;
                reconnectsCount = 0;
                for (SocketRequestModel request : requestQueue.values()) {
                    socket.send(serializer.toJson(request));
                }
            }
            updateSubscriptions();
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            try {
                SocketResponseModel response = deserializer.fromJson(text, SocketResponseModel.class);
                if (Notification.REQUEST.equals(response.name)) {
                    Notification notification = deserializer.fromJson(text, Notification.class);
                    post(notification);
                    if (notification.message != null) {
                        post(notification.message);
                    }
                    return;
                }
                // The answer of a request no longer queued (its screen cleared the queue) is
                // dropped, so it does not reach the screen that came next.
                SocketRequestModel request = response.id == null ? null : requestQueue.get(response.id);
                if (request == null) {
                    return;
                }
                if (response.error != null) {
                    post(request, new TornebexApiException(response.error.error, (int) response.error.code));
                    return;
                }
                if (response.data == null) {
                    requestQueue.remove(response.id);
                    return;
                }
                switch (request.name) {
                    case ChannelsListRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, ChannelsListResponse.class));
                        break;
                    case ChannelCreateRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, ChannelCreateResponse.class));
                        break;
                    case MembershipsRequest.REQUEST:
                        MembershipsListResponse membershipsResponse = deserializer.fromJson(response.data, MembershipsListResponse.class);
                        memberships = membershipsResponse.items;
                        updateSubscriptions();
                        post(request, membershipsResponse);
                        break;
                    case MembershipsUpdateRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, Membership.class));
                        break;
                    case UserListRequest.REQUEST:
                    case UserSearchRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, UsersResponse.class));
                        break;
                    case MessagesRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, MessagesListResponse.class));
                        break;
                    case MessagesSendRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, Message.class));
                        break;
                    case SubscribeRequest.REQUEST:
                        post(request, deserializer.fromJson(response.data, SubscriptionCreatedResponse.class));
                        break;
                }
            } catch (RuntimeException e) {
                Log.e("SocketEventService", "Unreadable frame " + text, e);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            reconnectIfWaiting(socket, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.d("SocketEventService", "Socket failure: " + t);
            reconnectIfWaiting(socket, response);
        }

        /**
         * A socket the server closed or dropped is opened again while requests wait for their
         * answers, a few times in a row; one whose opening the server refused (a response) waits
         * for the next request or a new token.
         */
        private void reconnectIfWaiting(WebSocket socket, Response response) {
            if (closed(socket) && response == null && !requestQueue.isEmpty() && reconnectsCount < 3) {
                reconnectsCount++;
                connect();
            }
        }

        private boolean closed(WebSocket socket) {
            synchronized (SocketEventService.this) {
                if (socket != webSocket) {
                    return false;
                }
                webSocket = null;
                isConnected = false;
                return true;
            }
        }
    }

}
