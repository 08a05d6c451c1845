/*
 * Wraps the list of sign-in schemas found under the schemas key and answers which of the three
 * known connections it contains. As a Parcelable, it writes and reads the list as a typed list of
 * AuthSchema through AuthSchema.CREATOR. getPasswordSchema builds a one-entry response that offers
 * only password sign-in.
 */
package com.tornebex.corvamobile.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthSchemasResponse implements Parcelable {
    /**
     * These connection names are compared by the availability checks below and by
     * AuthSchema.isNonStandart.
     */
    public static final String SCHEMA_GOOGLE = "google-oauth2";
    public static final String SCHEMA_MICROSOFT = "microsoft";
    public static final String SCHEMA_PASSWORD = "password";
    @SerializedName("schemas")
    @Expose
    private ArrayList<AuthSchema> list;

    protected AuthSchemasResponse(Parcel in) {
        list = in.createTypedArrayList(AuthSchema.CREATOR);
    }

    protected AuthSchemasResponse() {
        list = new ArrayList<>();
    }

    public static AuthSchemasResponse getPasswordSchema(){
        AuthSchemasResponse result = new AuthSchemasResponse();
        // Replaces the empty list the constructor already made; the result is a list holding the
        // single password schema.
        result.list = new ArrayList<>();
        result.list.add(AuthSchema.getPassword());
        return result;
    }

    public static final Creator<AuthSchemasResponse> CREATOR = new Creator<AuthSchemasResponse>() {
        @Override
        public AuthSchemasResponse createFromParcel(Parcel in) {
            return new AuthSchemasResponse(in);
        }

        @Override
        public AuthSchemasResponse[] newArray(int size) {
            return new AuthSchemasResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    public ArrayList<AuthSchema> getList() {
        return list;
    }

    public void setList(ArrayList<AuthSchema> list) {
        this.list = list;
    }

    /**
     * Scans the list in order, matching on connection rather than provider, and returns true at
     * the first match. An empty list gives false, and a schema with a null connection throws. The
     * google and microsoft checks below work the same way.
     */
    public boolean passwordAvailable() {
        for(AuthSchema schema : list) if (schema.getConnection().equals(SCHEMA_PASSWORD)) return true;
        return false;
    }

    public boolean googleAvailable() {
        for(AuthSchema schema : list) if (schema.getConnection().equals(SCHEMA_GOOGLE)) return true;
        return false;
    }

    public boolean microsoftAvailable() {
        for(AuthSchema schema : list) if (schema.getConnection().equals(SCHEMA_MICROSOFT)) return true;
        return false;
    }
}
