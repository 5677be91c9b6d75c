package com.wellania.searchoffice.util.exception;

import com.android.volley.VolleyError;

public class LoginOutOfDateException extends VolleyError {
    public LoginOutOfDateException() {
        super();
    }

    public LoginOutOfDateException(String ex) {
        super(ex);
    }
}
