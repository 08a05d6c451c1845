/*
 * Shows the signed-in user's avatar, full name and email from a UserInfo passed in the fragment
 * arguments under EXTRA_USER_INFO, and wires its rows to open settings, navigate to the feed, call
 * support or sign out. It keeps its own ProfileInfoViewModel but also takes the activity-scoped
 * MainViewModel, so the back button it hides on resume is the one the activity's other screens
 * share. The view is inflated and set up once per fragment instance and reused on later
 * onCreateView calls.
 */
package com.tornebex.corvamobile.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

public class ProfileInfoFragment extends BaseFragment<ProfileInfoViewModel> {

    public final static String EXTRA_USER_INFO = "EXTRA_USER_INFO";

    @BindView(R.id.profile_imageView) CircleImageView profileImage;
    @BindView(R.id.profile_userNameText) TextView userNameText;
    @BindView(R.id.profile_companyTitleText) TextView userCompanyTitle;
    @BindView(R.id.profile_settingsLayout) View settings;
    @BindView(R.id.profile_feedLayout) View feedView;
    @BindView(R.id.profile_callSupportLayout) View callSupport;
    @BindView(R.id.profile_signOutLayout) View signOut;
    @BindView(R.id.actionBarProfile_closeButton) ImageButton buttonClose;

    @Inject
    ViewModelProviderFactory viewModelProviderFactory;

    @Inject
    LoginRepository repository;

    private View view;
    private UserInfo userInfo;
    private MainViewModel mainViewModel;

    @Override
    public ProfileInfoViewModel getViewModel() {
        // Scoped to this fragment and built by the injected factory, unlike the MainViewModel
        // taken from the activity in onAttach.
        return new ViewModelProvider(this, viewModelProviderFactory).get(ProfileInfoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Reusing the cached view keeps the ButterKnife binding and the listeners set in initView
        // from being applied more than once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_profile, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onResume, so mainViewModel is set before onResume
        // uses it; the activity scope yields the same instance the activity holds.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainViewModel.setBackVisible(false);
    }

    private void initView() {
        // The arguments must carry a UserInfo under EXTRA_USER_INFO; the avatar and text lines
        // below read its fields directly.
        userInfo = (UserInfo) (getArguments().getSerializable(EXTRA_USER_INFO));
        buttonClose.setVisibility(View.GONE);

        signOut.setOnClickListener(v -> logOut());
        settings.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        // Navigates to action_feed through the navigation controller found from the clicked view.
        feedView.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_feed));

        callSupport.setOnClickListener(v -> {
            Utils.callSupport(getContext());
        });

        Utils.loadAvatar(getContext(), Utils.getFullName(userInfo), userInfo.profile_photo, profileImage);
        userNameText.setText(userInfo.getFullName());
        userCompanyTitle.setText(userInfo.email);
    }

    @Inject
    AnalyticsService analyticsService;

    /**
     * Logs out without calling MainViewModel.logOut, so that view model's isLoggedIn stays true.
     * The login screen opens with NEW_TASK and CLEAR_TASK, which clears existing activities so
     * that back cannot return to signed-in screens; the main screen finishes at once, so that it
     * does not sign out a second time.
     */
    public void logOut() {
        // Analytics, Intercom and the socket service are shut down before the repository's own
        // logout, the same steps MainViewModel.logOut takes in a different order.
        analyticsService.signOut();
        Intercom.client().logout();

        TornebexApplication.sharedInstance().stopSocketService();

        repository.logOut();
        Intent startIntent = new Intent(getContext(), LoginActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startIntent);
        getActivity().finish();
    }
    
}
