/*
 * Holds the status, error code, description and request id of a filter processing reply, filled by
 * Gson from the snake_case keys named on each field.
 */
package com.sellerel.photoeditor.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FilterProcessResponse implements Serializable {
    @SerializedName("err_code")
    public String errorCode;
    @SerializedName("description")
    public String description;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("status")
    public String status;
}
