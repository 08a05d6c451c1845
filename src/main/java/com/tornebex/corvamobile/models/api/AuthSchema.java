/*
 * Describes one sign-in method offered by the server. It is read from the connection, title and
 * provider keys and passed between Android components as a Parcelable. The parcel constructor
 * reads the three strings in the same order writeToParcel writes them, so the two must change
 * together. getPassword builds a password-only schema. isNonStandart reports whether the
 * connection is none of the three names defined in AuthSchemasResponse.
 */
package com.tornebex.corvamobile.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthSchema implements Parcelable {
    @SerializedName("connection")
    @Expose
    private String connection;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("provider")
    @Expose
    private String provider;

    protected AuthSchema(Parcel in) {
        connection = in.readString();
        title = in.readString();
        provider = in.readString();
    }

    /**
     * Empty strings rather than null let isNonStandart and the connection checks in
     * AuthSchemasResponse call equals on a fresh instance without throwing.
     */
    protected AuthSchema() {
        connection = "";
        title = "";
        provider = "";
    }

    /**
     * Sets only connection and provider to password; title stays the empty string from the
     * constructor.
     */
    public static AuthSchema getPassword() {
        AuthSchema result = new AuthSchema();
        result.provider = "password";
        result.connection = "password";
        return result;
    }

    public static final Creator<AuthSchema> CREATOR = new Creator<AuthSchema>() {
        @Override
        public AuthSchema createFromParcel(Parcel in) {
            return new AuthSchema(in);
        }

        @Override
        public AuthSchema[] newArray(int size) {
            return new AuthSchema[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(connection);
        dest.writeString(title);
        dest.writeString(provider);
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * True for any connection other than google-oauth2, microsoft and password; for example, an
     * empty connection gives true. A null connection throws here.
     */
    public boolean isNonStandart(){
        return !connection.equals(AuthSchemasResponse.SCHEMA_GOOGLE) && !connection.equals(AuthSchemasResponse.SCHEMA_MICROSOFT) && !connection.equals(AuthSchemasResponse.SCHEMA_PASSWORD);
    }
}
