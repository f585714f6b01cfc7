/*
 * Request body with a code and a disconnectionReason, both plain strings set by the caller.
 */
package com.beltarex.albini.http.models;

public class LinkUserRequest {

    public String code;
    public String disconnectionReason;

}
