/*
 * Serializable company record whose toString returns only the name, or null when the name is
 * unset.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;

public class Company implements Serializable {
    public Integer id;
    public String name;
    public String provider;

    @Override
    public String toString() {
        return name;
    }
}
