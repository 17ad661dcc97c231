package com.sellerel.photoeditor.model;

import L4.b_2;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * resultUrlAlt2 maps to "nowm_image_url", not a "result_url_alt" pattern. Durations are strings,
 * so callers must parse them.
 */
@Keep
public class FinalResultDetails implements Serializable {
    @b_2("err_code")
    public String errorCode;
    @b_2("description")
    public String description;
    @b_2("duration")
    public String duration;
    @b_2("request_id")
    public String requestId;
    @b_2("result_url")
    public String resultUrl;
    @b_2("result_url_alt")
    public String resultUrlAlt1;
    @b_2("nowm_image_url")
    public String resultUrlAlt2;
    @b_2("status")
    public String status;
    @b_2("total_duration")
    public String totalDuration;
}
