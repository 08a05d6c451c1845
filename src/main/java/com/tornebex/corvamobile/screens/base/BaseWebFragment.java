/*
 * Hosts a TornebexWebView in a fragment that shares the host activity's MainViewModel. onAttach
 * injects dependencies, and onCreateView inflates and binds the layout once. onViewCreated asks
 * the subclass to load content whenever the web view reports no loaded page. The first
 * onViewCreated also installs the web view's state listener, a login observer and a connectivity
 * receiver. onDetach unregisters that receiver and destroys the web view.
 */
package com.tornebex.corvamobile.screens.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.NetworkChangeReceiver;
import com.tornebex.corvamobile.views.TornebexWebView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Base for fragments that show a TornebexWebView; subclasses supply initView and loadContent. The
 * root view is inflated once and kept, so the loaded page survives the fragment's view being
 * destroyed and recreated.
 */
public abstract class BaseWebFragment extends Fragment implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    LoginRepository loginRepository;
    @Inject
    protected ApiManager apiManager;
    @Inject
    public MainViewModel viewModel;
    @Inject
    AssetsRepository assetsRepository;
    @BindView(R.id.web_loadingProgressWheel)
    public ProgressBar progressWheel;
    @BindView(R.id.web_webContent)
    public TornebexWebView tornebexWebView;
    /**
     * Guards the one-time setup in onViewCreated and stays false afterwards, so the listener,
     * observer and receiver are not added again when the kept view is shown again.
     */
    boolean isFirstLoad = true;
    /**
     * Set in the first onViewCreated and cleared in onDetach; null means nothing is registered,
     * which onDetach checks.
     */
    protected NetworkChangeReceiver networkChangeReceiver;

    public View view;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Replaces the injected MainViewModel with the instance scoped to the host activity, so
        // every fragment in that activity shares one view model; the login observer and
        // getViewModel use this one.
        viewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDetach() {
        if (networkChangeReceiver != null) {
            // Runs before super.onDetach, while getContext() still returns the host the receiver
            // was registered with.
            getContext().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        // tornebexWebView is still null if onCreateView never bound the layout.
        if (tornebexWebView != null) {
            tornebexWebView.removeAllViews();
            tornebexWebView.destroy();
        }
        super.onDetach();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and runs initView; later calls return the same view,
        // whose web view still holds its page.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            initView(view);
        }

        return this.view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Also runs whenever the view is recreated, so content is requested again through the
        // subclass if the web view still reports no loaded page.
        if (!tornebexWebView.pageLoaded) {
            loadContent();
        }

        if (!isFirstLoad) {
            return;
        }
        tornebexWebView.setOnStateChangedListener(new BaseWebContentListeners(assetsRepository, view, viewModel, null, progressWheel));
        setObservers();

        // On reconnect, reloads the current URL, but only once a page has loaded; going offline
        // does nothing.
        networkChangeReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.ConnectivityChangeListener() {
            @Override
            public void onOnline() {
                if (tornebexWebView.pageLoaded) {
                    loadUrlToWebView(tornebexWebView.getUrl());
                }
            }

            @Override
            public void onOffline() {
            }
        });

        getContext().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isFirstLoad = false;
    }

    @Override
    public void onDestroyView() {
        if (view != null) {
            // Detaches the kept view from its old container so the next onCreateView can return it
            // into a new one, since a view that still has a parent cannot be added again;
            // removeAllViews clears every child of that container.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    /**
     * A subclass may return another layout, but it must contain web_loadingProgressWheel and
     * web_webContent with matching types, or binding throws.
     */
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.fragment_web;
    }

    protected abstract void initView(View view);

    protected abstract void loadContent();

    protected MainViewModel getViewModel() {
        return this.viewModel;
    }

    protected void loadUrlToWebView(String url) {
        // Shows the wheel but never hides it; the wheel is also handed to the state listener set
        // in onViewCreated.
        showProgressWheel();
        tornebexWebView.loadUrlToWebview(url);
    }

    private void setObservers() {
        // Observed with the fragment as lifecycle owner; a false value logs out and removes this
        // fragment's observers so the redirect runs once. It then starts LoginActivity in a
        // cleared task and finishes the host.
        viewModel.isLoggedIn.observe(this, isLoggedIn -> {
            if (!isLoggedIn) {
                viewModel.logOut();
                viewModel.isLoggedIn.removeObservers(this);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    protected void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    protected void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }
}
