/*
 * Holds integer position and size values x, y, h and w.
 */
package com.tornebex.corvamobile.models.assets;

import java.io.Serializable;

public class Coordinates implements Serializable {
    public Integer x;
    public Integer y;
    public Integer h;
    public Integer w;
}
