/*
 * Shows a full-screen dialog that searches users page by page and hands the tapped user back to
 * its target fragment. Each edit of the search field calls search, which resets the page counter,
 * empties the adapter and requests page 0. loadUsers keeps an answer only if currentSearch and
 * page still match what it asked for; it then appends the rows, advances page and, after a full
 * page, installs EndlessScrollListener. That listener calls loadMoreUsers near the end of the
 * list, which removes the listener until the next answer arrives.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.tornebex.corvamobile.util.Utils;
import com.google.android.material.textfield.TextInputEditText;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Searchable, paged list of users; tapping a row returns the user to the target fragment under
 * EXTRA_SELECTED_USER. It shares its layout with FiltersSearchAssetFragment and leaves that
 * layout's asset-type radio group hidden.
 */
public class FiltersSearchUsersFragment extends DialogFragment implements HasAndroidInjector {
    /**
     * Returned by androidInjector(), so fragments inside this dialog can be injected through it.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    MainViewModel mainViewModel;
    @Inject
    ApiService apiService;
    /**
     * Passed to every ResponseCallback this dialog creates.
     */
    @Inject
    LoginRepository loginRepository;

    @BindView(R.id.postingRig_searchEdit)
    TextInputEditText searchEditText;
    @BindView(R.id.filters_dialogClearSearchButton)
    ImageButton buttonClear;
    @BindView(R.id.filters_dialogBackButton)
    ImageButton buttonBack;
    @BindView(R.id.postingRig_listView)
    ListView listView;
    @BindView(R.id.postingRig_noResultsView)
    TextView noResultsView;
    @BindView(R.id.postingRig_progress)
    ProgressBar progressBar;
    @BindView(R.id.filters_dialogSearchMarginView)
    View marginView;

    /**
     * Sent as the page size and compared with each answer's length: 20 users means another page
     * may follow, while 19 ends paging.
     */
    private static final int USERS_PER_PAGE = 20;

    /**
     * Cached so the layout is inflated, bound and set up only once, even if onCreateView runs
     * again.
     */
    private View view;
    /**
     * The search text shown and the next page to request for it. A response is used only if it
     * answers exactly that request, so late answers to an earlier search are dropped.
     */
    private String currentSearch = "";
    /**
     * Also names the page of the request in flight, because it only advances when an answer is
     * accepted.
     */
    private int page = 0;
    private UsersSearchListAdapter usersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_filters_search_asset, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before the views are built
        // in onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by now, so showKeyboard can set its soft input mode.
        showKeyboard();
    }

    @Override
    public int getTheme() {
        return R.style.FiltersSearchDialogTheme;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widens the dialog window to fill the screen whenever it resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private void initView() {
        // The adapter starts empty; search fills it with the first page.
        usersAdapter = new UsersSearchListAdapter(getContext(), new ArrayList<>());
        listView.setAdapter(usersAdapter);
        listView.setOnItemClickListener(
                (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                    UserInfo selectedUser = usersAdapter.getItem(position);
                    // The class in this Intent starts nothing; the Intent only carries the extra
                    // into the target's onActivityResult.
                    Intent intent = new Intent(getContext(), FeedFiltersFragment.class);
                    intent.putExtra(FeedFiltersFragment.EXTRA_SELECTED_USER, selectedUser);
                    // The opener must have set a target fragment, because getTargetFragment() is
                    // called without a null check.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    dismiss();
                });

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the list and loads the first page for the trimmed text.
                search(s.toString().trim());
            }
        });

        marginView.setOnClickListener(v -> dismiss());

        buttonBack.setOnClickListener(v -> dismiss());

        buttonClear.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which runs search("") and so reloads the
            // unfiltered first page.
            searchEditText.setText("");
            hideKeyboard();
            buttonClear.setVisibility(View.GONE);
        });

        searchEditText.requestFocus();
        // The empty search loads the first page of all users as soon as the dialog opens.
        search("");
    }

    private void search(String searchString) {
        buttonClear.setVisibility(searchString.isEmpty() ? View.GONE : View.VISIBLE);
        currentSearch = searchString;
        page = 0;
        usersAdapter.clear();
        // Removing the listener stops a listener left from the previous search from asking for
        // that search's next page.
        listView.setOnScrollListener(null);
        setNoResultsVisible(false);
        showProgressWheel();
        loadUsers(searchString, page);
    }

    private void loadMoreUsers() {
        // No scroll listener while a page is on its way, so each page is asked for once.
        listView.setOnScrollListener(null);
        showProgressWheel();
        // page equals the number of pages already accepted; for example, after pages 0 and 1 the
        // request is for page 2.
        loadUsers(currentSearch, page);
    }

    private void loadUsers(String searchString, int requestedPage) {
        // searchString and requestedPage are captured per call, so each callback checks the state
        // as it was when the request was sent.
        apiService.searchUsers(searchString, USERS_PER_PAGE, requestedPage).enqueue(new ResponseCallback<List<UserInfo>>(loginRepository) {
            @Override
            public void onResponse(Call<List<UserInfo>> call, ResponseWrapper<List<UserInfo>> response) {
                // On an HTTP error onFailure has already run, and the wrapper holds no data.
                if (!isCurrentRequest(searchString, requestedPage) || response.getResponseData() == null) {
                    return;
                }
                List<UserInfo> users = response.getResponseData();
                // Advancing page before the rows are added also makes any other answer for the old
                // page number fail isCurrentRequest.
                page++;
                usersAdapter.addAll(users);
                // A page shorter than USERS_PER_PAGE is the last one, so scrolling stops asking.
                if (users.size() == USERS_PER_PAGE) {
                    listView.setOnScrollListener(new EndlessScrollListener());
                }
                // The empty view appears only when the first page of a search has no users.
                setNoResultsVisible(usersAdapter.isEmpty());
                hideProgressWheel();
            }

            @Override
            public void onFailure(Call<List<UserInfo>> call, TornebexApiException e) {
                // A failed answer to an old search or page changes nothing, so the current request
                // still controls the progress wheel.
                if (!isCurrentRequest(searchString, requestedPage)) {
                    return;
                }
                // The page is not counted, so the next scroll to the end asks for it again.
                if (!usersAdapter.isEmpty()) {
                    listView.setOnScrollListener(new EndlessScrollListener());
                }
                // A failed first page shows the empty view, and no scroll listener is installed,
                // so only a new search retries.
                setNoResultsVisible(usersAdapter.isEmpty());
                hideProgressWheel();
            }
        });
    }

    /**
     * False once the dialog is gone, or when the search text or page changed after the request
     * was sent.
     */
    private boolean isCurrentRequest(String searchString, int requestedPage) {
        // isAdded() keeps callbacks from touching the views after the dialog is dismissed.
        return isAdded() && searchString.equals(currentSearch) && requestedPage == page;
    }

    private void setNoResultsVisible(boolean isVisible) {
        noResultsView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void showKeyboard() {
        // ALWAYS_VISIBLE opens the keyboard when the dialog window takes focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    protected void hideKeyboard() {
        // getActivity() or getView() is null once the fragment is detached, and the catch then
        // leaves the keyboard as it is.
        try {
            // The mode set on the activity window keeps the keyboard shut there, and
            // hideSoftInputFromWindow closes the keyboard that is open now.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (NullPointerException ignored) {
        }
    }

    private void hideProgressWheel() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgressWheel() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Installed only after a full page, or after a failure while rows are listed, and removed by
     * every new request.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private final int threshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checking only when scrolling stops makes one fling ask at most once.
            if (scrollState != SCROLL_STATE_IDLE || usersAdapter.isEmpty()) {
                return;
            }
            // With 40 rows the bound is 40 - 1 - 5 = 34, so a last visible position of 34 or more
            // loads the next page.
            if (listView.getLastVisiblePosition() >= listView.getCount() - 1 - threshold) {
                loadMoreUsers();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Rows of users: the full name and the avatar, as in the mention list.
     */
    private static class UsersSearchListAdapter extends ArrayAdapter<UserInfo> {

        private static class ViewHolder {
            TextView textView;
            CircleImageView circleImageView;
        }

        UsersSearchListAdapter(Context context, List<UserInfo> users) {
            // Resource 0 is never used, because getView inflates its own row layout.
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflated rows keep their ViewHolder in the tag, so recycled rows skip the
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_mention, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = convertView.findViewById(R.id.mentionItem_Name);
                viewHolder.circleImageView = convertView.findViewById(R.id.mentionItem_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            UserInfo user = getItem(position);
            // The name and the avatar are set on every bind, so a recycled row never shows the
            // previous user.
            viewHolder.textView.setText(user.getFullName());
            Utils.loadAvatar(getContext(), user.getFullName(), user.profile_photo, viewHolder.circleImageView);

            return convertView;
        }
    }
}
