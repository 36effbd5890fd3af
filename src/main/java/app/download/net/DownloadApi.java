/*
 * Declares a Retrofit GET to a caller-supplied URL. @Streaming leaves the body unbuffered so it
 * can be read in pieces.
 */
package app.download.net;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
