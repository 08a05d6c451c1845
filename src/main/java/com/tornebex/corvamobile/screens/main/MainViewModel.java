/*
 * Holds the main screen's shared UI state as LiveData fields that fragments set and observe, and
 * runs the signed-in session around it. loadUserInfo fetches the current user over the REST API,
 * registers it with analytics and Intercom, hands it to the socket service and then requests chat
 * channels over the socket; a 401 instead raises needToAcceptTerms, and other API errors sign out.
 * File downloads go through the system DownloadManager: setContext must be called first to supply
 * a context and register a completion receiver, downloadFile enqueues a request and polls its
 * progress on a worker thread, and cancelDownload removes it. Results from background work are
 * posted to the main looper because LiveData.setValue must run on the main thread.
 */
package com.tornebex.corvamobile.screens.main;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.models.AssetsDisplayMode;
import com.tornebex.corvamobile.models.NotificationsResponse;
import com.tornebex.corvamobile.models.SingleLiveEvent;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.alerts.Alert;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListRequest;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsRequest;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.users.UserListRequest;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.IntercomUtil;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;

public class MainViewModel extends ViewModel {
    private LoginRepository loginRepository;
    private ApiService apiService;
    private SocketEventService socketEventService;

    /**
     * Starts true so the first logOut call goes through; logOut sets it false and then returns
     * early on every later call.
     */
    public MutableLiveData<Boolean> isLoggedIn;

    public MutableLiveData<String> actionBarTitle;
    public MutableLiveData<String> actionBarAssetTitle;
    public MutableLiveData<String> actionBarAssetSubtitle;
    public MutableLiveData<String> actionBarAssetDashboardName;
    public MutableLiveData<Boolean> backEnabled;
    public MutableLiveData<Boolean> commentInputVisibility;
    public MutableLiveData<Boolean> notificationsButtonVisible;
    public MutableLiveData<UserInfo> userInfo;
    public MutableLiveData<Boolean> needToAcceptTerms;
    public MutableLiveData<Boolean> webViewMaximized;
    public MutableLiveData<Integer> unreadAlertsCount;
    public MutableLiveData<Integer> unreadNotificationsCount;
    public MutableLiveData<Integer> commentFeedItemId;
    public MutableLiveData<Boolean> isHorizontalLayout;
    public MutableLiveData<Integer> alertBarColor;
    public MutableLiveData<HashMap<Channel, Membership>> chatChannels;
    public MutableLiveData<Integer> tabResIdToSelect;
    public MutableLiveData<Boolean> assetsModeButtonVisible;
    public MutableLiveData<AssetsDisplayMode> assetsDisplayMode;
    public SingleLiveEvent<Integer> openCreateInsight;
    public SingleLiveEvent<String> downloadStarted;
    /**
     * Fraction of bytes received, from 0 to 1, posted by the polling thread in downloadFile.
     */
    public SingleLiveEvent<Double> downloadProgress;
    public SingleLiveEvent<Uri> downloadCompleted;
    public SingleLiveEvent<Void> downloadFailed;
    public SingleLiveEvent<Void> downloadCancelled;

    /**
     * Application context set by setContext; getDownloadManager and the receiver registration need
     * it, and onCleared sets it back to null.
     */
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Id of the most recently enqueued download; the completion receiver ignores broadcasts for
     * any other id, and cancelDownload removes this one.
     */
    private long downloadId;

    /**
     * Set by cancelDownload and cleared at the start of each downloadFile, so a completion
     * broadcast that arrives after a cancel raises neither downloadCompleted nor downloadFailed.
     */
    private boolean isDownloadCancelled = false;

    Message pendingMessage;

    @Inject
    public MainViewModel(LoginRepository loginRepository, ApiService apiService,
                         SocketEventService socketEventService) {
        this.loginRepository = loginRepository;
        this.apiService = apiService;
        this.socketEventService = socketEventService;
        isLoggedIn = new MutableLiveData<>(true);

        // Setting the repository's current value again makes its LiveData dispatch that value to
        // its active observers once more.
        loginRepository.isLoggedIn.setValue(loginRepository.isLoggedIn.getValue());

        actionBarTitle = new MutableLiveData<>();
        actionBarAssetTitle = new MutableLiveData<>();
        actionBarAssetSubtitle = new MutableLiveData<>();
        actionBarAssetDashboardName = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
        backEnabled = new MutableLiveData<>(false);
        commentInputVisibility = new MutableLiveData<>(false);
        notificationsButtonVisible = new MutableLiveData<>(true);
        needToAcceptTerms = new MutableLiveData<>(false);
        webViewMaximized = new MutableLiveData<>(false);
        unreadAlertsCount = new MutableLiveData<>();
        unreadNotificationsCount = new MutableLiveData<>();
        commentFeedItemId = new MutableLiveData<>();
        isHorizontalLayout = new MutableLiveData<>();
        alertBarColor = new MutableLiveData<>();
        chatChannels = new MutableLiveData<>();
        tabResIdToSelect = new MutableLiveData<>();
        assetsModeButtonVisible = new MutableLiveData<>(false);
        assetsDisplayMode = new MutableLiveData<>(AssetsDisplayMode.DEFAULT);
        openCreateInsight = new SingleLiveEvent<>();
        downloadStarted = new SingleLiveEvent<>();
        downloadProgress = new SingleLiveEvent<>();
        downloadCompleted = new SingleLiveEvent<>();
        downloadFailed = new SingleLiveEvent<>();
        downloadCancelled = new SingleLiveEvent<>();
    }

    @Override
    protected void finalize() throws Throwable {
        cancelDownload();
        // onCleared sets context to null after unregistering, so this check keeps the receiver
        // from being unregistered a second time here.
        if (context != null) {
            context.unregisterReceiver(onDownloadComplete);
        }
        super.finalize();
    }

    public void setContext(Context context) {
        // A receiver already registered on an earlier context is unregistered first, so calling
        // setContext again leaves only one registration.
        if (this.context != null) {
            this.context.unregisterReceiver(onDownloadComplete);
        }
        // Only the application context is kept, so the view model holds no reference to the
        // activity that passed it in.
        this.context = context.getApplicationContext();
        this.context.registerReceiver(onDownloadComplete, new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onCleared() {
        if (context != null) {
            context.unregisterReceiver(onDownloadComplete);
            context = null;
        }
        super.onCleared();
    }

    public void logOut() {
        if (!isLoggedIn.getValue())
            return;
        // The flag is flipped before the teardown calls, so a second logOut triggered while they
        // run returns at the guard above.
        isLoggedIn.setValue(false);

        TornebexApplication.sharedInstance().stopSocketService();

        Intercom.client().logout();
        analyticsService.signOut();
        loginRepository.logOut();
    }

    public void setDebugLoginToken(String debugJWT) {
        LoginRepository.saveJwt(debugJWT);
    }

    public void setActionBarTitle(String title) {
        actionBarTitle.setValue(title);
    }

    public void setAssetDashboardName(String dashboardName) {
        actionBarAssetDashboardName.setValue(dashboardName);
    }

    public void setAssetTitle(String title, String subtitle) {
        actionBarAssetTitle.setValue(title);
        actionBarAssetSubtitle.setValue(subtitle);
    }

    public void setHorizontalOrientation(boolean isHorizontal) {
        isHorizontalLayout.setValue(isHorizontal);
    }

    public void setBackVisible(boolean visible) {
        backEnabled.setValue(visible);
    }

    public void setNotificationButtonVisible(boolean visible) {
        notificationsButtonVisible.setValue(visible);
    }

    public void setTabSelected(int tabResId) {
        tabResIdToSelect.setValue(tabResId);
    }

    public void setWebContentMaximized(boolean maximized) {
        webViewMaximized.setValue(maximized);
    }

    public void createInsightTrigger(Integer dashboardId) {
        if (dashboardId == null)
            return;

        openCreateInsight.setValue(dashboardId);
    }

    public void loadUserInfo() {
        Log.d("123", "loadUser()");

        apiService.getCurrentUserInfo().enqueue(new ResponseCallback<UserInfo>(loginRepository) {
            @Override
            public void onResponse(Call<UserInfo> call, ResponseWrapper<UserInfo> responseWrapper) {
                // When the wrapper holds neither data nor an exception, neither branch runs and no
                // state changes.
                if (responseWrapper.getResponseData() != null) {
                    UserInfo userInfo = responseWrapper.getResponseData();

                    // Analytics and Intercom both key the user by the numeric id written as a
                    // string.
                    analyticsService.sessionStart(String.valueOf(userInfo.id));

                    // Use the user's unique identifier
                    Registration registration = Registration.create().withUserId(String.format(Locale.ENGLISH, "%d", userInfo.id));

                    // The id formatted above with Locale.ENGLISH stays in ASCII digits on any
                    // device locale; the hash from IntercomUtil.userHash is computed from the same
                    // id.
                    String intercomUserHash = IntercomUtil.userHash(userInfo.id);
                    Intercom.client().setUserHash(intercomUserHash);

                    Intercom.client().registerIdentifiedUser(registration);
                    UserAttributes attributes = new UserAttributes.Builder()
                            .withEmail(userInfo.email)
                            .withName(userInfo.getFullName())
                            .build();

                    Intercom.client().updateUser(attributes);

                    // The user is published first, then passed to the socket service, so
                    // loadChannels sends its request after the socket side has the user.
                    MainViewModel.this.userInfo.setValue(responseWrapper.getResponseData());
                    MainViewModel.this.socketEventService.setUserInfo(MainViewModel.this.userInfo.getValue());
                    loadChannels();
                }
                else if (responseWrapper.getApiException() != null){
                    // A 401 carried in the response marks the terms as not yet accepted instead of
                    // signing out; any other API error signs out.
                    if (responseWrapper.getApiException().getCode() == 401)
                        needToAcceptTerms.setValue(true);
                    else
                        MainViewModel.this.logOut();
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, TornebexApiException e) {
                // A 401 reaches onResponse too, which asks for the terms instead.
                if (e.getCode() != 401)
                    MainViewModel.this.logOut();
            }
        });
    }

    public void loadNewAlerts() {
        // Requires userInfo to be loaded already, since its settings supply the date; with no
        // recorded check date no request is made.
        Date lastDateChecked = userInfo.getValue().settings.getLastNewAlertsCheckDate();
        if (lastDateChecked == null)
            return;

        apiService.getNewAlerts(lastDateChecked.getTime()).enqueue(new ResponseCallback<List<Alert>>(loginRepository) {
            @Override
            public void onResponse(Call<List<Alert>> call, ResponseWrapper<List<Alert>> responseWrapper) {
                if (responseWrapper.getResponseData() != null) {
                    // The badge count is the number of alerts returned since that date, so three
                    // alerts give 3.
                    unreadAlertsCount.setValue(responseWrapper.getResponseData().size());
                }
            }

            // A failed request leaves unreadAlertsCount as it was.
            @Override
            public void onFailure(Call<List<Alert>> call, TornebexApiException e) {

            }
        });
    }

    public void loadUnreadNotifications() {
        apiService.getNewNotifications().enqueue(new ResponseCallback<NotificationsResponse>(loginRepository) {
            @Override
            public void onResponse(Call<NotificationsResponse> call, ResponseWrapper<NotificationsResponse> responseWrapper) {
                if (responseWrapper.getResponseData() != null) {
                    unreadNotificationsCount.setValue(responseWrapper.getResponseData().count);
                }
                else {
                    // A response without data resets the badge to 0 rather than keeping the old
                    // count.
                    unreadNotificationsCount.setValue(0);
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, TornebexApiException e) {

            }
        });
    }

    public void loadUserDetails(long userId) {
        ArrayList<Long> userIds = new ArrayList<>();
        userIds.add(userId);
        // The request is only sent over the socket here; nothing in this class reads the reply.
        socketEventService.sendMessage(new UserListRequest(userIds, 0));
    }

    /**
     * Called from loadUserInfo once the user is known; the request goes out over the socket and
     * its reply is not handled in this class.
     */
    void loadChannels() {
        socketEventService.sendMessage(new ChannelsListRequest());
    }

    void loadMemberships() {
        socketEventService.sendMessage(new MembershipsRequest());
    }

    public void acknowledgeAllNotifications() {
        apiService.acknowledgeAllNotifications().enqueue(new ResponseCallback<Object>(loginRepository) {
            @Override
            public void onResponse(Call<Object> call, ResponseWrapper<Object> responseWrapper) {
                // Any response, with or without data, clears the unread count; only onFailure
                // leaves it unchanged.
                unreadNotificationsCount.setValue(0);
            }

            @Override
            public void onFailure(Call<Object> call, TornebexApiException e) {

            }
        });
    }

    public void setAlertBarColor(@Nullable Integer resId) {
        alertBarColor.setValue(resId);
    }

    public void openCommentInput(Integer feedItemId) {
        // Each call toggles the input's visibility, starting from the false set in the
        // constructor, while the feed item id is replaced every time.
        commentInputVisibility.setValue(!commentInputVisibility.getValue());
        commentFeedItemId.setValue(feedItemId);
    }

    public void setAssetsModeButtonVisible(boolean visible) {
        assetsModeButtonVisible.setValue(visible);
    }

    public void switchAssetsDisplayMode() {
        // Advances to whatever AssetsDisplayMode.next returns for the current mode, which starts
        // as DEFAULT.
        assetsDisplayMode.setValue(assetsDisplayMode.getValue().next());
    }

    /**
     * Receives every download-complete broadcast and acts only on the one whose id matches
     * downloadId; a broadcast without the extra reads as -1.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != downloadId) {
                return;
            }
            if (isDownloadCancelled)
                return;

            // DownloadManager returns a null URI when the download did not succeed, which turns
            // into downloadFailed below.
            Uri fileUri = getDownloadManager().getUriForDownloadedFile(id);
            if (fileUri != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        downloadCompleted.setValue(fileUri);
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        downloadFailed.setValue(null);
                    }
                });
            }
        }
    };

    /**
     * Looks the system service up once and caches it; until setContext has supplied a context the
     * lookup throws, is caught, and null is returned, so callers check for null.
     */
    private DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            try {
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            } catch (Exception e) {
                return null;
            }
        }
        return downloadManager;
    }

    public void downloadFile( String url) {
        boolean isIntercomUrl = true;
        String fileName = UUID.randomUUID().toString();
        String fileUrl = url;
        String displayName = fileUrl;

        // Use the last path segment as file name when it has an extension, otherwise a random name
        String[] urlParts = fileUrl.split("/");
        // For a last segment of report.pdf?v=2 the query is cut off and report.pdf becomes both
        // display and file name; a segment such as download, with no dot, keeps the random UUID
        // file name and shows the whole URL.
        if (urlParts.length > 0) {
            String lastPart = urlParts[urlParts.length - 1];
            if (lastPart.contains("?")) {
                lastPart = lastPart.split("[?]")[0];
            }
            if (lastPart.contains(".")) {
                displayName = lastPart;
                isIntercomUrl = false;
            }
        }

        // Raised before the request is built, so observers see a start even when the download
        // manager turns out to be unavailable and downloadFailed follows.
        downloadStarted.setValue(displayName);

        if (!isIntercomUrl) {
            fileName = displayName;
        }

        // Cleared for this new download so the receiver reports its completion.
        isDownloadCancelled = false;
        // Create a request for the download manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));

        // Set options for the request
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        request.setVisibleInDownloadsUi(true);
        // The notification title and the file saved in the public Downloads folder both use
        // fileName, which is either the UUID or the extracted name.
        request.setTitle(fileName);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.allowScanningByMediaScanner();

        // Add the request to the download manager
        DownloadManager downloadManager = getDownloadManager();
        // Without a download manager the failure is reported and downloadId keeps its previous
        // value.
        if (downloadManager == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    downloadFailed.setValue(null);
                }
            });
            return;
        }
        downloadId = downloadManager.enqueue(request);
        // Captured so the polling thread keeps following this download even if a later
        // downloadFile call replaces downloadId.
        final long trackedId = downloadId;

        // Polls the download's row in a loop until it fails, succeeds or disappears, posting
        // progress while it runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isDownloading = true;
                while (isDownloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(trackedId);
                    Cursor cursor = getDownloadManager().query(q);
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_FAILED:
                                isDownloading = false;
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadFailed.setValue(null);
                                    }
                                });
                                break;
                            case DownloadManager.STATUS_PAUSED:
                                // Paused and pending states keep the loop going without reporting
                                // anything.
                                break;
                            case DownloadManager.STATUS_PENDING:
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // An unknown total size, reported as zero or less, skips the
                                // progress update; otherwise 250 of 1000 bytes posts 0.25.
                                if (totalBytes > 0) {
                                    long downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                    final double progress = (double) downloadedBytes / (double) totalBytes;
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadProgress.setValue(progress);
                                        }
                                    });
                                }
                                break;
                            // Success only ends polling; the completion itself is reported by
                            // onDownloadComplete when the broadcast arrives.
                            case DownloadManager.STATUS_SUCCESSFUL:
                                isDownloading = false;
                                break;
                        }
                    } else {
                        // The download was removed, e.g. by cancelDownload()
                        isDownloading = false;
                    }
                    // Closed on each pass because every iteration queries a new cursor.
                    cursor.close();
                }
            }
        }).start();
    }

    /**
     * Posts downloadCancelled, sets the flag so a late completion broadcast is ignored, and
     * removes the download whose id is in downloadId; finalize also calls this.
     */
    public void cancelDownload() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                downloadCancelled.setValue(null);
            }
        });
        isDownloadCancelled = true;
        if (getDownloadManager() != null) {
            getDownloadManager().remove(downloadId);
        }
    }

    /**
     * Filled by field injection after the constructor returns, so the constructor cannot use it;
     * logOut and loadUserInfo do.
     */
    @Inject AnalyticsService analyticsService;
}
