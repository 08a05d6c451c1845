/*
 * Shows the web app's pages signed in with the user's JWT and reports page events back to native
 * screens. init sets the web settings and zoom mode, writes the auth cookies, and installs a
 * client that reports page finish and main-frame errors. It also adds a download hook and a
 * JavaScript bridge named androidInterface, and registers on EventBus so a refreshed token
 * rewrites the cookies and reloads the page. Text messages from the page are decoded into calls on
 * a single OnStateChangedListener. The pageLoaded flag, set by the page's own message and cleared
 * on each full load, decides whether navigate reloads or asks the page to route in place.
 */
package com.tornebex.corvamobile.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornebex.corvamobile.Constants;
import com.tornebex.corvamobile.models.AppRegionManager;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.events.TokenRefreshedEvent;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.UrlBuilder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements DownloadListener itself, so download links reach the same listener as every other
 * page event.
 */
public class TornebexWebView extends WebView implements DownloadListener {
    private static int REQUEST_TIMEOUT = 100;

    private String initialUrl;
    private Asset asset;
    private TornebexWebView.OnStateChangedListener onStateChangedListener = null;
    /**
     * Becomes true only after the page sends "pageLoaded" through the bridge; onPageFinished never
     * sets it.
     */
    public boolean pageLoaded = false;
    /**
     * Created only in MANUAL_GESTURE zoom mode and null otherwise, which onTouchEvent checks
     * before using it.
     */
    private ScaleGestureDetector scaleGestureDetector;

    public TornebexWebView(Context context) {
        super(context);
        init();
    }

    public TornebexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void destroy() {
        // Pairs with the register call at the end of init. EventBus holds its subscribers
        // strongly, so skipping this keeps the view and its context reachable and still receiving
        // token events.
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can spot a pinch starting. While a pinch is in
        // progress, its result is returned and the event is withheld from WebView, so the page
        // does not also scroll. Once the pinch ends, events reach WebView again.
        if (Constants.zoomBehavior == Constants.ZoomBehavior.MANUAL_GESTURE && scaleGestureDetector != null) {
            boolean consume = scaleGestureDetector.onTouchEvent(event);

            if (scaleGestureDetector.isInProgress()) {
                return consume;
            }
        }

        return super.onTouchEvent(event);
    }

    private void init() {
        this.setLayerType(LAYER_TYPE_HARDWARE, null);

        this.setBackgroundColor(Color.TRANSPARENT);

        this.getSettings().setAllowContentAccess(true);
        this.getSettings().setAllowFileAccess(false);
        this.getSettings().setAllowFileAccessFromFileURLs(false);
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.getSettings().setBlockNetworkImage(false);
        this.getSettings().setBlockNetworkLoads(false);
        this.getSettings().setSupportZoom(false);
        this.getSettings().setBuiltInZoomControls(false);
        this.getSettings().setDisplayZoomControls(false);

        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setLoadsImagesAutomatically(true);
        this.getSettings().setSupportMultipleWindows(false);
        this.getSettings().setDatabaseEnabled(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setBlockNetworkLoads(false);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.setLayerType(LAYER_TYPE_HARDWARE, null);

        // Zoom is decided once, from the global Constants.zoomBehavior. Native mode turns on
        // WebView zoom, manual mode leaves it off and drives the page's own _android_zoom
        // functions instead, and any other value leaves zoom off.
        if (Constants.zoomBehavior == Constants.ZoomBehavior.ANDROID_DEFAULT) {
            this.getSettings().setSupportZoom(true);
            this.getSettings().setBuiltInZoomControls(true);
        } else if (Constants.zoomBehavior == Constants.ZoomBehavior.MANUAL_GESTURE) {
            scaleGestureDetector = new ScaleGestureDetector(getContext(), new PinchToZoomListener());
        }

        // Writing the cookies during construction means they are in place before any page load
        // requested through this view.
        pushTokenToLocalStorageIfNeeded();

        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every finished page load to turn off text selection and the
                // long-press callout inside the page.
                evaluateJavascript("document.documentElement.style.webkitUserSelect='none'", null);
                evaluateJavascript("document.documentElement.style.webkitTouchCallout='none'", null);

                // The view is made visible only when a listener is set; with no listener,
                // visibility is left as it was.
                if (onStateChangedListener != null) {
                    onStateChangedListener.onLoaded();
                    setVisibility(VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                Timber.d("ERROR: " + request.getUrl().toString() + " METHOD: " + request.getMethod());

                // Failures of images, scripts and other sub-resources are only logged; only a
                // failed main document reaches onError.
                if (onStateChangedListener != null && request.isForMainFrame()) {
                    onStateChangedListener.onError();
                }
            }
        });

        this.setDownloadListener( this );

        // Exposes JsInterface to page scripts as window.androidInterface; only methods annotated
        // @JavascriptInterface, here notify, are callable from the page.
        this.addJavascriptInterface(new JsInterface(), "androidInterface");

        EventBus.getDefault().register(this);
    }

    /**
     * Writes the current JWT into three cookies named authorization, authorization-qa and
     * authorization-staging. Each is scoped with a leading dot to the current region's web domain,
     * so subdomains receive it as well. Max-Age 31536000 seconds is 365 days, Secure limits the
     * cookie to HTTPS and HttpOnly hides it from page scripts. Each call overwrites the same three
     * cookies.
     */
    private void pushTokenToLocalStorageIfNeeded() {
        String apiTokenName = "authorization";

        String[] cookiesList = new String[]{
                apiTokenName,
                apiTokenName + "-qa",
                apiTokenName + "-staging",
        };

        for (String cookieName : cookiesList) {
            String token = String.format(
                    Locale.ENGLISH,
                    "%s=%s; Domain=.%s; Path=/; Max-Age=31536000; Secure; HttpOnly",
                    cookieName,
                    LoginRepository.getJwt(),
                    AppRegionManager.getAppRegion().getWebDomain());

            String domain = String.format(Locale.ENGLISH, "https://%s", AppRegionManager.getAppRegion().getWebDomain());

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(domain, token);
        }
    }

    /**
     * Returns null instead of throwing for a non-numeric id such as "abc", so listener callbacks
     * receive a null id.
     */
    private static Integer parseId(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /**
     * Each message is plain text: either an exact keyword such as "pageLoaded", or a prefix
     * followed by '#'-separated fields.
     */
    private class JsInterface {
        @JavascriptInterface
        public void notify(String message) {
            // WebView calls bridge methods on a background thread, so handling is posted to the UI
            // thread before it touches the listener or pageLoaded. A message that arrives while no
            // listener is set is dropped, and pageLoaded then stays false.
            post(() -> {
                if (onStateChangedListener == null) {
                    return;
                }

                Log.d("JS INTERFACE: ", message);

                if (message.equals("pageLoaded")) {
                    pageLoaded = true;
                    onStateChangedListener.onLoaded();
                } else if (message.equals("appMaximized")) {
                    onStateChangedListener.onMaximized();
                } else if (message.equals("appRestored")) {
                    onStateChangedListener.onMinimized();
                } else if (message.startsWith("goToAsset")) {
                    Integer assetId = null;
                    String assetType = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }
                    if (parts.length >= 3) {
                        assetType = parts[2];
                    }

                    onStateChangedListener.goToAsset(assetId, assetType);
                } else if (message.startsWith("goToWell#")) {
                    Integer assetId = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToWell(assetId);
                } else if (message.startsWith("goToRig#")) {
                    Integer assetId = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToRig(assetId);
                } else if (message.startsWith("goToPad#")) {
                    Integer assetId = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToPad(assetId);
                } else if (message.startsWith("goToFracFleet#")) {
                    Integer assetId = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToFracFleet(assetId);
                } else if (message.startsWith("goToDrilloutUnit#")) {
                    Integer assetId = null;

                    String[] parts = message.split("#");

                    if (parts.length >= 2) {
                        assetId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToDrillout(assetId);
                } else if (message.startsWith("goToAlert#")) {
                    Integer alertId = null;

                    String[] parts = message.split("#");

                    if (parts.length > 1) {
                        alertId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToAlert(alertId);
                } else if (message.startsWith("goToFeedItem#")) {
                    Integer feedItemId = null;

                    String[] parts = message.split("#");

                    if (parts.length > 1) {
                        feedItemId = parseId(parts[1]);
                    }

                    onStateChangedListener.goToFeedItem(feedItemId);
                } else if (message.startsWith("openFeedCommentInput")) {
                    // 20 is the length of "openFeedCommentInput", so the id is whatever follows
                    // the prefix. For example, "openFeedCommentInput42" gives 42, while "#42"
                    // fails to parse and the message is ignored.
                    String feedItemIdStr = message.substring(20);
                    try {
                        int feedItemId = Integer.parseInt(feedItemIdStr);
                        onStateChangedListener.createFeedComment(feedItemId);

                    } catch (NumberFormatException ex) {
                        // a malformed id is ignored
                    }
                } else if (message.equals("goToAlertDefinitions")) {
                    onStateChangedListener.goToAlertDefinitions();
                } else if (message.startsWith("disablePullToRefresh")) {
                    onStateChangedListener.disablePullToRefresh();
                } else if (message.startsWith("createInsight")) {
                    // For example, "createInsight#5" calls createInsight(5); with no '#' field, or
                    // a non-numeric one, nothing is called.
                    String[] parts = message.split("#");

                    if (parts.length > 1) {
                        try {
                            int pageId = Integer.parseInt(parts[1]);
                            onStateChangedListener.createInsight(pageId);

                        } catch (NumberFormatException ex) {
                            // a malformed id is ignored
                        }
                    }
                }
            });
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the cookie rewrite and the reload both
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onTokenRefreshed(TokenRefreshedEvent event) {
        Log.d("AUTH_I", "WEB_VIEW: Got token refreshed");
        pushTokenToLocalStorageIfNeeded();

        // Reloading the current URL makes the page pick up the new cookies; when nothing has been
        // loaded yet, there is nothing to reload.
        if (getUrl() != null) {
            loadUrlToWebview(getUrl());
        }
    }

    /**
     * Each full load made by this class goes through here. It stops any load in flight, records
     * the URL, and clears pageLoaded so navigate keeps doing full loads until the new page reports
     * itself ready.
     */
    public void loadUrlToWebview(String url) {
        Log.d("WEB CONTENT: ", url);

        stopLoading();

        pageLoaded = false;

        this.initialUrl = url;

        super.loadUrl(url);
    }

    public void navigate(AppSet appSet) {
        navigate(appSet, null);
    }

    /**
     * Chooses between a full load and in-page routing based on pageLoaded. Both paths build the
     * URL from the appSet, the asset last given to setAsset (null until then) and the optional
     * context string.
     */
    public void navigate(AppSet appSet, String context) {
        if (appSet == null) {
            return;
        }

        if (!pageLoaded) {
            // webview is not yet loaded, so just load the right appSet in the first place.
            loadUrlToWebview(UrlBuilder.buildAppSetUrl(appSet, asset, context));
        } else {
            // In-page routing keeps the current document, so the scroll position is reset by hand
            // and onLoaded fires right away instead of waiting for a page event.
            this.setScrollY(0);
            evaluateJavascript(String.format(Locale.ENGLISH, "window.navigateAppTo('%s')", UrlBuilder.buildAppSetUrl(appSet, asset, context)), null);

            if (onStateChangedListener != null) {
                onStateChangedListener.onLoaded();
            }
        }
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void refresh() {
        // Empties the current document through document.open/close and then reports onRefreshed;
        // no URL is reloaded here.
        evaluateJavascript("document.open();document.close()", null);

        if (onStateChangedListener != null) {
            onStateChangedListener.onRefreshed();
        }
    }

    public void setOnStateChangedListener(TornebexWebView.OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    private class PinchToZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Finger span at pinch start; every zoom factor is measured against it, not against the
         * previous scale event.
         */
        private float startSpan = 0;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            boolean result = super.onScaleBegin(detector);

            startSpan = detector.getCurrentSpan();

            // Tells the page a pinch has begun; the script's result is only logged.
            try {
                String js = "_android_zoom_start();";

                evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d("GESTURE", "_android_zoom_start(): " + value);
                    }
                });
            } catch (Exception ex) {
                Log.e("GESTURE", ex.getMessage());
            }

            return result;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            boolean result = true;

            try {
                // A zero start span would make the factor Infinity or NaN, so such pinches send
                // nothing to the page.
                if (startSpan == 0) {
                    return result;
                }

                // For example, fingers 200 px apart at the start and 300 px apart now give 1.5,
                // sent as "_android_zoom(1.5);".
                float factor = detector.getCurrentSpan() / startSpan;

                String js = "_android_zoom(" + String.valueOf(factor) + ");";

                evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d("GESTURE", "_android_zoom(" + String.valueOf(factor) + "): " + value);
                    }
                });
            } catch (Exception ex) {
                Log.e("GESTURE", ex.getMessage());
            }

            return result;
        }
    }

    /**
     * Ids are Integer, so a missing or malformed id in a page message arrives as null. Callbacks
     * driven by bridge messages run on the UI thread because notify posts them.
     */
    public interface OnStateChangedListener {
        void onLoaded();

        void onMaximized();

        void onMinimized();

        void onError();

        void onRefreshed();

        /**
         * The second argument carries the third '#' field of a goToAsset message, which may be any
         * text or null.
         */
        void goToAsset(Integer assetId, String assetStateWellId);

        void goToWell(Integer assetId);

        void goToRig(Integer assetId);

        void goToFracFleet(Integer assetId);

        void goToDrillout(Integer assetId);

        void goToPad(Integer assetId);

        void goToAlert(Integer alertId);

        void goToAlertDefinitions();

        void downloadFile(String url);

        void goToFeedItem(Integer feedItemId);

        void createFeedComment(Integer feedItemId);

        void disablePullToRefresh();

        void createInsight(Integer pageId);
    }


    public interface OnStateChangedListenerOld {
        void onLoaded();

        void onMaximized();

        void onMinimized();

        void onError();

        void onRefreshed();

        void goToAsset(Integer assetId, String assetStateWellId);

        void goToAlert(Integer alertId);

        void goToAlertDefinitions();

        void goToCreateAlertDefinition();

        void goToAlertDefinition(Integer alertId);

        void goToAlertDefinitionDashboard(Integer alertId, Integer dashboardId);

        void disablePullToRefresh();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is forwarded; user agent, content disposition, MIME type and length are
        // dropped. With no listener set, the download is ignored.
        if( onStateChangedListener != null ) {
            onStateChangedListener.downloadFile( url );
        }
    }
}
