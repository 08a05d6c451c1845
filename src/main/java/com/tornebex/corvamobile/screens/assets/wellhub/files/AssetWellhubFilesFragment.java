/*
 * Shows a browsable tree of folders and files for a well-hub asset and lets the user open, search,
 * upload, create, rename and delete entries, with a small panel for the active transfer. User
 * gestures on the list, search bar, transfer panel and plus button are passed to the view model as
 * trigger calls. The view model answers through LiveData fields observed from onCreate: the
 * current folder, search cancellation, a URI to open, the active loader and requests for the
 * action menu. Actions go through two dialogs, an action picker and then a confirmation, before
 * fileActionConfirmedTrigger is called. Loader state changes are moved onto the main thread, and
 * the host is told through OnRequestOverlayVisibilityListener to hide its overlay while the
 * transfer panel is visible.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileAction;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileLoader;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileLoaderState;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileTreeEntry;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The base class is typed with the view model, and getViewModel hands it the injected instance.
 */
public class AssetWellhubFilesFragment extends BaseFragment<AssetWellhubFilesViewModel> {

    /**
     * Nav title used whenever the current entry is the root, instead of the root's display name.
     */
    private final String DEFAULT_TITLE = "Documents";
    /**
     * Request code passed to startActivityForResult in showFilePicker and matched again in
     * onActivityResult.
     */
    private final int REQUEST_CHOOSE_FILE = 666;
    /**
     * Cached root view, so inflation, binding and initView run once per fragment instance and
     * later onCreateView calls return the same hierarchy with its listeners and adapter.
     */
    private View view;
    /**
     * Set when currentEntry first delivers a non-null folder; initView checks it to decide whether
     * the progress wheel still has to be shown.
     */
    private boolean isFirstLoadComplete = false;

    @BindView(R.id.wellhub_files_swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.wellhub_files_listView)
    ListView listView;
    @BindView(R.id.wellhub_files_progressWheel)
    ProgressBar progressWheel;
    /**
     * Created in initView and refilled by the currentEntry observer on every change.
     */
    private AssetWellhubFileListAdapter adapter;

    @BindView(R.id.wellhub_files_up_level_button)
    ImageButton upLevelButton;

    @BindView(R.id.wellhub_files_nav_title_text)
    TextView navTitleText;

    @BindView(R.id.wellhub_files_search_button)
    ImageButton searchButton;

    @BindView(R.id.wellhub_files_search_layout)
    View searchLayout;

    @BindView(R.id.wellhub_files_cancel_search_button)
    ImageButton cancelSearchButton;

    @BindView(R.id.wellhub_files_search_edit)
    EditText searchEdit;

    @BindView(R.id.wellhub_files_load_view)
    View loadView;

    @BindView(R.id.wellhub_files_load_img_icon)
    ImageView loadViewIconImageView;

    @BindView(R.id.wellhub_files_load_txt_title)
    TextView loadViewTitleTextView;

    @BindView(R.id.wellhub_files_load_img_complete)
    ImageView loadViewCompleteImageView;

    @BindView(R.id.wellhub_files_load_progress)
    ProgressBar loadViewProgressBar;

    @BindView(R.id.wellhub_files_load_btn_retry)
    ImageButton loadViewRetryButton;

    @BindView(R.id.wellhub_files_load_btn_cancel)
    ImageButton loadViewCancelButton;

    @BindView(R.id.wellhub_files_btn_plus)
    FloatingActionButton plusButton;

    /**
     * Must be injected before onCreate, because setupObservers reads its LiveData fields straight
     * away.
     */
    @Inject
    AssetWellhubFilesViewModel viewModel;

    @Override
    public AssetWellhubFilesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance scoped to the activity
     * rather than to this fragment.
     */
    MainViewModel mainViewModel;

    /**
     * Loader whose state changes currently drive the transfer panel; loadStarted swaps it so that
     * only one loader is listened to at a time.
     */
    private WellhubFileLoader loader;

    /**
     * Receives false while the transfer panel is shown and true once it is hidden again.
     */
    public interface OnRequestOverlayVisibilityListener {
        void onRequestOverlayVisibility(boolean visible);
    }
    /**
     * May stay null; every call site checks for null before calling it.
     */
    public OnRequestOverlayVisibilityListener onRequestOverlayVisibilityListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is used as the owner, so the shared MainViewModel is available from the
        // moment the fragment is attached.
        this.mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDetach() {
        // The view model is notified before the base class finishes detaching.
        viewModel.onDetachTrigger();
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are bound to the fragment's lifecycle and LiveData delivers only while it is
        // started, which comes after onCreateView has bound the views they touch.
        setupObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; a view left from an earlier onCreateView is returned
        // unchanged.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_asset_wellhub_files, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The intent data is read only for this request code with RESULT_OK, so a cancelled picker
        // uploads nothing.
        if(requestCode == REQUEST_CHOOSE_FILE && resultCode == Activity.RESULT_OK){
            Uri selectedFileUri = data.getData();
            viewModel.uploadTrigger(selectedFileUri);
        }
    }

    private void initView() {
        adapter = new AssetWellhubFileListAdapter(getContext());
        // Pull-to-refresh leaves search mode, stops the swipe spinner at once and shows the
        // fragment's own progress wheel until the currentEntry observer hides it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.setIsSearchingTrigger(false);
                cancelSearch();
                swipeRefreshLayout.setRefreshing(false);
                progressWheel.setVisibility(View.VISIBLE);
                viewModel.reloadContent();
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a position without an entry is ignored; otherwise the view model
                // decides whether to open a folder or a file.
                WellhubFileTreeEntry entry = adapter.getItem(position);
                if(entry == null) return;
                viewModel.entryTappedTrigger(entry);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch returns true so the long press is consumed; read-only mode and
                // realtime entries get no action menu.
                if(viewModel.isReadOnly.getValue()){
                    return true;
                }
                WellhubFileTreeEntry entry = adapter.getItem(position);
                if(entry == null) return true;
                if(!entry.getIsRealtime()){
                    showActionsDialog(entry);
                }
                return true;
            }
        });
        upLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model moves to the parent folder, which arrives back through
                // currentEntry.
                viewModel.upLevelTappedTrigger();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model enters search mode before the bar is shown, the edit gets focus
                // and the keyboard is requested for it.
                viewModel.setIsSearchingTrigger(true);
                searchLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        cancelSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves search mode in the view model, then hides and clears the bar locally.
                viewModel.setIsSearchingTrigger(false);
                cancelSearch();
            }
        });
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on each edit, including the setText("") in cancelSearch, so cancelling
                // also sends an empty query.
                viewModel.searchQueryChangedTrigger(editable.toString());
            }
        });
        loadViewRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry and cancel act on the active transfer through the view model, which
                // reports back via the loader's state listener.
                viewModel.retryLoadTrigger();
            }
        });
        loadViewCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.cancelLoadTrigger();
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model decides whether to show the menu and answers through
                // showFileActionsPopup.
                viewModel.showFileActionsTrigger();
            }
        });
        // The wheel stays visible until the first non-null folder reaches the currentEntry
        // observer.
        if(!isFirstLoadComplete) {
            progressWheel.setVisibility(View.VISIBLE);
        }
    }

    private void setupObservers(){
        viewModel.currentEntry.observe(this, new Observer<WellhubFileTreeEntry>() {
            @Override
            public void onChanged(WellhubFileTreeEntry entry) {
                // The list is cleared on every update; a null entry shows the root title with an
                // empty list and does not count as the first load.
                adapter.clear();
                if(entry == null) {
                    updateTitle(WellhubFileTreeEntry.root());
                } else {
                    isFirstLoadComplete = true;
                    updateTitle(entry);
                    adapter.addAll(entry.getChildren());
                }
                adapter.notifyDataSetChanged();
                // Hidden for null and non-null entries alike, which ends both the initial wait and
                // a pull-to-refresh.
                progressWheel.setVisibility(View.GONE);
            }
        });
        // The view model can end search on its own, for example after navigation, by firing this
        // event.
        viewModel.cancelSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                cancelSearch();
            }
        });
        viewModel.uriToOpen.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                Intent target = new Intent();
                target.setAction(Intent.ACTION_VIEW);
                String mimeType = getContext().getContentResolver().getType(uri);
                target.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
                // Lets the chosen app read the content URI without holding its own permission to
                // it.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(Intent.createChooser(target, "Open using..."));
                } catch (Exception ex) {
                    // If the view chooser cannot be started, the same data is offered once more
                    // through ACTION_SEND; a second failure is dropped without a message.
                    target.setAction(Intent.ACTION_SEND);
                    try {
                        startActivity(Intent.createChooser(target, "Open using..."));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        // Each new loader value, null included, goes to loadStarted, which rebinds the transfer
        // panel.
        viewModel.loader.observe(this, new Observer<WellhubFileLoader>() {
            @Override
            public void onChanged(WellhubFileLoader loader) {
                loadStarted(loader);
            }
        });
        viewModel.isReadOnly.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnabled) {
            }
        });
        viewModel.showFilesActionButton.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // The view model alone controls whether the plus button is shown.
                plusButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.showFileActionsPopup.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Any earlier dialog with the same tag is removed first, so two action menus
                // cannot be stacked.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialogFileActions");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.commitNow();

                // Create and show the dialog.
                AssetWellhubFileActionsFragment fragment = AssetWellhubFileActionsFragment.newInstance(
                        new WellhubFileAction[]{WellhubFileAction.NEW_FOLDER, WellhubFileAction.UPLOAD}
                        , null);
                fragment.setOnActionSelectedListener(new AssetWellhubFileActionsFragment.OnActionSelectedListener() {
                    @Override
                    public void onActionSelected(WellhubFileAction action, String entryId) {
                        // UPLOAD opens the system picker; NEW_FOLDER goes directly to the confirm
                        // dialog as a folder action with no name and no id.
                        switch(action) {
                            case UPLOAD:
                                showFilePicker();
                                break;
                            case NEW_FOLDER:
                                showConfirmActionDialog(WellhubFileAction.NEW_FOLDER, true, null, null);
                                break;
                        }
                    }
                });
                // The keyboard is hidden first so it does not stay open over the dialog.
                hideKeyboard();
                fragment.show(ft, "dialogFileActions");
            }
        });
    }

    /**
     * The root gets DEFAULT_TITLE, other entries their display name; the up button is shown only
     * when the entry has a parent.
     */
    private void updateTitle(WellhubFileTreeEntry entry){
        if(entry.getIsRoot()){
            navTitleText.setText(DEFAULT_TITLE);
        } else {
            navTitleText.setText(entry.getDisplayName());
        }
        upLevelButton.setVisibility(entry.getParent() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Detaches the listener from the previous loader first, so a replaced transfer no longer
     * drives the panel. A null loader hides the panel, gives the overlay back to the host and
     * forgets the loader. Otherwise it subscribes and shows the entry's icon and name, and the
     * listener then sets up progress and buttons as states arrive.
     */
    private void loadStarted(WellhubFileLoader loader){
        searchEdit.clearFocus();
        hideKeyboard();
        if(this.loader != null) {
            this.loader.removeOnStateChangedListener(onLoaderStateChanged);
        }
        if(loader == null) {
            this.loadView.setVisibility(View.GONE);
            if(onRequestOverlayVisibilityListener != null) {
                onRequestOverlayVisibilityListener.onRequestOverlayVisibility(true);
            }
            this.loader = null;
            return;
        }
        this.loader = loader;
        this.loader.addOnStateChangedListener(onLoaderStateChanged);
        loadViewIconImageView.setImageResource(loader.getEntry().getIconResourceId());
        loadViewTitleTextView.setText(loader.getEntry().displayName);
        this.loadView.setVisibility(View.VISIBLE);
        if(onRequestOverlayVisibilityListener != null) {
            onRequestOverlayVisibilityListener.onRequestOverlayVisibility(false);
        }
    }

    /**
     * Clearing the text also triggers the text watcher, so the view model receives an empty query.
     */
    private void cancelSearch(){
        searchLayout.setVisibility(View.GONE);
        searchEdit.clearFocus();
        searchEdit.setText("");
        hideKeyboard();
    }

    /**
     * Shared by new-folder, rename and delete. The dialog returns the action, display name and id,
     * which are passed to fileActionConfirmedTrigger unchanged.
     */
    private void showConfirmActionDialog(WellhubFileAction action, boolean isFolder, String entryName, String entryId){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialogConfirmFileActions");
        if (prev != null) {
            ft.remove(prev);
        }
        // Any earlier confirm dialog is removed under its tag before the new one is created.
        ft.commitNow();

        // Create and show the dialog.
        AssetWellhubFilesConfirmFileActionFragment fragment = AssetWellhubFilesConfirmFileActionFragment.newInstance(
                action,
                isFolder,
                entryName,
                entryId);
        fragment.setOnActionConfirmedListener(new AssetWellhubFilesConfirmFileActionFragment.OnActionConfirmedListener() {
            @Override
            public void onActionConfirmed(WellhubFileAction action, String displayName, String entryId) {
                viewModel.fileActionConfirmedTrigger(action, displayName, entryId);
            }
        });
        hideKeyboard();
        fragment.show(ft, "dialogConfirmFileActions");
    }

    /**
     * Rename is always offered; delete only for files and for folders with no children. For
     * example, a folder with 3 children gets only RENAME, while a file or an empty folder gets
     * RENAME and DELETE.
     */
    private void showActionsDialog(WellhubFileTreeEntry entry){
        List<WellhubFileAction> actionList = new ArrayList<>();
        actionList.add(WellhubFileAction.RENAME);
        if((entry.getIsFolder() && entry.getChildren().size() == 0) || !entry.getIsFolder()){
            actionList.add(WellhubFileAction.DELETE);
        }
        // Copied into an array because AssetWellhubFileActionsFragment.newInstance takes an array
        // of actions.
        WellhubFileAction[] actions = new WellhubFileAction[actionList.size()];
        for(int i = 0; i < actionList.size(); i++){
            actions[i] = actionList.get(i);
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialogFileActions");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commitNow();

        // Create and show the dialog.
        AssetWellhubFileActionsFragment fragment = AssetWellhubFileActionsFragment.newInstance(actions, entry.getId());
        fragment.setOnActionSelectedListener(new AssetWellhubFileActionsFragment.OnActionSelectedListener() {
            @Override
            public void onActionSelected(WellhubFileAction action, String entryId) {
                // Folder flag, name and id come from the entry captured at the long press, not
                // from the entryId given to the callback.
                showConfirmActionDialog(action, entry.getIsFolder(), entry.getDisplayName(), entry.getId());
            }
        });
        hideKeyboard();
        fragment.show(ft, "dialogFileActions");
    }

    private void showFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimeTypes = new String[]{"image/jpeg", "image/png",
                "video/mp4",
                "application/pdf", "application/rtf", "application/xml",
                "application/json", "application/zip",
                "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                "text/plain", "text/csv"
                , "application/vnd.oasis.opendocument.text", "text/markdown"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The result comes back to onActivityResult under REQUEST_CHOOSE_FILE.
        startActivityForResult(Intent.createChooser(intent,"Choose a file to upload"), REQUEST_CHOOSE_FILE);
    }

    /**
     * One listener instance is moved from loader to loader by loadStarted. Each state change is
     * posted to the main looper before any view is touched, since the call may come from another
     * thread.
     */
    private WellhubFileLoader.OnStateChangedListener onLoaderStateChanged = new WellhubFileLoader.OnStateChangedListener() {
        @Override
        public void onStateChanged(final WellhubFileLoaderState state) {
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    switch(state) {
                        case STARTED:
                        case PREPARING:
                        case LOADING:
                            loadView.setVisibility(View.VISIBLE);
                            if(onRequestOverlayVisibilityListener != null) {
                                onRequestOverlayVisibilityListener.onRequestOverlayVisibility(false);
                            }
                            // Only LOADING carries a fraction, so STARTED and PREPARING show an
                            // empty bar. The cast truncates, so a fraction of 0.375 shows as 37.
                            double predefinedFraction = 0;
                            if(state == WellhubFileLoaderState.LOADING){
                                predefinedFraction = state.getFraction();
                            }
                            loadViewProgressBar.setProgress((int)(predefinedFraction * 100));
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#03bcd4")));
                            loadViewRetryButton.setVisibility(View.GONE);
                            loadViewCancelButton.setVisibility(View.VISIBLE);
                            loadViewCompleteImageView.setVisibility(View.GONE);
                            break;
                        // A failure fills the bar in the failure tint and shows both retry and
                        // cancel so the user can choose.
                        case FAILED:
                            loadView.setVisibility(View.VISIBLE);
                            if(onRequestOverlayVisibilityListener != null) {
                                onRequestOverlayVisibilityListener.onRequestOverlayVisibility(false);
                            }
                            loadViewProgressBar.setProgress(100);
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#f44336")));
                            loadViewRetryButton.setVisibility(View.VISIBLE);
                            loadViewCancelButton.setVisibility(View.VISIBLE);
                            loadViewCompleteImageView.setVisibility(View.GONE);
                            break;
                        // After a finished download or upload, the bar is full, the complete icon
                        // is shown, both buttons are hidden, and the panel closes after a delay.
                        case DOWNLOAD_FINISHED:
                        case UPLOAD_FINISHED:
                            loadView.setVisibility(View.VISIBLE);
                            if(onRequestOverlayVisibilityListener != null) {
                                onRequestOverlayVisibilityListener.onRequestOverlayVisibility(false);
                            }
                            loadViewProgressBar.setProgress(100);
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#03bcd4")));
                            loadViewRetryButton.setVisibility(View.GONE);
                            loadViewCancelButton.setVisibility(View.GONE);
                            loadViewCompleteImageView.setVisibility(View.VISIBLE);
                            // This Handler is created inside the main-looper runnable, so it runs
                            // on the main thread; after 2000 ms it hides the panel and gives the
                            // overlay back to the host.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadView.setVisibility(View.GONE);
                                    if(onRequestOverlayVisibilityListener != null) {
                                        onRequestOverlayVisibilityListener.onRequestOverlayVisibility(true);
                                    }
                                }
                            }, 2000);
                            break;
                        case CANCELLED:
                            // Cancellation hides the panel at once with no completion delay.
                            loadView.setVisibility(View.GONE);
                            if(onRequestOverlayVisibilityListener != null) {
                                onRequestOverlayVisibilityListener.onRequestOverlayVisibility(true);
                            }
                            break;
                    }
                }
            });
        }
    };

    public void loadContent(Segment segment, String userRole, String rigType){
        // Public entry point for the host; the segment, role and rig type go straight to the view
        // model, which delivers results through the observed fields.
        viewModel.loadContent(segment, userRole, rigType);
    }
    public void setOnRequestOverlayVisibilityListener(OnRequestOverlayVisibilityListener onRequestOverlayVisibilityListener) {
        // Replaces any earlier listener; passing null stops overlay notifications.
        this.onRequestOverlayVisibilityListener = onRequestOverlayVisibilityListener;
    }
}
