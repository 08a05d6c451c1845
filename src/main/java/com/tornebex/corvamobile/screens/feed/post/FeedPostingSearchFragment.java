/*
 * Shows a searchable list of rig assets in a dialog and hands the one the user taps back to the
 * fragment that opened it. Typing in the search box clears the list and asks the assets repository
 * for page 1 of matches. Each page arrives through one shared observer that fills the adapter and,
 * when the page is full, installs a scroll listener that requests the next page near the bottom.
 * The page number and previous search text are shared state that decide whether a request restarts
 * or continues. A tap delivers the asset through the target fragment's onActivityResult and then
 * dismisses the dialog.
 */
package com.tornebex.corvamobile.screens.feed.post;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.AssetListAdapter;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTextWatcher;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedPostingSearchFragment extends DialogFragment implements HasAndroidInjector {



  public final static int FRAGMENT_CODE=864;

  @Inject
  DispatchingAndroidInjector<Object> androidInjector;

  @Inject
  MainViewModel mainViewModel;

  @Inject
  AssetsRepository assetsRepository;

  /**
   * Starts at 0 so the first load, for the empty text set in initView, matches previousSearch and
   * moves to page 1.
   */
  private int page = 0;
  private String previousSearch = "";

  /**
   * Every page requested for the current search is kept so that a new search can detach the
   * observer from all of them; otherwise late results from an older search would still reach the
   * adapter.
   */
  private final List<LiveData<List<Asset>>> searchLiveData = new ArrayList<>();

  @BindView(R.id.postingRig_listView)
  ListView listView;

  @BindView(R.id.postingRig_back)
  ImageButton backButton;

  @BindView(R.id.postingRig_searchEdit)
  EditText searchEditText;

  @BindView(R.id.postingRig_searchCancel)
  ImageView searchCancel;

  @BindView(R.id.postingRig_progress)
  ProgressBar progressBar;

  @BindView(R.id.postingRig_noResultsView)
  TextView notResultsView;

  private View view;

  private AssetListAdapter assetsAdapter;

  private Asset selectedRig;



  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The inflated view is kept and returned on later calls, so binding and listener setup happen
    // only once per fragment instance.
    if (view  == null) {
      view = inflater.inflate(R.layout.fragment_feed_post_rig, container, false);
      ButterKnife.bind(this,view);

      initView();

    }
    return view;
  }




  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);

    super.onAttach(context);

    // The injected view model is replaced by the one scoped to the host activity, so this dialog
    // shares that instance with other users of the same activity.
    mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

    hideKeyboard();
  }

  private Observer<List<Asset>> rigsObserver = new Observer<List<Asset>>() {



    @Override
    public void onChanged(List<Asset> assets) {

      // The adapter and click handler are created on the first result, not in initView, so the
      // list stays without an adapter until data comes back.
      if(assetsAdapter == null) {
        assetsAdapter = new AssetListAdapter(getContext(), AssetListAdapter.Theme.LIGHT);
        listView.setOnItemClickListener((parent, view, position, id) -> {
          //send result to target fragment
          selectedRig = assetsAdapter.getItem(position);
          // The intent only carries the chosen asset under EXTRA_RIG and is passed straight to the
          // target fragment rather than started, so a target fragment and request code must be set
          // before this dialog is shown.
          Intent intent = new Intent(getContext(), FeedPostingFragment.class);
          intent.putExtra("EXTRA_RIG", selectedRig);
          getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
          dismiss();
        });

        listView.setAdapter(assetsAdapter);
        assetsAdapter.setNotifyOnChange(true);
      }


      // With search text, the first page replaces the rows and later pages add to them. With an
      // empty search, rows build up page after page.
      if(page == 1 && searchEditText.getText().toString().trim().length() > 0) {
        assetsAdapter.clear();
      }

      assetsAdapter.addAll(assets);


      // A short page means no more results, so the scroll listener is removed; a full page
      // installs a fresh listener so the next page can load.
      if (assets.size() < AssetsRepository.ASSETS_PER_PAGE) {
        listView.setOnScrollListener(null);
      } else {
        listView.setOnScrollListener(new EndlessScrollListener());
      }

      // Checked after adding, so the message appears only when the whole list is empty, not just
      // this page.
      setNoResultsVisible(assetsAdapter.getCount() == 0);

      hideProgressWheel();


    }
  };


  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }


  private void initView() {
    searchEditText.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Each text change starts a new request; the wheel is hidden again when the observer
        // receives the page.
        showProgressWheel();

        String search = editable.toString().trim();

          // Null before the first page arrives, since the observer creates the adapter lazily.
          if(assetsAdapter != null) {
            assetsAdapter.clear();
            assetsAdapter.notifyDataSetChanged();
          }


          loadMoreAssets(search);

          setNoResultsVisible(false);

      }
    });

    // Setting empty text fires the watcher above, which issues the first load with an empty
    // search.
    searchEditText.setText("");

    searchCancel.setOnClickListener(v -> {
      searchEditText.setText("");
      hideKeyboard();
      searchCancel.setVisibility(View.GONE);

      setNoResultsVisible(false);
    });

    backButton.setOnClickListener(v -> dismiss());

    // Returning false lets the list still handle the touch for scrolling and clicks; the listener
    // only hides the keyboard.
    listView.setOnTouchListener((v, event) -> {

      hideKeyboard();
      return false;
    });

  }

  /**
   * Observes LiveData, so it runs on the main thread; a page 1 request detaches the observer from
   * every earlier request before adding the new one.
   */
  void loadMoreAssets(String currentSearchString) {
    incrementPageIfNeeded(currentSearchString);

    if (page == 1) {
      for (LiveData<List<Asset>> liveData : searchLiveData) {
        liveData.removeObserver(rigsObserver);
      }
      searchLiveData.clear();
    }

    LiveData<List<Asset>> assets = assetsRepository.getAssets(Asset.AssetType.RIG, currentSearchString, page);
    searchLiveData.add(assets);
    assets.observe(this, rigsObserver);
  }

  /**
   * A changed search string restarts at page 1, the first, and the same string moves on one page.
   * For example, "ab" then "abc" gives page 1, and "abc" again gives page 2.
   */
  private void incrementPageIfNeeded(String newlyCreatedSearchString) {
    if (!newlyCreatedSearchString.contentEquals(previousSearch)) {
      this.page = 1;
    } else {
      this.page++;
    }

    //set previous search field after check (if necessary)
    previousSearch = newlyCreatedSearchString;
  }

  protected void hideKeyboard() {
    try {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

      InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      // getActivity() or getView() can also be null when the fragment is detached or has no view,
      // and the catch below turns that into a no-op.
      inputManager.hideSoftInputFromWindow(getView().getWindowToken(),0);
    } catch(NullPointerException npe){
      //just incase we have a null pointer from getWindowToken
    }
  }

  private void setNoResultsVisible(boolean visible) {
    // Shows the message only when asked and there are no rows, so passing true while rows exist
    // still hides it.
    if(visible && (assetsAdapter == null || assetsAdapter.isEmpty()))  {

      notResultsView.setVisibility(View.VISIBLE);

    } else {

      notResultsView.setVisibility(View.GONE);
    }
  }

  private void hideProgressWheel() {
    progressBar.setVisibility(View.GONE);
  }

  private void showProgressWheel() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public int getTheme() {
    return R.style.PostingDialogRigTheme;
  }

  public class EndlessScrollListener implements AbsListView.OnScrollListener {

    /**
     * Number of rows from the end at which the next page is requested.
     */
    private final int threshold = 5;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
      switch (scrollState) {
        case SCROLL_STATE_IDLE:

          if (assetsAdapter == null) return;
          if (assetsAdapter.getCount() == 0) return;

          int lastVisiblePosition = listView.getLastVisiblePosition();
          int lastPosition = listView.getCount() - 1;

          // Loads only once scrolling stops near the end: with 30 rows the last position is 29, so
          // a last visible position of 24 or more triggers a load.
          if (lastVisiblePosition >= lastPosition - threshold) {
            String currentSearchString = searchEditText.getText().toString().trim();
            // Reuses the current text, so incrementPageIfNeeded sees an unchanged search and moves
            // to the next page.
            loadMoreAssets(currentSearchString);
          }
        default:
      }
    }
  }
}
