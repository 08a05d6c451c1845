/*
 * Shows the splash layout for one second, then routes the user. A logged-in user goes to the main
 * screen. Otherwise the activity fetches the login cover settings and opens the login screen with
 * whatever cover image and link it found. When Utils.isRootOrEmulator() returns true, the activity
 * finishes before setting any layout. Both routes finish this activity, so it does not stay on the
 * back stack.
 */
package com.tornebex.corvamobile.screens.startup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.LoginCoverItem;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.util.Utils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class SplashActivity extends DaggerAppCompatActivity {

  @Inject
  LoginRepository loginRepository;

  @Inject
  ApiService apiService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (Utils.isRootOrEmulator()){
      finish();
      return;
    }

    if(!Utils.isTablet(this)) {
      // Phones are locked to portrait, while tablets keep the orientation the system chooses.
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.activity_splash);

    // The no-argument Handler posts to the looper of the thread running onCreate, so the check
    // runs there after 1000 ms, once the injected fields are set.
    new Handler().postDelayed(() -> {
      if (!loginRepository.isLoggedIn())
        apiService.getLoginCover().enqueue(new ResponseCallback<List<LoginCoverItem>>(loginRepository) {
          @Override
          public void onResponse(Call<List<LoginCoverItem>> call, ResponseWrapper<List<LoginCoverItem>> response) {
            // An error has already gone through onFailure, which opened the login screen.
            if (response.getApiException() != null)
              return;
            // Both values stay null when the data is null or has no matching key. If several items
            // share a key, the last one wins.
            String backgroundImageUrl = null;
            String linkUrl = null;
            if (response.getResponseData() != null)
              for (LoginCoverItem item : response.getResponseData()) {
                if (item.key == LoginCoverItem.Key.mobile_login_page)
                  backgroundImageUrl = item.value;
                if (item.key == LoginCoverItem.Key.mobile_login_redirect)
                  linkUrl = item.value;
              }
            launchLoginActivity(backgroundImageUrl, linkUrl);
          }

          @Override
          public void onFailure(Call<List<LoginCoverItem>> call, TornebexApiException exception) {
            // A failed request still opens the login screen, only without a cover image or link.
            launchLoginActivity(null, null);
          }
        });
      else launchMainActivity();
    }, 1000);
  }

  private void launchMainActivity() {
    startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
    finish();
  }

  private void launchLoginActivity(String backgroundImageUrl, String linkUrl) {
    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
    intent.putExtra("EXTRA_COVER_IMAGE_URL", backgroundImageUrl);
    intent.putExtra("EXTRA_COVER_LINK", linkUrl);
    startActivity(intent);
    finish();
  }
}
