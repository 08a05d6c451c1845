/*
 * Holds sign-in screen state and runs sign-in for it. The public email field, set by the caller,
 * is read by both getToken and getTokenFromSSO, so it must be assigned before either is called.
 * Password and SSO token exchanges go through LoginRepository, the JWT is saved statically, and
 * push registration goes through ApiManager. buildSSOloginUrl makes the authorization address for
 * a connection.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.Secrets;
import com.tornebex.corvamobile.models.AppRegionManager;
import com.tornebex.corvamobile.models.api.AuthSchemasResponse;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignInViewModel extends ViewModel {
  public String email;
  public AuthSchemasResponse authSchemas;
  /**
   * A Boolean LiveData for callers to post loading state; this class never sets it.
   */
  public MutableLiveData<Boolean> loadingProcess = new MutableLiveData<>();
  private LoginRepository loginRepository;
  private ApiManager apiManager;
  private MutableLiveData<ResponseWrapper<AuthToken>> token = new MutableLiveData<>();

  @Inject
  public SignInViewModel(LoginRepository loginRepository, ApiManager apiManager) {
    this.loginRepository = loginRepository;
    this.apiManager = apiManager;
  }

  public MutableLiveData<ResponseWrapper<AuthToken>> getToken(String password) {
    // If email has not been assigned, null is passed on to the repository.
    token = loginRepository.loginWithEmailAndPassword(email, password);
    return token;
  }

  public MutableLiveData<ResponseWrapper<AuthToken>> getTokenFromSSO(String userToken) {
    // Uses the stored email, unlike SSOLoginViewModel, which takes the email as an argument.
    return loginRepository.loginWithUserToken(email, userToken, "auth0");
  }

  public void handleSSOresponseSuccess(String jwt) {
    LoginRepository.saveJwt(jwt);
  }

  public void registerForPushes(ContentResolver contentResolver) {
    // The device is registered only when the Firebase token and the device id are both non-null; a
    // null resolver leaves the id null, so registration is skipped.
    String firebaseToken = FirebaseInstanceId.getInstance().getToken();
    String androidId = null;
    if (contentResolver != null) {
      androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    if (firebaseToken != null && androidId != null) {
      apiManager.registerForPushNotifications(androidId, firebaseToken);
    }
  }

  public String buildSSOloginUrl(String provider) {

    String domain = "sso-tenant.example";
    String audience = "https://" + AppRegionManager.getAppRegion().getMainApiHost();
    audience += "/";
    String client_id = Secrets.AUTH0_CLIENT_ID();
    String redirect_uri = "tornebex://" + domain + "/android/com.tornebex.corvamobile/callback";
    String responseType = "token";
    String scope = "openid+profile+email";

    // The query is built by plain concatenation with no encoding, so callers must pass a provider
    // that needs no escaping.
    return "https://" + domain + "/authorize" +
        "?audience=" + audience + "v1" +
        "&client_id=" + client_id +
        "&connection=" + provider +
        "&redirect_uri=" + redirect_uri +
        "&response_type=" + responseType +
        "&scope=" + scope;
  }

}
