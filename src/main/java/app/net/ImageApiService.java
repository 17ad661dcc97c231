/*
 * A Retrofit interface whose paths resolve against the base URL that ImageApiClient.getService
 * sets. Each method only builds a Call, and nothing is sent until the caller executes or enqueues
 * it.
 */
package app.net;

import com.sellerel.photoeditor.model.FilterProcessResponse;
import com.sellerel.photoeditor.model.FinalResultDetails;
import com.sellerel.photoeditor.model.Response.UploadImageResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The remote image API: upload, cartoon tasks and their results, background removal. */
public interface ImageApiService {
    @Multipart
    @POST("upload")
    Call<UploadImageResponse> uploadImage(@Part MultipartBody.Part image);

    /**
     * Retrofit sends a List field as one filter_id entry per list element.
     */
    @FormUrlEncoded
    @POST("process")
    Call<FilterProcessResponse> processImage(@Field("image_url") String imageUrl, @Field("filter_id") List<String> filterIds);

    /**
     * request_id goes in the query string of a GET to result.
     */
    @GET("result")
    Call<FinalResultDetails> getResult(@Query("request_id") String requestId);

    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * The reply is returned as raw bytes, not converted by Gson.
     */
    @Multipart
    @POST("remove-background")
    Call<ResponseBody> removeBackground(@Part MultipartBody.Part image);
}
