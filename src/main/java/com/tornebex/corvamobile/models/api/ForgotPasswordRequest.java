/*
 * Request body that carries only the email address for a password reset.
 */
package com.tornebex.corvamobile.models.api;

public class ForgotPasswordRequest {
    public String email;
}
