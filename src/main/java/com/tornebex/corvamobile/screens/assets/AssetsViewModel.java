/*
 * Supplies the assets screen with LiveData lists of assets fetched from an injected repository,
 * and tracks paging for the searchable lists. Each loadMore method first runs
 * incrementPageIfNeeded. That method compares the requested type and search with the previous
 * request to pick the page number, and the loadMore method then asks the repository for that page.
 * resetList clears that state, so the next loadMore call starts over at page 1. getUserAssetTypes
 * picks which asset types to offer from the number and kind of the user's segments.
 */
package com.tornebex.corvamobile.screens.assets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.assets.Asset;

import java.util.List;

import javax.inject.Inject;

public class AssetsViewModel extends ViewModel {
    private static final Asset.AssetType[] ASSET_TYPES_ALL = new Asset.AssetType[]{Asset.AssetType.FAVORITE,
            Asset.AssetType.WELL, Asset.AssetType.RIG, Asset.AssetType.PAD, Asset.AssetType.FRAC_FLEET, Asset.AssetType.DRILLOUT};
    private static final Asset.AssetType[] ASSET_TYPES_DRILLING = new Asset.AssetType[]{Asset.AssetType.FAVORITE,
            Asset.AssetType.WELL, Asset.AssetType.RIG, Asset.AssetType.PAD};
    private static final Asset.AssetType[] ASSET_TYPES_COMPLETION = new Asset.AssetType[]{Asset.AssetType.FAVORITE,
            Asset.AssetType.WELL, Asset.AssetType.PAD, Asset.AssetType.FRAC_FLEET, Asset.AssetType.DRILLOUT};

    private AssetsRepository assetsRepository;

    // paging state: the page advances while the same type and search are requested again
    int page = 0;
    private String previousSearch = "";
    /**
     * Starts as UNDEFINED, which no loadMore method passes, so the first load after construction
     * or resetList always lands on page 1.
     */
    private Asset.AssetType previousType = Asset.AssetType.UNDEFINED;

    @Inject
    public AssetsViewModel(AssetsRepository assetsRepository) {
        this.assetsRepository = assetsRepository;
    }

    MutableLiveData<List<Asset>> loadFavorites() {
        return assetsRepository.getFavorites();
    }

    MutableLiveData<List<Asset>> loadWell(int wellId) {
        // The repository takes an array of ids, so the single id is wrapped in a one-element
        // array.
        int[] wells = new int[]{wellId};
        return assetsRepository.getWellsByIds(wells);
    }

    MutableLiveData<List<Asset>> loadPad(int padId) {
        return assetsRepository.getPadDetails(padId);
    }

    MutableLiveData<List<Asset>> loadMoreWells(String search) {
        incrementPageIfNeeded(Asset.AssetType.WELL, search);
        return assetsRepository.getWells(search, page);
    }

    MutableLiveData<List<Asset>> loadMoreRigs(String search) {
        incrementPageIfNeeded(Asset.AssetType.RIG, search);
        return assetsRepository.getRigs(search, page);
    }

    MutableLiveData<List<Asset>> loadMorePads(String search) {
        incrementPageIfNeeded(Asset.AssetType.PAD, search);
        return assetsRepository.getPads(search, page);
    }

    MutableLiveData<List<Asset>> loadMoreFracFleets(String search) {
        incrementPageIfNeeded(Asset.AssetType.FRAC_FLEET, search);
        return assetsRepository.getFrackFleets(search, page);
    }

    MutableLiveData<List<Asset>> loadMoreDrilloutUnits(String search) {
        incrementPageIfNeeded(Asset.AssetType.DRILLOUT, search);
        return assetsRepository.getDrillouts(search, page);
    }

    /**
     * Two or more segments give every type, and exactly one COMPLETION segment gives the
     * completion set, which has no RIG. Anything else, including no segments or one non-completion
     * segment, falls back to the drilling set, which has no FRAC_FLEET or DRILLOUT. userInfo, its
     * preferences and the segments list must be non-null.
     */
    Asset.AssetType[] getUserAssetTypes(UserInfo userInfo) {
        Asset.AssetType[] assetTypes = ASSET_TYPES_DRILLING;
        if (userInfo.preferences.segments.size() >= 2) {
            assetTypes = ASSET_TYPES_ALL;
        } else if (userInfo.preferences.segments.size() == 1) {
            switch (userInfo.preferences.segments.get(0)) {

                case COMPLETION:
                    assetTypes = ASSET_TYPES_COMPLETION;
                    break;
                default:
                    break;
            }
        }

        return assetTypes;
    }

    void resetList() {
        previousType = Asset.AssetType.UNDEFINED;
        page = 0;
        previousSearch = "";
    }


    /**
     * For example, loadMoreWells("ab") gives page 1 and a second loadMoreWells("ab") gives 2. A
     * following loadMoreRigs("ab") or loadMoreWells("abc") drops back to 1, so after any load the
     * page is at least 1. search must be non-null because contentEquals is called on it.
     */
    private void incrementPageIfNeeded(Asset.AssetType assetType, String search) {
        if (search.contentEquals(previousSearch) && previousType.equals(assetType)) {
            page = page + 1;
        } else {
            page = 1;
        }

        previousType = assetType;
        previousSearch = search;
    }


}
