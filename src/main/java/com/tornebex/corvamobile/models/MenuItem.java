/*
 * Model for one row of a menu list. Each row has a type, a title, an optional payload, a badge
 * count and two optional callbacks. itemClick and fireNewAction pass the item itself to the
 * registered listener, so one listener can serve many items and read each item's title or data.
 */
package com.tornebex.corvamobile.models;

public class MenuItem {
    public enum MenuItemType {
        GENERIC, ASSET, LABEL, FAVORITE_ASSETS, SEPARATOR
    }

    public interface OnClickListener {
        void OnClick(MenuItem menuItem);
    }

    public interface OnNewButtonClickListener {
        void OnClick(MenuItem menuItem);
    }

    /**
     * Same reference as this; it is the object that listeners receive.
     */
    private MenuItem selfPointer = this;
    private OnClickListener onClickListener;
    private OnNewButtonClickListener onNewButtonClickListener;
    public String title;
    public Object data;
    public int badgeValue;
    private MenuItemType menuItemType;

    /**
     * Creates a GENERIC item with no data payload.
     */
    public MenuItem(String title, OnClickListener onClickListener) {
        this.menuItemType = MenuItemType.GENERIC;
        this.title = title;
        this.onClickListener = onClickListener;
    }

    public MenuItem(MenuItemType type, String title, OnClickListener onClickListener) {
        this.menuItemType = type;
        this.title = title;
        this.onClickListener = onClickListener;
    }

    public MenuItem(MenuItemType type, String title, Object data, OnClickListener onClickListener) {
        this.menuItemType = type;
        this.title = title;
        this.onClickListener = onClickListener;
        this.data = data;
    }

    public void setOnNewButtonClickListener(OnNewButtonClickListener newButtonClickListener) {
        this.onNewButtonClickListener = newButtonClickListener;
    }

    public void itemClick() {
        // Items built with a null listener ignore clicks; hasOnClickListener lets callers check
        // this beforehand.
        if (onClickListener == null) return;
        onClickListener.OnClick(selfPointer);
    }

    public void fireNewAction() {
        // The new-button listener is optional and set only through setOnNewButtonClickListener;
        // without it the call does nothing.
        if (onNewButtonClickListener != null) onNewButtonClickListener.OnClick(selfPointer);
    }

    public boolean hasOnClickListener() {
        return onClickListener != null;
    }

    public MenuItemType getType() {
        return menuItemType;
    }
}
