/*
 * Fetches the sign-in methods offered for an email address and reads the saved email. Both work by
 * delegating to the injected LoginRepository, and results arrive through the LiveData that the
 * repository returns.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.api.AuthSchemasResponse;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckLoginOptionsViewModel extends ViewModel {

  private LoginRepository loginRepository;
  private MutableLiveData<ResponseWrapper<AuthSchemasResponse>> data = new MutableLiveData<>();

  @Inject
  public CheckLoginOptionsViewModel(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  public MutableLiveData<ResponseWrapper<AuthSchemasResponse>> getAvailableLoginOptions(String email) {
    // Each call replaces the held LiveData with the repository's result, so observers must attach
    // to the returned object and not to an earlier one.
    data = loginRepository.getLoginSchemas(email);
    return data;
  }

  public String getEmailIfExists() {
    return loginRepository.getSaved().getEmail();
  }
}
