package com.sellerel.photoeditor.model;

import L4.b_2;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Fields have no initial value, so each stays null until set.
 */
@Keep
public class FilterProcessResponse implements Serializable {
    @b_2("err_code")
    public String errorCode;
    @b_2("description")
    public String description;
    @b_2("request_id")
    public String requestId;
    @b_2("status")
    public String status;
}
