// Stand-in under a shrunk name for Retrofit's HttpException, which it extends.
package errors;

import retrofit2.HttpException;
import retrofit2.Response;

/** A response with a non-2xx status. */
public class ApiException extends HttpException {
    public ApiException(Response<?> response) {
        super(response);
    }
}
