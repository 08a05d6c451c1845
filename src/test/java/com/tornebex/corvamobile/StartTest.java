/*
 * Checks both launcher outcomes: with no session, startApp lands on LoginActivity, whose intent
 * carries the cover image URL and cover link extras supplied by the server; after signIn, starting
 * MainActivityNew loads the signed-in user's info into its view model.
 */
package com.tornebex.corvamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.LoginActivity;

import org.junit.Test;

/**
 * The launcher routes a new user to the login screen with the cover the server offers, and a
 * signed-in user to the main screen.
 */
public class StartTest extends AppTestBase {

    @Test
    public void newUserLandsOnLoginWithTheServedCover() {
        LoginActivity login = startApp(LoginActivity.class);

        assertEquals("https://acme-bucket.s3.amazonaws.com/public/login-cover.png",
                login.getIntent().getStringExtra(LoginActivity.EXTRA_COVER_IMAGE_URL));
        // The link's exact value is not pinned, only that it is an https one.
        assertTrue(login.getIntent().getStringExtra(LoginActivity.EXTRA_COVER_LINK).startsWith("https://"));
        assertTrue(isShown(login, R.id.logIn_emailEditText));
    }

    @Test
    public void signedInUserLandsOnTheMainScreen() {
        signIn("dan.driller@acme-energy.example", "Drill#2024");

        MainActivityNew main = startApp(MainActivityNew.class);
        // userInfo is filled asynchronously, so it is awaited before its email is read.
        waitUntil("the user to load", () -> mainViewModel(main).userInfo.getValue() != null);
        assertEquals("dan.driller@acme-energy.example", mainViewModel(main).userInfo.getValue().email);
    }
}
