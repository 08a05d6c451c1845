/*
 * Fetches asset lists from the API service and hands each result back as a fresh MutableLiveData
 * that the caller observes. Every public method follows the same path: build a list of field
 * names, queue an asynchronous call wrapped in a ResponseCallback that also receives the
 * LoginRepository, and return the LiveData at once, before the response arrives. The callback then
 * sets the value, or an empty list on failure (a null for pad details). Searches use a fixed
 * name-ascending sort and a page size of 20, while lookups by id ask for page 1 with up to 100
 * rows.
 */
package com.tornebex.corvamobile.screens.assets;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.assets.Asset.AssetType;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class AssetsRepository {
    /**
     * The sort field and direction are passed on every listing call except getFavorites and
     * getPadDetails, so results come back ordered by name, A to Z.
     */
    private static final String SORT = "name";
    private static final String ORDER = "asc";

    /**
     * Page size for the paged searches. The by-id lookups below pass 100 directly instead of this
     * value.
     */
    public static final int ASSETS_PER_PAGE = 20;

    private ApiService apiService;
    private LoginRepository loginRepository;
    public MutableLiveData<List<Asset>> assets = new MutableLiveData<>(new ArrayList<>());

    @Inject
    public AssetsRepository(ApiService apiService, LoginRepository loginRepository) {
        this.apiService = apiService;

        this.loginRepository = loginRepository;
    }

    /**
     * Main asset search. ids may be null, as the single-type overload passes, and query may be
     * null, as the id overload passes. Callers must observe the instance this method returns,
     * because every call creates a new LiveData.
     */
    public MutableLiveData<List<Asset>> getAssets(AssetType[] assetTypes, String query, int page, Integer[] ids) {
        // Limits the response to these asset columns instead of full records.
        String[] fields = new String[]{"asset.name", "asset.status", "asset.asset_type", "asset.parent_asset", "asset.last_active_at", "asset.active_child",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();

        // Converts each enum to its toString() form for the request, keeping the input order; for
        // example {RIG, WELL} becomes a two-element string array. A null assetTypes array throws a
        // NullPointerException here, before any request is queued.
        String[] assetTypesString = new String[assetTypes.length];
        for (int i = 0; i < assetTypes.length; i++) {
            assetTypesString[i] = assetTypes[i].toString();
        }
        // Positional order matters: page, ids, page size, types, fields, sort, order, query.
        Call<List<Asset>> call = apiService.getAssets(page, ids, ASSETS_PER_PAGE, assetTypesString, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                // Publishes whatever list the wrapper holds. Observers receive it on their next
                // active state, because the LiveData starts with no value.
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                // A failure is reported as an empty list, so observers cannot tell a failed
                // request from a search with no matches.
                result.setValue(new ArrayList<>());
            }
        });
        // Returned before the request completes. Until a callback runs, getValue() on it returns
        // null.
        return result;
    }

    public MutableLiveData<List<Asset>> getAssets(AssetType assetType, String query, int page) {
        // Wraps the single type in a one-element array and passes null ids, so the request is
        // filtered only by type, query and page.
        return getAssets(new AssetType[]{(assetType)}, query, page, null);
    }

    public MutableLiveData<List<Asset>> getAssets(Integer[] ids) {
        // Id lookup across the three listed asset types, with no query and page 0.
        return getAssets(new AssetType[]{AssetType.RIG, AssetType.WELL, AssetType.PROGRAM}, null, 0, ids);
    }


    /**
     * Favorites are requested with no paging, field, sort or query arguments, and failures also
     * become an empty list.
     */
    public MutableLiveData<List<Asset>> getFavorites() {
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();

        apiService.getFavorites().enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> favouritesWrapper) {
                Log.d("ASSETS", "loaded");
                result.setValue(favouritesWrapper.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getWells(String query, int page) {
        // Requests the field set named "all" instead of listing individual columns.
        String[] fields = new String[]{"all"};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        Call<List<Asset>> call = apiService.getWells(page, ASSETS_PER_PAGE, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getRigs(String query, int page) {
        // Asks for rig columns plus the columns of the linked well records, so each rig can be
        // shown with its active well.
        String[] fields = new String[]{"rig.name", "rig.asset_id", "rig.active_well", "well.name", "well.status", "well.asset_id",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        Call<List<Asset>> call = apiService.getRigs(page, ASSETS_PER_PAGE, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getPads(String query, int page) {
        // Pad rows come with their wells and the well name, status and id.
        String[] fields = new String[]{"pad.name", "pad.company", "pad.wells", "pad.lon_lat", "pad.active_wells", "well.status", "well.asset_id", "well.name",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        Call<List<Asset>> call = apiService.getPads(page, ASSETS_PER_PAGE, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getFrackFleets(String query, int page) {
        String[] fields = new String[]{"all"};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        // The method name spells "Frack", but it calls the service's getFracFleets.
        Call<List<Asset>> call = apiService.getFracFleets(page, ASSETS_PER_PAGE, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getDrillouts(String query, int page) {
        String[] fields = new String[]{"drillout_unit.name", "drillout_unit.well", "well.name", "well.asset_id",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        Call<List<Asset>> call = apiService.getDrillouts(page, ASSETS_PER_PAGE, fields, SORT, ORDER, query);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getWellsByIds(int[] ids) {
        String[] fields = new String[]{"well.name", "well.asset_id",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        // Fixed to page 1 with 100 rows per page, so at most 100 of the requested ids come back in
        // one response. This overload takes ids after the fields and has no query argument.
        Call<List<Asset>> call = apiService.getWells(1, 100, fields, ids, SORT, ORDER);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getRigsByIds(int[] ids) {
        String[] fields = new String[]{"rig.name", "rig.asset_id", "rig.active_well", "well.name", "well.status", "well.asset_id",};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        // Passes null for the query slot so only the id filter applies.
        Call<List<Asset>> call = apiService.getRigs(1, 100, fields, ids, SORT, ORDER, null);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getFracFleetsByIds(int[] ids) {
        String[] fields = new String[]{"frac_fleet.name", "frac_fleet.lon_lat",
                "frac_fleet.pads", "frac_fleet.current_pad_id"
        };
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        // Same fixed page 1 and 100-row limit. Fields cover the fleet's position, its pads and its
        // current pad id.
        Call<List<Asset>> call = apiService.getFracFleets(1, 100, fields, ids, SORT, ORDER, null);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getDrilloutsByIds(int[] ids) {
        String[] fields = new String[]{"drillout_unit.name", "drillout_unit.well", "well.name", "well.status", "well.asset_id"};
        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        Call<List<Asset>> call = apiService.getDrillouts(1, 100, fields, ids, SORT, ORDER, null);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                Log.d("ASSETS", "loaded");
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                Log.d("ASSETS", "failed to load");
                result.setValue(new ArrayList<>());
            }
        });
        return result;
    }

    public MutableLiveData<List<Asset>> getPadDetails(int padId) {
        // Pad columns plus the columns of its wells, including each well's position.
        String[] fields = new String[]{"pad.name", "pad.lon_lat", "pad.wells", "pad.active_wells", "pad.company", "pad.current_frac_fleet_id",
                // well fields to retrieve
                "well.name", "well.lon_lat", "well.status", "well.asset_id"
        };

        MutableLiveData<List<Asset>> result = new MutableLiveData<>();
        // Looks up the one pad through a single-element id array, with no paging or sort
        // arguments.
        Call<List<Asset>> call = apiService.getPads(new int[]{padId}, fields);
        call.enqueue(new ResponseCallback<List<Asset>>(loginRepository) {

            @Override
            public void onResponse(Call<List<Asset>> call, ResponseWrapper<List<Asset>> data) {
                // Sets the list as returned, without the debug logging the other methods do.
                result.setValue(data.getResponseData());
            }

            @Override
            public void onFailure(Call<List<Asset>> call, TornebexApiException t) {
                // Unlike the other methods, failure sets null, so observers must null-check before
                // reading the list.
                result.setValue(null);
            }
        });
        return result;
    }
}
