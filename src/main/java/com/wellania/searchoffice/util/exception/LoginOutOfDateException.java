/*
 * A Volley error type, so an expired login can pass through Volley's error callbacks and be
 * recognized by its class.
 */
package com.wellania.searchoffice.util.exception;

import com.android.volley.VolleyError;

public class LoginOutOfDateException extends VolleyError {
    public LoginOutOfDateException() {
        super();
    }

    public LoginOutOfDateException(String message) {
        super(message);
    }
}
