/*
 * Gson fills imageUrl from the JSON key image_url. @Keep keeps the class and field through code
 * shrinking, so reflection still finds them.
 */
package com.sellerel.photoeditor.model.Response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** The image API's answer to an upload: where the stored picture is. */
@Keep
public class UploadImageResponse {
    @SerializedName("image_url")
    public String imageUrl;
}
