/*
 * Turns a JSON:API-style response into a flat list of Asset objects for Gson. deserialize gathers
 * documents from the top-level data and from the rigs, drillout_units and frac_fleets sections.
 * parseDataArray walks each document's data entries together with that document's included array.
 * parseAsset fills one asset from its attributes and relationships, then resolves related ids
 * against included entries by calling itself without an included array, so nested assets are built
 * only from their inline content.
 */
package com.tornebex.corvamobile.models.deserializers;

import com.tornebex.corvamobile.models.Company;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.assets.Location;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AssetListDeserializer implements JsonDeserializer<List<Asset>> {

    /**
     * Each scalar read sits in its own try, so a missing or mistyped key leaves only that field at
     * its default instead of aborting the rest. The id and nested-object reads below have no such
     * guard, and their exceptions propagate.
     */
    private void parseAttributes(Asset asset, JsonObject attributes) {
        try {
            asset.name = attributes.get("name").getAsString();
        } catch (Exception e) {
        }
        try {
            asset.current = attributes.get("current").getAsBoolean();
        } catch (Exception e) {
        }
        try {
            asset.asset_type = attributes.get("asset_type").getAsString();
        } catch (Exception e) {
        }
        try {
            asset.status = attributes.get("status").getAsString();
        } catch (Exception e) {
        }

        // An absent or JSON null id becomes null here.
        asset.current_pad_id = parseId(attributes.get("current_pad_id"));
        asset.current_frac_fleet_id = parseId(attributes.get("current_frac_fleet_id"));

        // asset_id is overwritten only when present and non-null, which keeps the value parseAsset
        // already copied from id.
        JsonElement assetId = attributes.get("asset_id");
        if(assetId != null && !(assetId instanceof JsonNull))
            asset.asset_id = parseId(assetId);

        // Nested pad and frac_fleet objects, as carried by pad_frac_fleet entries, are parsed as
        // full assets whose parentAsset is a summary of this one.
        JsonObject pad = attributes.getAsJsonObject("pad");
        if(pad != null) {
            asset.pad = parseAsset(pad, null, asset);
        }

        JsonObject fracFleet = attributes.getAsJsonObject("frac_fleet");
        if(fracFleet != null) {
            asset.fracFleet = parseAsset(fracFleet, null, asset);
        }
    }

    /**
     * Accepts ids written as numbers or as numeric strings: both 42 and "42" give 42, because
     * getAsString returns a number's text. Text that is not an integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    private Integer parseId(JsonElement jsonElement){
        if(jsonElement == null || jsonElement instanceof JsonNull)
            return null;
        else {
            String stringId = jsonElement.getAsString();
            if(stringId != null)
                return Integer.parseInt(stringId);
            else
                return jsonElement.getAsInt();
        }
    }

    /**
     * Returns null when the object or its id is missing. includedArray is non-null only for
     * top-level entries; nested calls pass null, which makes well relationships parse inline and
     * skips include matching. When parentAsset is given, it becomes a shallow summary at the end.
     */
    private Asset parseAsset(JsonObject jsonObject, JsonArray includedArray, Asset parentAsset) {
        if (jsonObject == null)
            return null;

        Asset asset = new Asset();
        asset.padActiveWells = new ArrayList<>();
        asset.padAllWells = new ArrayList<>();

        JsonElement id = jsonObject.get("id");
        if (id == null)
            return null;

        // id and asset_id start equal; parseAttributes may replace asset_id from an asset_id
        // attribute.
        asset.id = parseId(id);
        asset.asset_id = parseId(id);

        // Without an attributes wrapper the object itself is read as attributes, which covers flat
        // nested objects.
        JsonObject attributes = jsonObject.getAsJsonObject("attributes");

        if (attributes != null) {
            parseAttributes(asset, attributes);
        } else {
            parseAttributes(asset, jsonObject);
        }

        // Once lon_lat is present it must carry both latitude and longitude; if either is missing,
        // the read throws.
        JsonElement lonLat = jsonObject.get("lon_lat");
        if (lonLat != null && !(lonLat instanceof JsonNull)) {
            JsonObject coords = lonLat.getAsJsonObject();
            asset.location = new Location();
            asset.location.latitude = coords.get("latitude").getAsDouble();
            asset.location.longitude = coords.get("longitude").getAsDouble();
        }

        if (asset.asset_type == null)
            // Sometimes the type is in a `type` attribute
            try {
                asset.asset_type = jsonObject.get("type").getAsString();
            } catch (Exception e) {
            }

        JsonObject relationships = jsonObject.getAsJsonObject("relationships");
        if (relationships != null) {

            // Relationship ids are collected here first and matched against included entries in
            // the loop further down.
            JsonObject parentAssetJsonObject = relationships.getAsJsonObject("parent_asset");
            Integer parentAssetID = null;
            if (parentAssetJsonObject != null) {
                JsonObject parentAssetData = parentAssetJsonObject.getAsJsonObject("data");
                if(parentAssetData != null)
                    parentAssetID = parseId(parentAssetData.get("id"));
            }

            JsonObject activeChildJSONObject = relationships.getAsJsonObject("active_child");
            JsonElement activeChildJSONElement;
            JsonObject activeChild;
            Integer activeChildID = null;
            if (activeChildJSONObject != null) {
                activeChildJSONElement = activeChildJSONObject.get("data");
                if (!(activeChildJSONElement instanceof JsonNull)) {
                    activeChild = (JsonObject) activeChildJSONElement;
                    if (activeChild != null) {
                        activeChildID = parseId(activeChild.get("id"));
                    }
                }
            }

            JsonObject companyJSONObject = relationships.getAsJsonObject("company");
            JsonElement company;
            JsonObject companyObject;
            Integer companyID = null;
            if (companyJSONObject != null) {
                company = companyJSONObject.get("data");
                if (!(company instanceof JsonNull)) {
                    companyObject = (JsonObject) company;
                    if (companyObject != null) {
                        companyID = parseId(companyObject.get("id"));
                    }
                }
            }

            // active_well and then well, when present, replace the id taken from active_child, so
            // with all three present the well id is the one matched.
            JsonObject activeWellJsonObject = relationships.getAsJsonObject("active_well");
            if (activeWellJsonObject != null) {
                JsonElement activeWellJsonElement = activeWellJsonObject.get("data");
                if (!(activeWellJsonElement instanceof JsonNull)) {
                    JsonObject activeWell = (JsonObject) activeWellJsonElement;
                    if (activeWell != null) {
                        activeChildID = parseId(activeWell.get("id"));
                    }
                }
            }

            JsonObject wellJsonObject = relationships.getAsJsonObject("well");
            if (wellJsonObject != null) {
                JsonElement wellJsonElement = wellJsonObject.get("data");
                if (!(wellJsonElement instanceof JsonNull)) {
                    JsonObject well = (JsonObject) wellJsonElement;
                    if (well != null) {
                        activeChildID = parseId(well.get("id"));
                    }
                }
            }

            /**
             * This ArrayList is used during parsing to link wells to their respective pads
             */
            ArrayList<Integer> activeWellIds = new ArrayList<>();

            /**
             * This ArrayList is used during parsing to link wells to their respective pads
             */
            ArrayList<Integer> wellIds = new ArrayList<>();

            // With an included array only the ids are kept for later matching; without one each
            // entry is parsed inline as a well of this asset.
            JsonObject activeWells = relationships.getAsJsonObject("active_wells");
            if (activeWells != null) {
                JsonElement activeWellsData = activeWells.get("data");
                if (!(activeWellsData instanceof JsonNull)) {
                    JsonArray activeWellsArray = (JsonArray) activeWellsData;
                    if (activeWellsArray != null) {
                        for (JsonElement wellJson : activeWellsArray) {
                            JsonObject wellObject = wellJson.getAsJsonObject();
                            if (includedArray != null) {
                                activeWellIds.add(parseId(wellObject.get("id")));
                            } else {
                                asset.padActiveWells.add(parseAsset(wellObject, null, asset));
                            }
                        }
                    }
                }
            }

            JsonObject wells = relationships.getAsJsonObject("wells");
            if (wells != null) {
                JsonElement wellsData = wells.get("data");
                if (!(wellsData instanceof JsonNull)) {
                    JsonArray wellsArray = (JsonArray) wellsData;
                    if (wellsArray != null) {
                        for (JsonElement wellJson : wellsArray) {
                            JsonObject wellObject = wellJson.getAsJsonObject();
                            if (includedArray != null) {
                                wellIds.add(parseId(wellObject.get("id")));
                            } else {
                                asset.padAllWells.add(parseAsset(wellObject, null, asset));
                            }
                        }
                    }
                }
            }

            if (includedArray != null) {
                // Add any included parent or active child objects
                for (JsonElement included : includedArray) {
                    JsonObject includedJsonObject = included.getAsJsonObject();
                    if (includedJsonObject == null)
                        continue;

                    // Entries with a null id are skipped.
                    Integer id2 = parseId(includedJsonObject.get("id"));
                    String type = includedJsonObject.get("type").getAsString();

                    if (id2 == null)
                        continue;

                    // Parent and active child match on id alone, whatever the entry's type; the
                    // parent is parsed with no parent of its own.
                    if (id2.equals(parentAssetID))
                        asset.parentAsset = parseAsset(includedJsonObject, null, null);

                    if (id2.equals(activeChildID))
                        asset.activeChild = parseAsset(includedJsonObject, null, asset);

                    // The company needs both a matching id and type "company", and its attributes
                    // must hold name and provider.
                    if (id2.equals(companyID) && type.contentEquals("company")) {

                        Company matchedCompany = new Company();
                        matchedCompany.id = id2;
                        matchedCompany.name =
                                includedJsonObject.getAsJsonObject("attributes").get("name").getAsString();
                        matchedCompany.provider =
                                includedJsonObject.getAsJsonObject("attributes").get("provider").getAsString();
                        asset.company = matchedCompany;
                    }

                    // FRAC FLEET INCLUDES METHOD
                    if (asset.getType().equals(Asset.AssetType.FRAC_FLEET)) {
                        // This check ignores any activeChild already set, so a matching current
                        // entry overrides whatever an earlier entry or the id match above chose.
                        if (includedJsonObject.get("type").getAsString().contentEquals("pad_frac_fleet")) {
                            Asset parsedAsset = parseAsset(includedJsonObject, null, asset);
                            if (parsedAsset.current && parsedAsset.fracFleet.asset_id.equals(asset.asset_id)) {
                                // this pad_frac_fleet says this frac fleet is current, so this
                                // asset's pad is the currentChild
                                asset.activeChild = parsedAsset.pad;
                            }
                        }

                        // no current pad_frac_fleet found, so grab the linked pad
                        if (asset.activeChild == null && asset.current_pad_id != null && asset.current_pad_id.equals(id2)) {
                            // The fallback fires only while no active child is set, so a current
                            // pad_frac_fleet later in the array still replaces it.
                            Asset currentPad = parseAsset(includedJsonObject, null, asset);
                            if (currentPad.asset_type.equals(Asset.AssetType.PAD.toString()))
                                asset.activeChild = currentPad;
                        }
                    }

                    // Ids gathered from active_wells and wells are kept only if the included entry
                    // parses as a well; one entry can land in both lists as separate Asset
                    // objects.
                    if (activeWellIds.contains(id2)) {
                        Asset parsedAsset = parseAsset(includedJsonObject, null, asset);
                        if (parsedAsset.asset_type.equals(Asset.AssetType.WELL.toString())) {
                            asset.padActiveWells.add(parsedAsset);
                        }
                    }

                    if (wellIds.contains(id2)) {

                        Asset parsedAsset = parseAsset(includedJsonObject, null, asset);
                        if (parsedAsset.asset_type.equals(Asset.AssetType.WELL.toString())) {
                            asset.padAllWells.add(parsedAsset);
                        }
                    }
                }
            }
        }

        // Copying four fields instead of storing parentAsset itself keeps the child from referring
        // back to the parent's well lists and children. Top-level calls pass null here, so this
        // never overwrites a parent found in included.
        if (parentAsset != null) {
            asset.parentAsset = new Asset();
            asset.parentAsset.asset_id = parentAsset.asset_id;
            asset.parentAsset.name = parentAsset.name;
            asset.parentAsset.status = parentAsset.status;
            asset.parentAsset.asset_type = parentAsset.asset_type;
        }

        return asset;
    }

    /**
     * data may be a single object, which is wrapped into a one-element array, or an array; missing
     * or JSON null data gives an empty list. Entries that parseAsset rejects are dropped.
     */
    private List<Asset> parseDataArray(JsonObject jsonObject) {
        JsonArray dataArray;
        JsonElement dataElement = jsonObject.get("data");
        if (dataElement == null || dataElement.isJsonNull())
            return new ArrayList<>();
        if (jsonObject.get("data").isJsonObject()) {
            dataArray = new JsonArray();
            dataArray.add(jsonObject.getAsJsonObject("data"));
        } else {
            dataArray = jsonObject.getAsJsonArray("data");
        }
        // included is optional; without it relationships are parsed inline only.
        JsonArray includedArray = jsonObject.getAsJsonArray("included");
        List<Asset> assetArrayList = new ArrayList<>();

        if (dataArray == null) return null;
        for (JsonElement data : dataArray) {

            Asset asset = parseAsset(data.getAsJsonObject(),
                    includedArray,
                    null);
            if (asset == null)
                continue;

            assetArrayList.add(asset);

        }
        return assetArrayList;
    }

    /**
     * Results keep section order: top-level data first, then rigs, drillout_units and frac_fleets,
     * each parsed with its own included array. Each of these sections must be a JSON object when
     * present.
     */
    @Override
    public List<Asset> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Asset> assets = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.get("data") != null) {
            assets.addAll(parseDataArray(jsonObject));
        }

        if (jsonObject.get("rigs") != null) {
            assets.addAll(parseDataArray(jsonObject.get("rigs").getAsJsonObject()));
        }

        if (jsonObject.get("drillout_units") != null) {
            assets.addAll(parseDataArray(jsonObject.get("drillout_units").getAsJsonObject()));
        }

        if (jsonObject.get("frac_fleets") != null) {
            assets.addAll(parseDataArray(jsonObject.get("frac_fleets").getAsJsonObject()));
        }
        return assets;
    }
}
