/*
 * Supports single sign-on. buildSSOloginUrl makes the authorization address to open for a chosen
 * connection, and getTokenFromSSO exchanges the user token that comes back for an AuthToken
 * through LoginRepository. handleSSOresponseSuccess stores a JWT, and registerForPushes registers
 * the device for push notifications through ApiManager. The methods share no state, so the caller
 * decides their order.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.Secrets;
import com.tornebex.corvamobile.models.AppRegionManager;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.ActionLiveData;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SSOLoginViewModel extends ViewModel {
  private LoginRepository loginRepository;
  private ApiManager apiManager;
  private MutableLiveData<ResponseWrapper<Boolean>> data = new ActionLiveData<>();

  @Inject
  public SSOLoginViewModel(LoginRepository loginRepository, ApiManager apiManager) {
    this.loginRepository = loginRepository;
    this.apiManager = apiManager;
  }

  public MutableLiveData<ResponseWrapper<AuthToken>> getTokenFromSSO(String emailAddress, String userToken) {
    // The provider name is fixed here; callers choose only the email and the user token.
    return loginRepository.loginWithUserToken(emailAddress, userToken, "auth0");
  }

  public void handleSSOresponseSuccess(String jwt) {
    // saveJwt is static on LoginRepository, so the injected instance plays no part.
    LoginRepository.saveJwt(jwt);
  }

  public void registerForPushes(ContentResolver contentResolver) {
    // Registration needs both the Firebase token and the device id; if either is null, or the
    // resolver is null, nothing is sent.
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
    // The audience is the scheme, the current region's main API host and a slash, with v1 appended
    // below, so it follows the app region at each call.
    String audience = "https://" + AppRegionManager.getAppRegion().getMainApiHost();
    audience += "/";
    String client_id = Secrets.AUTH0_CLIENT_ID();
    // The redirect uses the app's custom scheme, with the same domain and the package name in its
    // path.
    String redirect_uri = "tornebex://" + domain + "/android/com.tornebex.corvamobile/callback";
    String responseType = "token";
    String scope = "openid+profile+email";

    // Values are joined without URL encoding, so provider goes into the connection parameter
    // exactly as given, and the plus signs in scope act as encoded spaces.
    return "https://" + domain + "/authorize" +
        "?audience=" + audience + "v1" +
        "&client_id=" + client_id +
        "&connection=" + provider +
        "&redirect_uri=" + redirect_uri +
        "&response_type=" + responseType +
        "&scope=" + scope;
  }

}
