package com.tornebex.corvamobile.screens.chat.channels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ChannelsListResponse;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.memberships.MembershipsListResponse;
import com.tornebex.corvamobile.models.chat.subscriptions.Notification;
import com.tornebex.corvamobile.models.chat.users.UsersResponse;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists direct conversations. Loading runs as a chain over the event bus: channels, then
 * memberships, then users, and then the view model builds the list.
 */
public class ChannelsListFragment extends BaseFragment<ChannelsListViewModel> {
    @BindView(R.id.channels_loadingProgressWheel)
    ProgressBar progressBar;
    @BindView(R.id.channels_listView)
    ListView listView;
    @Inject
    ChannelsListViewModel channelsListViewModel;
    @Inject
    MainViewModel mainViewModel;
    @BindView(R.id.channels_topLevelLayout)
    View topLevelLayout;
    @BindView(R.id.intercom_layout)
    ViewGroup intercomLayout;

    View view;
    private ChannelsListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so ButterKnife binds only once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_channels_list, container, false);
            ButterKnife.bind(this, view);
        }

        intercomLayout.setOnClickListener(v -> Intercom.client().displayMessenger());
        view.findViewById(R.id.channels_newConversation).setOnClickListener(v ->
                Navigation.findNavController(v).navigate(R.id.navigation_user_search));

        channelsListViewModel.conversations.observe(getViewLifecycleOwner(), (List<ChannelsListViewModel
                .Conversation>
                                                                                      conversations) -> {
            hideProgressWheel();
            // A null or empty update leaves the current adapter and list untouched.
            if (conversations != null && conversations.size() > 0) {
                // Each non-empty update gets a new adapter rather than changing the existing one's
                // data.
                listAdapter = new ChannelsListAdapter(
                        getContext(),
                        conversations);
                listView.setAdapter(listAdapter);

                listView.setOnItemClickListener((adapterView, listItemView, itemIndex, viewId) -> {
                    Bundle args = new Bundle();
                    args.putSerializable(getResources().getString(R.string.argument_channel), listAdapter.getItem
                            (itemIndex).channel);
                    args.putSerializable(getResources().getString(R.string.argument_membership), listAdapter
                            .getItem(itemIndex).membership);
                    Navigation.findNavController(view).navigate(R.id.navigation_chat_messages, args);
                });
            }
        });

        channelsListViewModel.loadChannels();
        showProgressWheel();

        return view;
    }

    @Override
    public ChannelsListViewModel getViewModel() {
        // Each call reassigns channelsListViewModel to the fragment-scoped instance, replacing the
        // injected one. Repeated calls on the same fragment return the same instance.
        channelsListViewModel = new ViewModelProvider(this, viewModelProviderFactory()).get(ChannelsListViewModel
                                                                                                    .class);
        return channelsListViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // MainViewModel is taken from the activity scope, so it is shared with the activity and
        // replaces the injected value.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onPause() {
        // As in ChatFragment: answers still due to this list are dropped when it leaves the
        // foreground, so they do not reach the next screen.
        channelsListViewModel.clearRequestQueue();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getViewModel() != null) {
            mainViewModel.setBackVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. Bus events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showProgressWheel() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * MAIN thread mode lets the handlers touch views and call LiveData.setValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelsLoaded(ChannelsListResponse response) {
        // With no channels the chain stops here, and memberships and users are never requested.
        if (response.items != null && response.items.size() > 0) {
            channelsListViewModel.channels = response.items;

            channelsListViewModel.loadMemberships();
        } else
            hideProgressWheel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembershipsLoaded(MembershipsListResponse response) {
        channelsListViewModel.memberships = response.items;
        channelsListViewModel.loadUsers();

        // Build chat channel data for main viewModel
        HashMap<Channel, Membership> chatChannelsMap = new HashMap<>();
        // Pairs are keyed by channel. If several memberships match one channel, the last one wins.
        for (Channel channel : channelsListViewModel.channels) {
            for (Membership membership : response.items) {
                if (channel.id.contentEquals(membership.channelId)) {
                    chatChannelsMap.put(channel, membership);
                }
            }
        }
        mainViewModel.chatChannels.setValue(chatChannelsMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersLoaded(UsersResponse response) {
        channelsListViewModel.users = response.items;
        // userInfo must already hold a value, because createConversationsList reads its id.
        channelsListViewModel.createConversationsList(mainViewModel.userInfo.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReceived(Notification msg) {
        // Any incoming chat notification restarts the whole chain from channels.
        channelsListViewModel.loadChannels();
    }
}
