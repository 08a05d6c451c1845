/*
 * Base dialog fragment that injects its dependencies on attach and then asks the subclass for its
 * ViewModel. It reports screen appear and disappear events, with display time, to
 * AnalyticsService, and acts as the injector for nested fragments. Subclasses reach the injected
 * ViewModelProviderFactory through viewModelProviderFactory().
 */
package com.tornebex.corvamobile.screens.base;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseDialogFragment<T extends ViewModel> extends DialogFragment implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    ViewModelProviderFactory viewModelFactory;
    @Inject
    AnalyticsService analyticsService;

    public abstract T getViewModel();
    long appearTime;

    private T viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection happens before super.onAttach and before getViewModel, so a subclass building
        // its ViewModel can already use the injected factory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        this.viewModel = this.getViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsService.screenAppear(this.getClass().getSimpleName());
        this.appearTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        // Milliseconds since the last onResume, computed and sent before the superclass pause
        // runs.
        long displayTime = System.currentTimeMillis() - this.appearTime;
        analyticsService.screenDisappear(this.getClass().getSimpleName(), displayTime);
        super.onPause();
    }

    /**
     * Forces the soft keyboard hidden for the activity window and dismisses it from this
     * fragment's view. When there is no activity or view yet, the NullPointerException from the
     * null checks is caught and nothing happens.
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
