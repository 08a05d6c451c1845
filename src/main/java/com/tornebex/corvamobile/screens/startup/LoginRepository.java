/*
 * Keeps the login session in the application's SharedPreferences and runs the login-related API
 * calls. Each call returns a fresh MutableLiveData that its Retrofit callback sets once. A
 * successful login stores the email, the password, the JWT, the refresh token and the logged-in
 * flag. A failed login clears the flag and the stored password but keeps the email. The public
 * isLoggedIn LiveData mirrors the stored flag: setLoggedIn and every isLoggedIn() read refresh it.
 * The static token helpers reach preferences through the application singleton, so they work
 * without a repository instance.
 */
package com.tornebex.corvamobile.screens.startup;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.api.AuthSchemasResponse;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.models.api.ForgotPasswordRequest;
import com.tornebex.corvamobile.models.api.UserCredentialsModel;
import com.tornebex.corvamobile.models.api.UserTokenRequest;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.util.BiometricAuthUtil;
import com.tornebex.corvamobile.util.WidgetUpdater;

import io.intercom.android.sdk.Intercom;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class LoginRepository {
    /**
     * Preference keys. Every method here reads and writes them through the application's
     * getSharedPreferences.
     */
    private final static String PREFS_EMAIL = "USER_EMAIL";
    private final static String PREFS_PASSWORD = "USER_PASSWORD";
    private final static String PREFS_JWT = "USER_JWT";
    private final static String PREFS_REFRESH = "USER_REFRESH_TOKEN";
    private final static String PREFS_LENGTH_UNITS = "USER_LENGTH_UNITS";
    private final static String PREFS_DENSITY_UNITS = "USER_DENSITY_UNITS";
    private final static String PREFS_IS_LOGGED_IN = "USER_IS_LOGGED_IN";

    /**
     * Starts false until isLoggedIn() or setLoggedIn updates it. Both use setValue, so they must
     * be called on the main thread.
     */
    public MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>(false);

    private ApiService apiService;
    private SharedPreferences preferences;

    @Inject
    public LoginRepository(ApiService apiService, TornebexApplication application) {
        this.apiService = apiService;
        this.preferences = application.getSharedPreferences();
    }

    /**
     * putString with null removes the key, so after logOut getJwt returns null, the same as when
     * nothing was ever stored.
     */
    public static void saveJwt(String jwt) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putString(PREFS_JWT, jwt);
        editor.apply();
    }

    /**
     * Null when no refresh token was stored or after logOut cleared it.
     */
    public static String getRefreshToken() {
        return TornebexApplication.sharedInstance().getSharedPreferences().getString(PREFS_REFRESH, null);
    }

    public static void saveRefreshToken(String token) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putString(PREFS_REFRESH, token);
        editor.apply();
    }

    public static String getJwt() {
        return TornebexApplication.sharedInstance().getSharedPreferences().getString(PREFS_JWT, null);
    }

    /**
     * Synchronized on the repository and guarded by the stored flag, so a second call, or a call
     * after a failed login, returns without side effects.
     */
    public void logOut() {
        synchronized (this) {
            if(!isLoggedIn()) {
                return;
            }
            // The Intercom logout and the flag come first, then the tokens, then the password. The
            // email is written back from getSaved, so later getSaved calls still return it.
            Intercom.client().logout();
            setLoggedIn(false);

            saveJwt(null);
            saveRefreshToken(null);

            saveCredentials(getSaved().getEmail(), null);

            // Only on API 30 (R) and newer are the biometric state reset and the app marked as
            // locked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricAuthUtil.setBiometricAuthState(TornebexApplication.sharedInstance().getApplicationContext(), BiometricAuthUtil.BIOMETRIC_STATE_NOT_CONFIGURED);
                TornebexApplication.sharedInstance().isAppLocked = true;
            }

            // Widgets refresh last, once all stored state reflects the logout.
            WidgetUpdater.updateAllWidgets();
        }

    }

    /**
     * Reads the flag from storage on every call and pushes it into the LiveData, so observers are
     * notified even if the value did not change. It defaults to false when the key was never
     * written.
     */
    public boolean isLoggedIn() {
        SharedPreferences sp = TornebexApplication.sharedInstance().getSharedPreferences();
        isLoggedIn.setValue(sp.getBoolean(PREFS_IS_LOGGED_IN, false));
        return isLoggedIn.getValue();
    }

    /**
     * Either field is null when it is not stored. After logOut or a failed login, the password is
     * null while the email remains.
     */
    public UserCredentialsModel getSaved() {
        UserCredentialsModel creds = new UserCredentialsModel();

        SharedPreferences sp = TornebexApplication.sharedInstance().getSharedPreferences();
        creds.setEmail(sp.getString(PREFS_EMAIL, null));
        creds.setPassword(sp.getString(PREFS_PASSWORD, null));

        return creds;
    }

    /**
     * The stored string must match a constant name exactly or valueOf throws
     * IllegalArgumentException. With nothing stored, the default ft is used.
     */
    public UserInfo.Length getUserUnitsLeght() {
        UserInfo.Length defaultValue = UserInfo.Length.ft;
        return UserInfo.Length.valueOf(TornebexApplication.sharedInstance().getSharedPreferences().getString(PREFS_LENGTH_UNITS, defaultValue.name()));
    }

    public UserInfo.Density getUserUnitsDensity() {
        UserInfo.Density defaultValue = UserInfo.Density.ppg;
        return UserInfo.Density.valueOf(TornebexApplication.sharedInstance().getSharedPreferences().getString(PREFS_DENSITY_UNITS, defaultValue.name()));
    }

    private void saveCredentials(String email, String password) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putString(PREFS_EMAIL, email);
        editor.putString(PREFS_PASSWORD, password);
        editor.apply();
    }

    /**
     * Writes both units with toString, and the getters above parse them back with valueOf.
     */
    private void saveUnitSettings(UserInfo.UnitSystem unitSystem) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putString(PREFS_DENSITY_UNITS, unitSystem.density.toString());
        editor.putString(PREFS_LENGTH_UNITS, unitSystem.length.toString());
        editor.apply();
    }

    /**
     * apply writes to disk in the background, but the in-memory preferences and the LiveData
     * change at once, so readers see the new value straight away.
     */
    private void setLoggedIn(boolean loggedIn) {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putBoolean(PREFS_IS_LOGGED_IN, loggedIn);
        editor.apply();
        isLoggedIn.setValue(loggedIn);
    }

    // region Login and Authentification
    public MutableLiveData<ResponseWrapper<AuthToken>> loginWithEmailAndPassword(String email, String password) {
        UserCredentialsModel creds = new UserCredentialsModel();
        creds.setEmail(email);
        creds.setPassword(password);

        return login(creds, null);
    }

    /**
     * Token logins carry no password, so a successful one stores a null password next to the
     * email.
     */
    public MutableLiveData<ResponseWrapper<AuthToken>> loginWithUserToken(String email, String userToken, String type) {
        UserCredentialsModel creds = new UserCredentialsModel();
        creds.setToken(userToken);
        creds.setEmail(email);

        return login(creds, type);
    }

    public MutableLiveData<ResponseWrapper<AuthSchemasResponse>> getLoginSchemas(String email) {
        MutableLiveData<ResponseWrapper<AuthSchemasResponse>> schemas = new MutableLiveData<>();

        apiService.authentificationSchemas(email, true).enqueue(new ResponseCallback<AuthSchemasResponse>(this) {
            @Override
            public void onResponse(Call<AuthSchemasResponse> call, ResponseWrapper<AuthSchemasResponse> response) {
                // A non-empty list is passed through. A null body or an empty list falls back to
                // the built-in password schema, so a successful call always gives the caller at
                // least one schema.
                if (response.getResponseData() != null &&
                        response.getResponseData().getList() != null &&
                        !response.getResponseData().getList().isEmpty()) {
                    schemas.setValue(response);
                } else {
                    schemas.setValue(new ResponseWrapper<>(AuthSchemasResponse.getPasswordSchema()));
                }
            }

            @Override
            public void onFailure(Call<AuthSchemasResponse> call, TornebexApiException exception) {
                // Client errors in 400–499 also fall back to the password schema; for example, a
                // 404 yields the password schema. Any other code, such as 503, reaches the caller
                // as an error wrapper.
                if (exception.getCode() >= 400 && exception.getCode() < 500) {
                    schemas.setValue(new ResponseWrapper<>(AuthSchemasResponse.getPasswordSchema()));
                } else {
                    schemas.setValue(new ResponseWrapper<>(exception));
                }
            }
        });

        return schemas;
    }


    public MutableLiveData<ResponseWrapper<Boolean>> recoverPassword(String email) {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.email = email;

        MutableLiveData<ResponseWrapper<Boolean>> token = new MutableLiveData<>();

        apiService.recoverPassword(forgotPasswordRequest).enqueue(new ResponseCallback<Map<String, Object>>(this) {
            @Override
            public void onResponse(Call<Map<String, Object>> call, ResponseWrapper<Map<String, Object>> response) {
                // Any non-null body counts as success whatever it holds. A null body yields false,
                // not an error.
                if (response.getResponseData() != null) {
                    token.setValue(new ResponseWrapper<>(true));
                } else {
                    token.setValue(new ResponseWrapper<>(false));
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, TornebexApiException exception) {
                token.setValue(new ResponseWrapper<>(exception));
            }
        });

        return token;
    }

    /**
     * Shared by both public login methods, which differ only in the credentials they fill and the
     * auth type they pass.
     */
    private MutableLiveData<ResponseWrapper<AuthToken>> login(UserCredentialsModel creds, String authType) {
        MutableLiveData<ResponseWrapper<AuthToken>> token = new MutableLiveData<>();

        apiService.login(new UserTokenRequest(creds, authType)).enqueue(new ResponseCallback<AuthToken>(this) {
            @Override
            public void onResponse(Call<AuthToken> call, ResponseWrapper<AuthToken> response) {
                // A null body is routed to onFailure with the wrapper's exception, so both failure
                // cases take one path.
                if(response.getResponseData() != null) {
                    // Everything is persisted before the LiveData is set, so an observer reacting
                    // to success already finds the JWT and the logged-in flag stored.
                    saveCredentials(creds.getEmail(), creds.getPassword());
                    saveJwt(response.getResponseData().jwt);
                    saveRefreshToken(response.getResponseData().refresh_token);
                    setLoggedIn(true);
                    token.setValue(response);
                    WidgetUpdater.updateAllWidgets();
                } else {
                    this.onFailure(call, response.getApiException());
                }
            }

            @Override
            public void onFailure(Call<AuthToken> call, TornebexApiException exception) {
                // Clearing the flag here means a later logOut returns early. The stored email is
                // kept while the password is nulled.
                token.setValue(new ResponseWrapper<>(exception));
                setLoggedIn(false);
                saveCredentials(creds.getEmail(), null);
            }
        });
        return token;
    }
    // endregion
}
