/*
 * Starts password recovery for an email address by passing it to the injected LoginRepository. It
 * returns the repository's LiveData, which carries a wrapped Boolean outcome.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.ActionLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForgotPasswordViewModel extends ViewModel {
  private LoginRepository loginRepository;
  private MutableLiveData<ResponseWrapper<Boolean>> data = new ActionLiveData<>();

    @Inject
    public ForgotPasswordViewModel(LoginRepository loginRepository) {
      this.loginRepository = loginRepository;
    }

  public MutableLiveData<ResponseWrapper<Boolean>> recoverPassword(String emailAddress) {
    // The caller should observe the returned LiveData for this request's result.
    return loginRepository.recoverPassword(emailAddress);
  }

}
