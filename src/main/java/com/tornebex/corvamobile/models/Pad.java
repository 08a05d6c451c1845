/*
 * Asset subtype that also lists the pad's active wells as assets.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.models.assets.Asset;

import java.util.List;

public class Pad extends Asset {

    public List<Asset> padActiveWells;
}
