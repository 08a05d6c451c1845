/*
 * Shows a searchable, paged list of chat users and opens a conversation with the one tapped.
 * Typing in the search box sends a request through UserSearchViewModel. Responses come back as
 * UsersResponse events on the EventBus, which this fragment listens to between onStart and onStop,
 * and onMessageEvent puts them into a UsersListAdapter. With a blank search box,
 * EndlessScrollListener loads further pages, using the adapter's row count as the next offset,
 * while filtered results replace the rows. The view is inflated and wired once and then reused on
 * later onCreateView calls.
 */
package com.tornebex.corvamobile.screens.chat.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.channels.ConversationType;
import com.tornebex.corvamobile.models.chat.memberships.Membership;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.models.chat.users.UsersResponse;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSearchFragment extends BaseFragment<UserSearchViewModel> {

    @Inject UserSearchViewModel userSearchViewModel;
    @Inject MainViewModel mainViewModel;

    @BindView(R.id.channels_loadingProgressWheel)
    ProgressBar progressBar;
    @BindView(R.id.channels_listView)
    ListView listView;
    @BindView(R.id.channels_topLevelLayout)
    View topLevelLayout;
    @BindView(R.id.channels_searchCancel)
    TextView searchCancelTextView;
    @BindView(R.id.channels_searchEditText)
    EditText searchEditText;
    @BindView(R.id.channels_NoResultsTextView)
    TextView noResultsTextView;

    /**
     * Kept across onCreateView calls so that the bindings and the listeners set in initView are
     * created only once.
     */
    View view;
    /**
     * Created by the first response in onMessageEvent and null until then, which is why the
     * listeners check it before use.
     */
    private UsersListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_user_search, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        // Runs on every onCreateView, including when the cached view is returned.
        hideKeyboard();
        return view;
    }

    @Override
    public UserSearchViewModel getViewModel() {
        // Takes the view model from the fragment-scoped provider built with the base class's
        // factory and stores it over the injected instance, so the rest of the fragment uses the
        // provider's instance.
        userSearchViewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(UserSearchViewModel.class);
        return userSearchViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the hosting activity, so the back-control flag, chat channels and user info
        // are shared with the activity; this replaces the injected instance.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onPause() {
        this.hideKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the flag is applied again whenever this screen
        // comes back into view.
        mainViewModel.setBackVisible(true);
    }

    /**
     * Shows the wheel, hooks up the search box and cancel button, and then asks for the first page
     * of whatever the box holds; on first load it is blank, so this requests the full list from
     * offset 0.
     */
    protected void initView() {
        showProgressWheel();

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that spaces alone count as blank: typing "  " sends the full-list
                // request and hides the cancel button.
                String searchString = s.toString().trim();
                UserSearchFragment.this.userSearchViewModel.searchUsers(searchString, 0);
                // Old rows are dropped at once so they don't stay on screen while the new response
                // is pending.
                if(listAdapter != null) {
                    listAdapter.clear();
                }
                searchCancelTextView.setVisibility(searchString.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        searchCancelTextView.setOnClickListener((v) -> {
            // Setting the text to empty fires afterTextChanged above, which sends the full-list
            // request.
            searchEditText.setText("");
            hideKeyboard();
            searchCancelTextView.setVisibility(View.GONE);
            if(listAdapter != null) {
                listAdapter.clear();
            }
            setNoResultsVisible(false);
            // Moves focus off the search box onto the outer layout.
            topLevelLayout.requestFocus();
        });
        userSearchViewModel.searchUsers(searchEditText.getText().toString().trim(), 0);
    }

    private void showProgressWheel() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressWheel() {
        progressBar.setVisibility(View.GONE);
    }

    private void setNoResultsVisible(boolean visible) {
        noResultsTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread, which LiveData.setValue requires. An empty users list marks the
     * first page, so the adapter and both listeners are created only then. Later responses are
     * appended while the search box is blank and replace the rows otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UsersResponse usersResponse){
        List<User> users = userSearchViewModel.users.getValue();
        if(users.isEmpty()) {
            userSearchViewModel.users.setValue(usersResponse.items);
            listAdapter = new UsersListAdapter(getContext(), usersResponse.items);
            listView.setAdapter(listAdapter);
            listView.setOnScrollListener(new EndlessScrollListener());
            listView.setOnItemClickListener(
                    (AdapterView<?> parent, View view, int position, long id) -> {
                        User user = listAdapter.getItem(position);
                        // Pops this screen before navigating, so the chat screen takes its place
                        // on the back stack.
                        Navigation.findNavController(view).popBackStack();
                        Bundle bundle = null;
                        // Stays false unless a matching direct channel is found; if several match,
                        // the last one iterated wins, since the loop does not stop early.
                        boolean skipConversation = false;
                        if(mainViewModel.chatChannels.getValue() != null) {
                            for (Map.Entry<Channel, Membership> entry : mainViewModel.chatChannels.getValue().entrySet()) {
                                // A direct channel whose members include both the tapped user and
                                // the current user counts as an existing conversation. userInfo
                                // must hold a value here.
                                if (entry.getKey().type == ConversationType.DIRECT &&
                                    ArrayUtils.contains(entry.getKey().members, user.id) &&
                                    ArrayUtils.contains(entry.getKey().members, mainViewModel.userInfo.getValue().id)) {
                                    skipConversation = true;
                                    bundle = new Bundle();
                                    bundle.putSerializable(getResources().getString(R.string.argument_channel), entry.getKey());
                                    bundle.putSerializable(getResources().getString(R.string.argument_membership), entry.getValue());
                                }
                            }
                        }
                        // No existing direct channel, so the chat screen receives only the user,
                        // with no channel or membership.
                        if(!skipConversation){
                            bundle = new Bundle();
                            bundle.putSerializable(getResources().getString(R.string.argument_user), user);
                        }
                        Navigation.findNavController(view).navigate(R.id.navigation_chat_messages, bundle);
                    });
            hideProgressWheel();
        } else {
            if(searchEditText.getText().toString().trim().isEmpty()) {
                // The adapter holds the same list as users, so adding to it adds to both.
                users = userSearchViewModel.users.getValue();
                userSearchViewModel.users.setValue(users);
                listAdapter.addAll(usersResponse.items);
            } else {
                // A filtered request always starts from offset 0, so its response replaces the rows.
                listAdapter.clear();
                listAdapter.addAll(usersResponse.items);
            }
        }

        // Also runs after the first-page branch; an empty response leaves the adapter empty and
        // shows the no-results text.
        hideProgressWheel();
        setNoResultsVisible(listAdapter.isEmpty());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * Row count at the last time the list grew; a count above it means the requested page has
         * arrived.
         */
        private int previousTotal = 0;
        /**
         * True from sending a page request until the list grows, so repeated scroll callbacks at
         * the bottom send only one request.
         */
        private boolean loading = false;

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Scroll callbacks can fire before the first response creates the adapter, and an
            // empty list has no end to page from.
            if(listAdapter == null) return;
            if(listAdapter.getCount() == 0) return;

            // Example: previousTotal is 20 and a page of 20 arrives, so totalItemCount becomes 40,
            // previousTotal is set to 40 and loading is cleared.
            if(totalItemCount > previousTotal) {
                previousTotal = totalItemCount;
                loading = false;
            }
            // Load the next page only for the unfiltered list once the end is reached
            if(!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
                String search = searchEditText.getText().toString().trim();
                if(search.isEmpty()) {
                    // The offset is the number of rows already shown: with 40 rows and 8 visible,
                    // this fires once firstVisibleItem reaches 32 and asks for rows from 40.
                    userSearchViewModel.searchUsers(search, listAdapter.getCount());
                    loading = true;
                }
            }
        }
    }
}
