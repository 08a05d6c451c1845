/*
 * Describes the record stored after a file upload. It names the file for an asset and company in
 * the files collection, using a constant version, provider and collection. The timestamp is taken
 * in epoch seconds at construction, and the nested data holds the names and creation time.
 */
package com.tornebex.corvamobile.models.insights;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsightAppFileEntry implements Serializable {
	@SerializedName("version")
	public final int version;

	@SerializedName("provider")
	public final String provider;

	@SerializedName("collection")
	public final String collection;

	@SerializedName("asset_id")
	public int assetId;

	@SerializedName("company_id")
	public int companyId;

	@SerializedName("timestamp")
	public long timestamp;

	@SerializedName("data")
	public InsightAppFileEntryData data;

	public InsightAppFileEntry(int assetId, int companyId, String fileName, String displayName) {
		this.version = 1;
		this.provider = "tornebex";
		this.collection = "data.insights.files";
		this.assetId = assetId;
		this.companyId = companyId;
		this.timestamp = System.currentTimeMillis() / 1000L;
		this.data = new InsightAppFileEntryData(fileName, displayName);
	}
}
