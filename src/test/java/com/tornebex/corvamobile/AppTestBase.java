package com.tornebex.corvamobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.views.ProgressButton;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Starts the app as Android does (TornebexApplication, then the launcher SplashActivity) against
 * the stand-in server, and follows it from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.shared();
        server.reset();
    }

    private final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();

    /**
     * What Android does and Robolectric leaves out: it installs the providers the manifest names
     * (lifecycle-process's lets ProcessLifecycleOwner report foreground and background), and the
     * device has an ANDROID_ID.
     */
    @Before
    public void setUpDevice() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71b04d88");
    }

    /** Each test ends with the app left: ProcessLifecycleOwner, one for the process, counts started activities. */
    @After
    public void leaveApp() {
        moveAppToBackground();
    }

    /** The user leaves the app (home): the started activities pause and stop, then the app is in the background. */
    protected void moveAppToBackground() {
        for (ActivityController<?> controller : controllers.values()) {
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The user comes back to the app, to the given activity. */
    protected void returnToApp(Activity activity) {
        controllers.get(activity).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Something comes over the app for a second and goes (a see-through screen, a system dialog):
     * the resumed activities pause without stopping, then the given one resumes.
     */
    protected void coverAndUncover(Activity activity) {
        for (ActivityController<?> controller : controllers.values()) {
            if (((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
        // ProcessLifecycleOwner reports the pause 700 ms after the last activity paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controllers.get(activity).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper, moving its clock on as real time passes (so the app's timers and the
     * network keep their order, as on a device), until the condition holds; fails after 20 s.
     */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long last = System.currentTimeMillis();
        long end = last + 20_000;
        while (System.currentTimeMillis() < end) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(now - last, 1)));
            last = now;
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /**
     * The user leaves a screen that has just sent its request, before the answer is handled: the
     * main thread's tasks run one at a time until the request is out, the answer is given a
     * second to arrive, and the way back runs at once, ahead of it; then the answer is handled.
     */
    protected void leaveBeforeTheAnswer(BooleanSupplier sent, Runnable back, FragmentManager host) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!sent.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for the request");
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Thread.sleep(1000);
        back.run();
        host.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app keeps each main-API answer for a second (TornebexAppModule's Cache-Control
     * max-age=1); a user who comes back to a screen later sees the server's new state.
     */
    protected void waitOutAnswerCache() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Empties the hosts file the app's JVM reads, but for localhost, until google.com no longer resolves. */
    protected List<String> takeNetworkAway() throws Exception {
        Path file = Path.of(System.getProperty("jdk.net.hosts.file"));
        List<String> hosts = Files.readAllLines(file);
        Files.write(file, hosts.stream().filter(l -> l.matches(".*\\slocalhost\\b.*")).collect(Collectors.toList()));
        waitUntil("google.com to stop resolving", () -> !resolves("google.com"));
        return hosts;
    }

    protected void bringNetworkBack(List<String> hosts) throws Exception {
        Files.write(Path.of(System.getProperty("jdk.net.hosts.file")), hosts);
        waitUntil("google.com to resolve", () -> resolves("google.com"));
    }

    private static boolean resolves(String name) {
        try {
            InetAddress.getByName(name);
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Waits until the app starts an activity, checks it is the expected one and starts it.
     */
    protected <T extends Activity> T follow(Class<T> activityClass) {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        if (!next[0].getComponent().getClassName().equals(activityClass.getName())) {
            fail("Expected " + activityClass.getName() + ", the app started " + next[0]);
        }
        return launch(activityClass, next[0]);
    }

    /**
     * The launcher's start: the splash screen, then the screen it opens.
     */
    protected <T extends Activity> T startApp(Class<T> expected) {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return follow(expected);
    }

    /**
     * Signs in through the login screens with email and password, and returns the main screen once
     * it has loaded the user.
     */
    protected MainActivityNew signIn(String email, String password) {
        enterPassword(email, password);
        MainActivityNew main = follow(MainActivityNew.class);
        waitUntil("the user to load", () -> mainViewModel(main).userInfo.getValue() != null);
        // Half a second after the main screen resumes, it asks a signed-in user about the biometric
        // lock (BiometricActivity): that question is out before the user goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** From the start, enters the email, then the password, and taps sign in. */
    protected LoginActivity enterPassword(String email, String password) {
        LoginActivity login = startApp(LoginActivity.class);
        typeText(login, R.id.logIn_emailEditText, email);
        click(login, R.id.logIn_signInButton);
        waitUntil("the password screen", () -> isShown(login, R.id.signIn_passwordEditText));
        typeText(login, R.id.signIn_passwordEditText, password);
        click(login, R.id.signIn_signInButton);
        return login;
    }

    /**
     * Chooses the picker's option, and answers the activity it starts with a file the user picked
     * (written here); returns the request.
     */
    protected Intent answerPicker(Activity activity, int option, String name, String content) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
        File picked = new File(activity.getCacheDir(), name);
        Files.write(picked.toPath(), content.getBytes());
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** Sends a message through the page's bridge (androidInterface.notify), as the web page does. */
    protected static void bridge(WebView web, String message) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("androidInterface");
        Method notify = bridge.getClass().getMethod("notify", String.class);
        notify.setAccessible(true);
        notify.invoke(bridge, message);
    }

    /** The analytics events of this name the service received, of one session or (null) all. */
    protected List<JsonObject> events(String name, String session) {
        return server.store().records("analytics_events").stream()
                .filter(e -> e.get("event").getAsString().equals("Mobile App - " + name))
                .filter(e -> session == null || session.equals(prop(e, "sessionId")))
                .collect(Collectors.toList());
    }

    protected static String prop(JsonObject event, String name) {
        return event.getAsJsonObject("properties").get(name).getAsString();
    }

    protected MainViewModel mainViewModel(MainActivityNew main) {
        return new ViewModelProvider(main).get(MainViewModel.class);
    }

    protected void typeText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        if (view instanceof ProgressButton) {
            // The tap lands on the button inside.
            view = view.findViewById(R.id.progress_button);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
