/*
 * Request body with a device's push token, its uuid and a category.
 */
package com.tornebex.corvamobile.models.api;

public class DevicePushRequest {

    public String token;
    public String uuid;
    public String category;

}
