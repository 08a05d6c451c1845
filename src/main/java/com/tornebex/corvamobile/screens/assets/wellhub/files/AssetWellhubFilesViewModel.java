package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.Constants;
import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.SingleLiveEvent;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileAction;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileDownloader;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileLoader;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileLoaderState;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileTreeEntry;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileTreeEntryList;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileUploader;
import com.tornebex.corvamobile.network.ApiManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the file browser state for one asset: the loaded file tree, the folder being shown, search
 * mode, write permission and the single active upload or download loader. SingleLiveEvent fields
 * deliver one-shot signals; the MutableLiveData fields keep their last value.
 */
public class AssetWellhubFilesViewModel extends ViewModel {
    @Inject ApiManager apiManager;

    /**
     * Public properties exposed to the view controller
     */
    public SingleLiveEvent<WellhubFileTreeEntry> currentEntry = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> cancelSearch = new SingleLiveEvent<>();
    public SingleLiveEvent<WellhubFileLoader> loader = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> uriToOpen = new SingleLiveEvent<>();
    /**
     * Starts read-only with the action button hidden; only a successful permission response
     * changes these two.
     */
    public MutableLiveData<Boolean> isReadOnly = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showFilesActionButton = new MutableLiveData<>(false);
    public SingleLiveEvent<Void> showFileActionsPopup = new SingleLiveEvent<>();

    /**
     * The segment for this load
     */
    private Segment segment;

    /**
     * The asset ID for this load of files
     */
    private String assetId;

    /**
     * The well ID for this load of files
     */
    private String wellId;

    /**
     * The file tree for this load of files
     */
    private WellhubFileTreeEntryList fileTree = new WellhubFileTreeEntryList();

    /**
     * Whether the view controller is in search mode.
     */
    private boolean isSearching = false;

    @Inject
    AssetWellhubFilesViewModel() {}

    /**
     * Returns the dataset ID that governs permissions for file uploads.
     * @return The dataset ID
     */
    private int getDatasetId() {
        // Only COMPLETION gets its own dataset ID; every other segment, including a null segment
        // before loadContent, gets the other one.
        return segment == Segment.COMPLETION ? Constants.WELLHUB_FILES_DATASET_ID_COMPLETION : Constants.WELLHUB_FILES_DATASET_ID_DRILLING;
    }

    /**
     * Public load trigger. Call this when the view appears to load the files.
     * @param segment The segment this load corresponds to
     * @param wellId The well ID for this load
     * @param assetId The asset ID for this load
     */
    public void loadContent(Segment segment, String wellId, String assetId) {
        // These must be set before both calls below, which read segment and assetId.
        this.segment = segment;
        this.wellId = wellId;
        this.assetId = assetId;

        // The permission check and the file fetch run at the same time, and their responses may
        // arrive in either order.
        this.checkUploadPermissions();

        this.reloadContent();
    }

    /**
     * Reloads the content for this view model.
     */
    public void reloadContent() {

        // Clearing currentEntry makes the view show nothing until the response arrives; if the
        // fetch fails it stays null.
        this.isSearching = false;
        this.currentEntry.setValue(null);

        this.apiManager.getWellhubFiles(this.segment, this.assetId, new ApiManager.OnResponseListener<List<WellhubFileEntry>>() {
            @Override
            public void onResponse(List<WellhubFileEntry> response) {
                // Build out file tree and description objects
                fileTree = new WellhubFileTreeEntryList(response, null);
                // Replaces the whole tree, so any entry held from the previous tree is no longer
                // part of fileTree.
                currentEntry.setValue(fileTree.getRoot());
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.d("123", "ERROR");
            }
        });
    }

    /**
     * Detach trigger. Call this to clean up any running tasks and listeners.
     */
    public void onDetachTrigger() {
        this.cancelLoader();
    }

    /**
     * Triggered when the user taps the up-level button.
     */
    public void upLevelTappedTrigger() {
        // Does nothing before the first load and at the root, whose parent is null.
        if (this.currentEntry.getValue() == null) return;

        WellhubFileTreeEntry parent = this.currentEntry.getValue().getParent();

        if (parent == null) return;

        this.currentEntry.setValue(parent);
    }

    /**
     * Triggered when the user taps on either a folder or a file.
     * @param entry  The file entry tree structure
     */
    public void entryTappedTrigger(WellhubFileTreeEntry entry) {
        // Opening a folder leaves search mode and tells the view to close its search field.
        // Tapping a file downloads it instead of navigating.
        if (entry.getIsFolder()) {
            this.isSearching = false;
            this.showFilesActionButton.setValue(!this.isReadOnly.getValue());
            this.cancelSearch.setValue(null);
            this.currentEntry.setValue(entry);
        } else {
            this.downloadEntry(entry);
        }
    }

    /**
     * Upload trigger. Call to upload the file at the specified URI.
     * @param uri The content Uri for the file to be uploaded.
     */
    public void uploadTrigger(Uri uri) {
        if (uri == null) return;

        // Only one loader runs at a time. Starting an upload stops and detaches any earlier
        // download or upload.
        this.cancelLoader();

        WellhubFileTreeEntry currentEntry = this.currentEntry.getValue();

        // Both the root and a missing current entry map to a null parent ID, meaning the top
        // level.
        String parentEntryId = currentEntry != null && !currentEntry.getIsRoot() ? currentEntry.getId() : null;

        WellhubFileUploader uploader = new WellhubFileUploader(TornebexApplication.sharedInstance().getApplicationContext(), this.apiManager, this.assetId, this.segment, uri, parentEntryId);

        uploader.addOnStateChangedListener(this.loadStateListener);

        this.loader.setValue(uploader);
    }

    /**
     * Triggered when the 'searching' state changes.
     * @param isSearching Whether the view is now in searching mode or not.
     */
    public void setIsSearchingTrigger(boolean isSearching) {
        // Repeated calls with the same value are ignored, so the view is not sent back to the root
        // each time.
        if (isSearching == this.isSearching) return;

        this.isSearching = isSearching;
        // The action button is hidden while searching and whenever the user is read-only.
        // isReadOnly always holds a value because it starts as true.
        this.showFilesActionButton.setValue(!isSearching && !this.isReadOnly.getValue());
        // Entering and leaving search both reset the view to the tree root.
        this.currentEntry.setValue(this.fileTree.getRoot());
    }

    /**
     * Triggered when the search query text changes.
     * @param query The new query text
     */
    public void searchQueryChangedTrigger(String query) {

        // Query changes outside search mode are ignored.
        if (!this.isSearching) return;

        if (query.isEmpty()) {
            this.currentEntry.setValue(this.fileTree.getRoot());
        } else {
            // The result is a synthetic root that holds matches from every depth. It is not a node
            // of fileTree, so up-level from it does nothing.
            this.currentEntry.setValue(this.fileTreeEntry(query));
        }
    }

    /**
     * Triggered when the actions button is tapped; shows the actions popup menu.
     */
    public void showFileActionsTrigger() {
        this.showFileActionsPopup.setValue(null);
    }

    /**
     * Triggered when the user has elected to confirm a file action and optionally provided arguments.
     * @param action The file action to confirm
     * @param entryId The entry ID to apply the action to, if applicable
     * @param argument Any necessary argument, such as a new folder name
     */
    public void fileActionConfirmedTrigger(WellhubFileAction action, String entryId, String argument) {
        switch (action) {
            case NEW_FOLDER:
                this.createNewFolder(argument);
                break;
            case RENAME:
                this.renameFileEntryWithId(entryId, argument);
                break;
            case DELETE:
                this.deleteFileEntryWithId(entryId);
                break;
        }
    }

    /**
     * Triggered when the user taps the Cancel button on the Load View.
     */
    public void cancelLoadTrigger() {
        this.cancelLoader();
    }

    /**
     * Triggered when the user taps the Retry button on the Load View.
     */
    public void retryLoadTrigger() {
        if (this.loader.getValue() != null) this.loader.getValue().retry();
    }

    /**
     * The state change listener, responsible for handling updating the UI when the load state changes.
     */
    private WellhubFileLoader.OnStateChangedListener loadStateListener = new WellhubFileLoader.OnStateChangedListener() {
        @Override
        public void onStateChanged(WellhubFileLoaderState loaderState) {
            if (loaderState == WellhubFileLoaderState.DOWNLOAD_FINISHED) {
                // Trigger entry's URL to open in external viewer app
                Log.d("123", "DL FINISHED: " + loaderState.getDownloadUrl());
                if (loaderState.getDownloadUrl() != null) {
                    uriToOpen.setValue(loaderState.getDownloadUrl());
                }
            } else if (loaderState == WellhubFileLoaderState.UPLOAD_FINISHED) {
                // Add file entry to file tree and reload file tree entry so it shows
                createFileTreeEntry(loaderState.getEntry());
                // Setting the same value again makes observers redraw after the tree was changed
                // in place.
                WellhubFileTreeEntry currentFileTreeEntry = currentEntry.getValue();
                currentEntry.setValue(currentFileTreeEntry);
            }
        }
    };

    /**
     * Returns a filtered file tree entry given a searchQuery `query`.
     */
    private WellhubFileTreeEntry fileTreeEntry(String query) {
        // Matching is a case-insensitive substring test on the display name. For example, "rep"
        // matches both "Report.pdf" and "Prep notes". Matched entries keep their real parents.
        WellhubFileTreeEntry entry = WellhubFileTreeEntry.root();

        WellhubFileTreeEntryList allEntries = new WellhubFileTreeEntryList();

        for (WellhubFileTreeEntry fileTreeEntry : this.fileTree.flattened()) {
            if (fileTreeEntry.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
                allEntries.add(fileTreeEntry);
            }
        }

        // Matches from different folders are sorted together into one list.
        allEntries.sort();

        entry.setChildren(allEntries);

        return entry;
    }

    /**
     * Cancels the current running loader. Call when the view lifecycle ends.
     */
    private void cancelLoader() {
        if (this.loader.getValue() != null) {
            // The listener is removed before cancelling, so no state change from the cancelled
            // loader reaches the UI.
            this.loader.getValue().removeOnStateChangedListener(this.loadStateListener);
            this.loader.getValue().cancel();
        }
    }

    /**
     * Downloads the specified file entry. Once downloaded, the URL is published in the `uriToOpen` property.
     * @param entry The descriptor for the file entry to download.
     */
    private void downloadEntry(WellhubFileTreeEntry entry) {
        this.cancelLoader();

        WellhubFileDownloader downloader = new WellhubFileDownloader(TornebexApplication.sharedInstance().getApplicationContext(), this.apiManager, entry.getEntry());

        downloader.addOnStateChangedListener(this.loadStateListener);

        this.loader.setValue(downloader);
    }

    /**
     * Checks for upload permissions; if the current user does not have write access, files must be shown read-only.
     */
    private void checkUploadPermissions() {
        this.apiManager.checkWellhubUploadPermissions(String.valueOf(this.getDatasetId()), this.assetId, new ApiManager.OnResponseListener<Boolean>() {
              @Override
              public void onResponse(Boolean canUpload) {
                  isReadOnly.setValue(!canUpload);
                  showFilesActionButton.setValue(canUpload);
              }

              @Override
              public void onFailure(String errorMessage) {

              }
          }
        );
    }

    /**
     * Creates a new file tree entry for the given description under its parent entry (or the root,
     * if the parent is not found), and adds it to the file tree, returning the newly added entry.
     * @param entry The entry descriptor to add to the file tree
     * @return The added entry
     */
    private WellhubFileTreeEntry createFileTreeEntry(WellhubFileEntry entry) {
        WellhubFileTreeEntry parent = null;

        // A null or unknown parent ID falls back to the root. Null is returned only when fileTree
        // has no root.
        if (entry.parentId != null) {
            parent = this.fileTree.getChildWithId(entry.parentId);
        }

        parent = parent != null ? parent : this.fileTree.getRoot();

        if (parent == null) return null;

        WellhubFileTreeEntry newEntry = new WellhubFileTreeEntry(entry, parent);

        // Children are sorted again after each insert so the new entry appears in order.
        parent.getChildren().add(newEntry);
        parent.getChildren().sort();

        return newEntry;
    }

    /**
     * Creates a new folder with the given display name under the currently viewed folder, if any.
     * @param displayName The display name of the new folder to create
     */
    private void createNewFolder(String displayName) {
        // Empty names and calls made before loadContent are ignored. At the root the folder is
        // created with a null parent ID.
        if (displayName.isEmpty() || this.assetId == null) return;

        WellhubFileTreeEntry parent = this.currentEntry.getValue() != null && !this.currentEntry.getValue().getIsRoot() ? this.currentEntry.getValue() : null;

        String parentId = parent != null ? parent.getId() : null;

        WellhubFileEntry entry = new WellhubFileEntry();
        entry.displayName = displayName;
        entry.isFolder = true;
        entry.parentId = parentId;

        this.apiManager.createWellhubRemoteFileEntry(this.assetId, this.segment, entry, new ApiManager.OnResponseListener<WellhubFileEntry>() {
            @Override
            public void onResponse(WellhubFileEntry response) {
                if (response == null) return;

                WellhubFileTreeEntry newEntry = createFileTreeEntry(response);

                if (newEntry != null) {
                    // After the folder is created the view moves into it.
                    currentEntry.setValue(newEntry);
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Deletes the file entry with ID `entryId`.
     * @param entryId The entry ID of the entry to delete
     */
    private void deleteFileEntryWithId(String entryId) {
        // The ID is looked up across the whole tree, and unknown IDs are ignored. The local tree
        // changes only after the server confirms the delete.
        WellhubFileTreeEntry entry = this.fileTree.getChildWithId(entryId);

        if (entry == null) return;

        this.apiManager.deleteWellhubFileEntry(this.segment, entry.getEntry(), new ApiManager.OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                // An entry without a parent is never removed locally.
                if (entry.getParent() != null) {
                    WellhubFileTreeEntry currentTreeEntry = currentEntry.getValue();
                    WellhubFileTreeEntry parent = entry.getParent();
                    // While searching, the shown entry is the synthetic results root, which lists
                    // the entry apart from its real parent. The entry must therefore be removed
                    // from both lists.
                    if (isSearching && currentTreeEntry != null) {
                        currentTreeEntry.getChildren().remove(entry);
                    }
                    parent.getChildren().remove(entry);
                    currentEntry.setValue(currentTreeEntry);
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Renames the file entry with ID `entryId` and the new name `newDisplayName`.
     * @param entryId The entry ID of the entry to rename
     * @param newDisplayName The new name of the file entry
     */
    private void renameFileEntryWithId(String entryId, String newDisplayName) {
        WellhubFileTreeEntry entry = this.fileTree.getChildWithId(entryId);

        if (entry == null) return;

        this.apiManager.renameWellhubFileEntry(this.segment, entry.getEntry(), newDisplayName, new ApiManager.OnResponseListener<WellhubFileEntry>() {
            @Override
            public void onResponse(WellhubFileEntry response) {
                if (response != null) {
                    // The descriptor is replaced in place, so the node keeps its parent and
                    // children. The siblings are then sorted again, because a new name can change
                    // their order.
                    entry.setEntry(response);
                    if (entry.getParent() != null) {
                        // reorder children of parent so entries in table show in proper updated order
                        entry.getParent().getChildren().sort();
                    }
                    WellhubFileTreeEntry currentTreeEntry = currentEntry.getValue();
                    currentEntry.setValue(currentTreeEntry);
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }
}
