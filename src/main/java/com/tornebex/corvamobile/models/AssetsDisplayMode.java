/*
 * Display modes for the asset screen, with a toggle order and an image resource for each mode.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.R;

public enum AssetsDisplayMode {

    DEFAULT, LEGACY_LIST, MAP;

    public static AssetsDisplayMode defaultValue = AssetsDisplayMode.MAP;

    /**
     * Toggles between MAP and LEGACY_LIST; DEFAULT first resolves through defaultValue, so with
     * MAP as the default, DEFAULT.next() gives LEGACY_LIST.
     */
    public AssetsDisplayMode next() {
        switch (this) {
            case MAP:
                return LEGACY_LIST;

            case LEGACY_LIST:
                return MAP;

            case DEFAULT:
                return defaultValue.next();

            default:
                return MAP;
        }
    }

    public int getImageResourceId() {
        switch (this) {
            case MAP:
                return R.drawable.ic_btn_assets_map;

            default:
                return R.drawable.ic_btn_assets_list;
        }
    }

}
