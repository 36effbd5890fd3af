package app.binding.download;

import io.reactivex.rxjava3.core.Observable;

import o00OO0OO.o000oooO.OOOO;
import o00OO0OO.o000oooO.o0OoO0OO;

import okhttp3.ResponseBody;

public interface DownloadApi {
    @o0OoO0OO
    @o00OO0OO.o000oooO.ooO0Oo00_2
    Observable<ResponseBody> fetchFile(@OOOO String url);
}
