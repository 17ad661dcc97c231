/*
 * Holds the final reply for a processing request: status, error code, description, durations,
 * request id and result image URLs. Gson fills each field from the key named on it.
 */
package com.sellerel.photoeditor.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FinalResultDetails implements Serializable {
    @SerializedName("err_code")
    public String errorCode;
    @SerializedName("description")
    public String description;
    @SerializedName("duration")
    public String duration;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("result_url")
    public String resultUrl;
    @SerializedName("result_url_alt")
    public String resultUrlAlt1;
    /**
     * The field name does not match its key; Gson binds it by the key shown here.
     */
    @SerializedName("nowm_image_url")
    public String resultUrlAlt2;
    @SerializedName("status")
    public String status;
    @SerializedName("total_duration")
    public String totalDuration;
}
