/*
 * Base fragment built on AnalyticsFragment, so it inherits the screen timing reports. On top of
 * that it adds injection on attach, a ViewModel supplied by the subclass, hiding the keyboard on
 * pause, and the injector role for nested fragments.
 */
package com.tornebex.corvamobile.screens.base;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.di.ViewModelProviderFactory;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment<T extends ViewModel> extends AnalyticsFragment implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    ViewModelProviderFactory viewModelFactory;

    public abstract T getViewModel();
    private T viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes first, so the analytics service inherited from AnalyticsFragment and the
        // ViewModel factory are set before getViewModel runs.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        this.viewModel = this.getViewModel();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before super.onPause, which goes on to send AnalyticsFragment's
        // disappear report.
        hideKeyboard();
        super.onPause();
    }

    /**
     * Does nothing when the fragment has no activity or view: the null check throws and the
     * exception is ignored.
     */
    protected void hideKeyboard() {
        try {
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getView()).getWindowToken(), 0);
        } catch (NullPointerException ignore) {}
    }

    protected ViewModelProviderFactory viewModelProviderFactory() {
        return viewModelFactory;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
