/*
 * Drives the sign-in screens against the test server from the shared base class. It checks the
 * region switch, the choice of sign-in method from the email's schemas, password and SSO sign-in,
 * help, and the password reset. Each test opens the login screen itself or through openSso and
 * acts on views by id. It waits for the asynchronous results, then checks views, shared
 * preferences, toasts, started intents and the records the server stored. pickEu and finishPage
 * idle the main looper after acting, so dialog clicks and web view callbacks have taken effect
 * before the caller asserts.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screens: region, options, password, SSO, help and forgot password. */
public class LoginTest extends AppTestBase {

    /**
     * Account for password sign-in; its device record is expected to carry user_id 2.
     */
    private static final String DAN = "dan.driller@acme-energy.example";
    /**
     * Account whose email has SSO schemas, so it gets provider buttons instead of a password
     * field; its SSO sign-in is expected to register user_id 6.
     */
    private static final String MARIA = "maria.santos@northfield.example";

    /** EU asks first (Cancel keeps US); then the main API and the web app are the EU ones. */
    @Test
    public void pickingEuMovesTheAppToTheEuHosts() {
        LoginActivity login = startApp(LoginActivity.class);
        assertEquals("US", text(login, R.id.region_textView));
        // The white label shows over the cover, above the white card.
        int[] region = new int[2], card = new int[2];
        View label = login.findViewById(R.id.region_switch_layout);
        label.getLocationInWindow(region);
        ((View) login.findViewById(R.id.logIn_emailEditTextInputLayout).getParent()).getLocationInWindow(card);
        // Location arrays hold x then y, so index 1 compares vertical positions: the label's
        // bottom edge must not pass below the card's top.
        assertTrue(region[1] + label.getHeight() <= card[1]);
        // BUTTON_NEGATIVE is the caution dialog's Cancel, which must leave the region unchanged.
        pickEu(login, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("US", text(login, R.id.region_textView));
        pickEu(login, DialogInterface.BUTTON_POSITIVE);
        assertEquals("EU", text(login, R.id.region_textView));

        // Signing in after the switch shows the choice carries through: the device record's host
        // and the web view's first URL must both use the EU hosts.
        MainActivityNew main = signIn(DAN, "Drill#2024");
        assertEquals("api.eu.acme.example", server.store().records("devices").get(0).get("host").getAsString());
        WebView web = main.findViewById(R.id.web_webContent);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app.eu.acme.example/"));
    }

    /** A valid email enables sign-in; the server's schemas choose the methods, none means password. */
    @Test
    public void theEmailsSchemasChooseTheSignInMethods() {
        LoginActivity login = startApp(LoginActivity.class);
        // A partial address keeps the progress button disabled; the full one typed next is what
        // enables it.
        typeText(login, R.id.logIn_emailEditText, "maria.santos@");
        assertFalse(login.findViewById(R.id.progress_button).isEnabled());
        typeText(login, R.id.logIn_emailEditText, MARIA);
        click(login, R.id.logIn_signInButton);
        // With schemas for this email, the Google and Microsoft buttons appear and the password
        // field stays hidden.
        waitUntil("the SSO options", () -> isShown(login, R.id.signIn_googleButton));
        assertTrue(isShown(login, R.id.signIn_microsoftButton));
        assertFalse(isShown(login, R.id.signIn_passwordEditTextInputLayout));
        ViewGroup others = login.findViewById(R.id.signIn_ssoOptionsLayout);
        // The last child of the options list is the extra schema's own button, labelled with its
        // name.
        assertEquals("Northfield Account", ((TextView) others.getChildAt(others.getChildCount() - 1)).getText().toString());

        // Back returns to the email step, so a second address can be tried in the same activity.
        click(login, R.id.signIn_backButton);
        typeText(login, R.id.logIn_emailEditText, "someone@elsewhere.example");
        click(login, R.id.logIn_signInButton);
        // An address with no schemas falls back to password sign-in, so the password field appears
        // and no provider button does.
        waitUntil("the password field", () -> isShown(login, R.id.signIn_passwordEditText));
        assertFalse(isShown(login, R.id.signIn_googleButton));
    }

    /** A wrong password is refused; the right one stores the tokens and registers the device. */
    @Test
    public void passwordSignInStoresTheTokensAndRegistersTheDevice() {
        // The lowercase first letter makes this password wrong, so the layout must show the
        // server's refusal as its error.
        LoginActivity login = enterPassword(DAN, "drill#2024");
        TextInputLayout password = login.findViewById(R.id.signIn_passwordEditTextInputLayout);
        waitUntil("the refusal", () -> password.getError() != null);
        assertEquals("Invalid email or password", password.getError().toString());

        typeText(login, R.id.signIn_passwordEditText, "Drill#2024");
        // Done on the keyboard signs in as the button does.
        ((TextView) login.findViewById(R.id.signIn_passwordEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Success moves on to the main screen, whose preferences must then hold the signed-in flag
        // and both tokens.
        MainActivityNew main = follow(MainActivityNew.class);
        SharedPreferences prefs = main.getSharedPreferences(Constants.SHARED_PREFS_BUNDLE, 0);
        assertTrue(prefs.getBoolean("USER_IS_LOGGED_IN", false));
        assertNotNull(prefs.getString("USER_JWT", null));
        assertNotNull(prefs.getString("USER_REFRESH_TOKEN", null));
        // Device registration finishes after the switch to the main screen, so it is awaited
        // rather than checked at once.
        waitUntil("the device to register", () -> !server.store().records("devices").isEmpty());
        JsonObject device = server.store().records("devices").get(0);
        assertEquals(2, device.get("user_id").getAsInt());
        // The registered push token must equal the Firebase instance token of the test
        // environment.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("token").getAsString());
        // The test ends only once the main view model has loaded the user, so the follow-up
        // loading after sign-in also completes.
        waitUntil("the user to load", () -> mainViewModel(main).userInfo.getValue() != null);
    }

    /** Google opens the provider's page; its redirect with a token signs the user in. */
    @Test
    public void ssoRedirectWithATokenSignsIn() throws Exception {
        // openSso taps the Google button for the SSO account and returns the SSO screen it
        // started.
        SSOLoginActivity sso = openSso();
        String authorize = shadowOf((WebView) sso.findViewById(R.id.web_webContent)).getLastLoadedUrl();
        // The authorize URL must name the API audience and the google-oauth2 connection picked by
        // the button.
        assertTrue(authorize.startsWith("https://sso-tenant.example/authorize?audience=https://api.acme.example/v1"));
        assertTrue(authorize.contains("&connection=google-oauth2&"));

        // The browser's part: the provider answers with a redirect to the app.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        // Redirects are not followed, so the provider's Location header, the app's callback URL
        // carrying the token, can be handed to the web view client.
        try (Response page = browser.newCall(new Request.Builder().url(authorize).build()).execute()) {
            finishPage(sso, page.header("Location"));
        }

        MainActivityNew main = follow(MainActivityNew.class);
        waitUntil("the user to load", () -> mainViewModel(main).userInfo.getValue() != null);
        // The loaded user must be the SSO account, and its device must be stored under user_id 6.
        assertEquals(MARIA, mainViewModel(main).userInfo.getValue().email);
        waitUntil("the device to register", () -> !server.store().records("devices").isEmpty());
        assertEquals(6, server.store().records("devices").get(0).get("user_id").getAsInt());
    }

    /** A token the server refuses tells the user and closes the SSO screen. */
    @Test
    public void ssoTokenRefusedClosesTheSsoScreen() {
        SSOLoginActivity sso = openSso();
        // A callback in the redirect's shape whose access_token the server refuses.
        finishPage(sso, "tornebex://sso-tenant.example/android/com.tornebex.corvamobile/callback#access_token=sso.forged");

        // The screen must finish with a toast and without queuing any other activity.
        waitUntil("the SSO screen to close", sso::isFinishing);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Help calls and writes to support; a password reset reaches the server, then the email screen is back. */
    @Test
    public void helpReachesSupportAndSendsAPasswordReset() {
        LoginActivity login = startApp(LoginActivity.class);
        click(login, R.id.logIn_helpButton);
        click(login, R.id.help_phoneButton);
        // The phone button dials rather than calls, so the intent is ACTION_DIAL with the tel URI.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+15550100000", call.getDataString());
        click(login, R.id.help_emailButton);
        // The email button starts a wrapper intent whose EXTRA_INTENT holds the SENDTO intent with
        // the support address and the subject.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Password recovery", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(login, R.id.help_forgotPasswordButton);
        // The recovery text carries link spans; its first URLSpan must be the support mailto
        // address.
        Spanned recover = (Spanned) ((TextView) login.findViewById(R.id.recoverPass_textView)).getText();
        assertEquals("mailto:support@mail.example", recover.getSpans(0, recover.length(), URLSpan.class)[0].getURL());
        typeText(login, R.id.recoverPass_emailEditText, DAN);
        // Recovering must store a password_resets record for the typed email, toast, and bring the
        // email step back.
        click(login, R.id.recoverPass_recoverButton);
        waitUntil("the email screen", () -> isShown(login, R.id.logIn_emailEditText));
        assertEquals("Password reset email has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals(DAN, server.store().records("password_resets").get(0).get("email").getAsString());
    }

    /**
     * Opens the region switch, picks EU, checks the caution dialog's message and presses the given
     * button. Idling the main looper lets the click's effects run before the caller reads the
     * region label.
     */
    private void pickEu(LoginActivity login, int button) {
        click(login, R.id.region_switch_layout);
        click(login, R.id.region_eu);
        AlertDialog caution = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(caution).getMessage().toString().startsWith("Please only select the EU Environment"));
        caution.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Typing the SSO account's email leads to the provider options; tapping Google starts
     * SSOLoginActivity, which follow returns.
     */
    private SSOLoginActivity openSso() {
        LoginActivity login = startApp(LoginActivity.class);
        typeText(login, R.id.logIn_emailEditText, MARIA);
        click(login, R.id.logIn_signInButton);
        waitUntil("the SSO options", () -> isShown(login, R.id.signIn_googleButton));
        click(login, R.id.signIn_googleButton);
        return follow(SSOLoginActivity.class);
    }

    /** The web view reports the page it ended on, as once a redirect has loaded. */
    private void finishPage(SSOLoginActivity sso, String url) {
        // Calls the client's onPageFinished directly with the URL, since Robolectric's web view
        // loads no pages itself; the looper is then idled so any work this posts runs.
        WebView web = sso.findViewById(R.id.web_webContent);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
