package network.client

import android.os.Build
import androidx.collection.ArrayMap
import app.databinding4.AdaptStateHolder
import app.core.common.callback.Callback2
import app.core.common.network.executor.CallbackExecutors
import app.device2.AesCipher
import app.device2.AppContextHolder
import app.device2.NetworkStateHelper
import app.device2.ProcessNameStore
import com.Oo.oo.OOoO.O
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API 서비스 및 OkHttp 클라이언트 팩토리
 *
 * 인스턴스 생성 없이 [createService]로 API 서비스를 바로 생성할 수 있습니다.
 * 클라이언트는 [getClient]를 통해 설정 조합별로 1개만 생성됩니다.
 * 암호화된 응답은 [normalizeResponse]로 복호화합니다.
 *
 * ### 기본 사용법
 * ```kotlin
 * val api = ApiClient.createService("https://api.example/", MyApiService::class.java)
 * ```
 *
 * ### 리다이렉트 허용
 * ```kotlin
 * val api = ApiClient.createService(url, MyApiService::class.java, allowRedirects = true)
 * ```
 *
 * ### 커스텀 설정
 * ```kotlin
 * val api = ApiClient.createServiceWithConfig(url, MyApiService::class.java) { builder ->
 *     builder.addInterceptor(MyInterceptor())
 * }
 * ```
 */
object ApiClient {

    // ── 응답 복호화 ──────────────────────────────────────────────────────────

    private val defaultTag = O.o0oooO(byteArrayOf(), 50)

    /**
     * 응답 JSON 안의 암호화된 필드를 복호화하여 JSON 값으로 교체합니다.
     *
     * 복호화 결과의 시작 문자에 따라 JSONArray 또는 JSONObject로 저장됩니다.
     *
     * @param response 서버 원본 응답 문자열
     * @return 복호화된 JSON 문자열 (해당 필드가 없거나 빈 경우 원본 그대로)
     */
    @Throws(JSONException::class)
    fun normalizeResponse(response: String): String {
        if (response.isEmpty()) return response
        val obj = JSONObject(response)
        if (!obj.has(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 182))) return response

        val encrypted = obj.getString(O.o0oooO(byteArrayOf(), 85))
        if (encrypted.isEmpty()) return response

        val decrypted = AesCipher.decrypt(encrypted, defaultTag, defaultTag)
        if (decrypted.startsWith(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 216))) {
            obj.put(O.o0oooO(byteArrayOf(), 21), JSONArray(decrypted))
        } else {
            obj.put(O.o0oooO(byteArrayOf(), 2), JSONObject(decrypted))
        }
        return obj.toString()
    }

    // ── 서비스 생성 ──────────────────────────────────────────────────────────

    /**
     * 지정한 URL과 인터페이스로 API 서비스를 생성합니다.
     *
     * @param baseUrl API 서버 기본 URL
     * @param service 서비스 인터페이스의 `Class` 객체
     * @param allowRedirects `true`이면 리다이렉트를 따라갑니다 (기본: `false`)
     * @param overrideHeaders `true`이면 [ResponseHeaderInterceptor]를 추가합니다 (기본: `false`)
     * @return 생성된 [T] 타입 서비스 인스턴스
     */
    fun <T : Any> createService(
        baseUrl: String,
        service: Class<T>,
        allowRedirects: Boolean = false,
        overrideHeaders: Boolean = false
    ): T = buildRetrofit(baseUrl, getClient(allowRedirects, overrideHeaders)).create(service)

    /**
     * [OkHttpClient.Builder]를 자유롭게 커스터마이즈하여 서비스를 생성합니다.
     *
     * 공통 설정(타임아웃, 캐시 디렉터리 등)은 이미 적용된 상태로
     * [builder] 콜백에 전달됩니다.
     *
     * @param baseUrl API 서버 기본 URL
     * @param service 서비스 인터페이스의 `Class` 객체
     * @param builder [OkHttpClient.Builder]를 커스터마이즈하는 콜백
     *   (example: `addInterceptor(MyInterceptor())`, `addNetworkInterceptor(...)` 등)
     * @return 생성된 [T] 타입 서비스 인스턴스
     */
    fun <T : Any> createServiceWithConfig(
        baseUrl: String,
        service: Class<T>,
        builder: Callback2<OkHttpClient.Builder>? = null
    ): T = buildRetrofit(baseUrl, buildClient(builder)).create(service)

    // ── 클라이언트 관리 ─────────────────────────────────────────────────────

    private val clientMap: ArrayMap<String, OkHttpClient> = ArrayMap()

    private val dispatcher: Dispatcher by lazy { Dispatcher() }

    /**
     * 서비스 생성기를 빌드합니다.
     *
     * - 호출 어댑터: IO 스케줄러 사용
     * - 변환기 팩토리 1개 등록
     * - 콜백 실행기: [CallbackExecutors]
     */
    fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.client(client)
        builder.baseUrl(baseUrl)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.callbackExecutor(CallbackExecutors.instance.executor())
        return builder.build()
    }

    /**
     * OkHttpClient.Builder에 공통 설정을 적용하고 클라이언트를 빌드합니다.
     *
     * 적용되는 공통 설정:
     * - [Dispatcher]: 모든 클라이언트가 공유하는 디스패처
     * - [ProxySelector]: 디버그 모드가 아니면 직접 연결
     * - [Cache]: 디스크 캐시 10MB
     * - [HeaderInterceptor]: SDK 버전을 담은 요청 헤더 삽입
     * - 타임아웃: 연결 10s, 읽기/쓰기 300s
     * - 자동 재연결: 활성화
     * - 로깅 인터셉터: 전체 요청/응답 로깅 (BODY 레벨)
     *
     * @param builder 추가 설정을 위한 빌더 콜백 (null이면 기본 설정만 적용)
     */
    fun buildClient(builder: Callback2<OkHttpClient.Builder>? = null): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // 모든 클라이언트가 Dispatcher를 공유
            dispatcher(this@ApiClient.dispatcher)

            // 디버그 모드가 아니면 프록시를 사용하지 않음
            if (!AdaptStateHolder.getAdaptCallback().isDebugEnabled()) {
                proxySelector(NoProxySelector())
            }

            // 디스크 캐시 설정 (10MB)
            val cacheDir = File(
                AppContextHolder.instance.context.cacheDir,
                oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 179)
            )
            cache(Cache(cacheDir, 10L * 1024 * 1024))

            // SDK 버전을 담은 요청 헤더 삽입
            addInterceptor(
                HeaderInterceptor("${O.o0oooO(byteArrayOf(), 147)}${Build.VERSION.SDK_INT};")
            )

            // 연결: 10초, 읽기/쓰기: 5분
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)

            // 연결 실패 시 자동 재시도
            retryOnConnectionFailure(true);

            // 네트워크 요청/응답 전체 로깅 (BODY 레벨)
            val logging = HttpLoggingInterceptor(LoggerAdapter())
            logging.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(logging);

            // 호출자가 추가 설정 (콜백은 위 공통 설정이 모두 적용된 상태로 전달)
            builder?.accept(this)
        }.build();
    }

    /**
     * 리다이렉트 허용 여부와 헤더 교체 여부에 따라 OkHttpClient를 생성/반환합니다.
     *
     * 동일 설정의 클라이언트는 [clientMap]에 캐시되어 한 번만 생성됩니다.
     *
     * @param allowRedirects `true`이면 리다이렉트를 따라갑니다
     * @param overrideHeaders `true`이면 [ResponseHeaderInterceptor]를 추가합니다
     */
    @Synchronized
    fun getClient(
        allowRedirects: Boolean = false,
        overrideHeaders: Boolean = false
    ): OkHttpClient {
        val key = cacheKey(allowRedirects, overrideHeaders)
        val cached = clientMap[key]
        if (cached != null) {
            return cached
        } else {
            return buildClient(ClientConfigurer(allowRedirects, overrideHeaders)).also {
                clientMap[key] = it
            }
        }
    }

    // ── 내부 캐시 키 ─────────────────────────────────────────────────────────

    /**
     * 클라이언트 캐시 키를 생성합니다.
     *
     * 동일 설정의 클라이언트는 한 번만 생성되고 재사용됩니다.
     *
     * @param allowRedirects 리다이렉트 허용 여부
     * @param overrideHeaders 응답 헤더 교체 여부
     */
    private fun cacheKey(allowRedirects: Boolean, overrideHeaders: Boolean): String {
        return "$allowRedirects:$overrideHeaders"
    }

    /**
     * 요청에 지정한 값으로 헤더를 삽입합니다.
     *
     * 값이 비어 있으면 요청을 그대로 보냅니다.
     *
     * @param headerValue 삽입할 헤더 값
     */
    class HeaderInterceptor(
        val headerValue: String
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (headerValue.isNotEmpty()) {
                chain.proceed(
                    request.newBuilder()
                        .header(O.o0oooO(byteArrayOf(), 98), headerValue)
                        .method(request.method, request.body)
                        .build()
                )
            } else {
                chain.proceed(request)
            }
        }
    }

    /**
     * [NetworkStateHelper.isNetworkAvailable]이 `false`일 때 응답 헤더를 교체합니다.
     *
     * 기존 헤더 하나를 제거하고 28일을 초 단위로 담은 헤더를 설정합니다.
     */
    class ResponseHeaderInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())

            // 네트워크가 가용하면 원본 응답 그대로 반환
            if (NetworkStateHelper.isNetworkAvailable) {
                return response
            }

            // 28일을 초 단위로 설정
            val durationSeconds: Long = TimeUnit.DAYS.toSeconds(28L)
            return response.newBuilder()
                .removeHeader(O.o0oooO(byteArrayOf(), 65))
                .header(
                    oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 3),
                    oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 55) + durationSeconds
                )
                .build()
        }
    }

    /**
     * 항상 직접 연결([Proxy.NO_PROXY])을 반환하는 [ProxySelector] 구현.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            return arrayListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
            // 처리하지 않음
        }
    }

    /**
     * 로깅 인터셉터의 로그를 [ProcessNameStore]로 전달합니다.
     */
    class LoggerAdapter : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            ProcessNameStore.instance.info(O.o0oooO(byteArrayOf(), 5), message);
        }
    }

    /**
     * OkHttpClient.Builder를 커스터마이즈하는 콜백 구현.
     *
     * 캐시되는 클라이언트 생성 시 [buildClient]에 전달되며,
     * 리다이렉트 비활성화와 [ResponseHeaderInterceptor] 추가를 조건부로 적용합니다.
     *
     * @param allowRedirects `false`면 리다이렉트를 따라가지 않음
     * @param overrideHeaders `true`면 [ResponseHeaderInterceptor] 추가
     */
    class ClientConfigurer(
        private val allowRedirects: Boolean,
        private val overrideHeaders: Boolean
    ) : Callback2<OkHttpClient.Builder> {
        override fun accept(builder: OkHttpClient.Builder) {
            if (!allowRedirects) {
                builder.followRedirects(false)
                builder.followSslRedirects(false)
            }
            if (overrideHeaders) {
                builder.addInterceptor(ResponseHeaderInterceptor())
            }
        }
    }

}
