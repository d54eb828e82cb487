/*
 * Bridges HTTP calls asked for by the Flutter side onto the app's HttpUtils stack, and hands every
 * outcome back as one string through FlutterResponseListener.response. network picks a base URL by
 * type and builds GET, POST or FORM params. It adds the mobile token headers, plus STP token
 * parameters when type is STP, then passes the params to requestMexo, which turns failures into a
 * JSON object with code and msg. uploadImage posts a multipart file under the same listener
 * contract, so success bodies and error JSON reach the caller through the same callback.
 */
package io.bhex.app.flutter

import android.app.Activity

import cc.shinichi.library.tool.file.FileUtil

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils

import io.bhex.app.R
import io.bhex.app.utils.FileTools
import io.bhex.app.utils.NetWorkStatus
import io.bhex.baselib.network.BParamsBuilder
import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.params.AbstractParams
import io.bhex.baselib.network.params.GetParams
import io.bhex.baselib.network.params.IParams
import io.bhex.baselib.network.params.PostParams
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.fiat.api.FiatApi
import io.bhex.sdk.stp.StpApi
import io.bhex.utils.Strings

import java.io.File
import java.net.SocketTimeoutException

object FlutterNetwork {

    /**
     * Verbs GET, POST and FORM are matched ignoring case; any other verb builds no request, and
     * the listener is never called.
     */
    @JvmStatic
    fun network(activity: Activity, method: String, path: String, type:String, jsonBody: Boolean, param: HashMap<String, String>?, listener: FlutterResponseListener
    ) {

        // Types are matched ignoring case, and everything other than MEXO, FUTURE or SENIOR, STP
        // included, falls to STP_URL; e.g. type "future" with path "/x" gives FUTURE_URL + "/x".
        val url = when {
            Strings.equalsIgnoreCase(type, "MEXO") -> {
                UrlsConfig.API_SERVER_URL + path
            }
            Strings.equalsIgnoreCase(type, "FUTURE") -> {
                UrlsConfig.FUTURE_URL + path
            }
            Strings.equalsIgnoreCase(type, "SENIOR") -> {
                UrlsConfig.SENIO_URL + path
            }
            else -> {
                UrlsConfig.STP_URL + path
            }
        }
        if (Strings.equalsIgnoreCase(method, "GET")) {

            val builder = BParamsBuilder.get().url(url) as GetParams.Builder
            // Each map entry becomes a query parameter; a null map adds none.
            if (null != param) {
                for (key in param.keys) {
                    builder.addParam(key, param[key])
                }
            }
            val params = builder.build()
            // STP token parameters are merged after build, so they replace any same-named key
            // taken from param.
            if(Strings.equalsIgnoreCase(type, "STP")) {
                params.params.putAll(StpApi.getStpToken() as HashMap<String, String>)
            }
            // Every request path sets this header pair, and au_token is read from CookieUtils at
            // call time.
            params.getHeaders().put("tokenFrom","MOBILE")
            params.getHeaders().put("au_token",CookieUtils.getInstance().cookieToken)
            requestMexo(activity, params!!, null, listener)
        } else if (Strings.equalsIgnoreCase(method, "POST")) {
            val builder = BParamsBuilder.post().url(url) as PostParams.Builder
            // When jsonBody is true the map is not sent as form fields; it is serialized to JSON
            // and passed as the body below instead.
            if (!jsonBody) {
                if (null != param) {
                    for (key in param.keys) {
                        builder.addParam(key, param[key])
                    }
                }
            }
            val params = builder.build()
            if(Strings.equalsIgnoreCase(type, "STP")) {
                params.postParams().putAll(StpApi.getStpToken() as HashMap<String, String>)
            }
            params.getHeaders().put("tokenFrom","MOBILE")
            params.getHeaders().put("au_token",CookieUtils.getInstance().cookieToken)
            if (jsonBody) {
                // The JSON content type is set only on this branch.
                params.getHeaders()["Content-Type"] = "application/json;charset=UTF-8"
                requestMexo(activity, params!!,  FiatApi.Obj2JsonStr(param), listener)
            } else {
                requestMexo(activity, params!!, null, listener)
            }

        }else if(Strings.equalsIgnoreCase(method, "FORM")){
            val builder = BParamsBuilder.post().url(url) as PostParams.Builder
            val params = builder.build()
            if(Strings.equalsIgnoreCase(type, "STP")) {
                params.postParams().putAll(StpApi.getStpToken() as HashMap<String, String>)
            }
            params.getHeaders().put("tokenFrom","MOBILE")
            params.getHeaders().put("au_token",CookieUtils.getInstance().cookieToken)
            requestMexo(activity, params!!, FiatApi.Obj2JsonStr(param), listener)
        }
    }

    /**
     * Expects a String response and forwards a success body unchanged, while every failure is
     * turned into JSON, so the listener always receives a string.
     */
    private fun requestMexo(activity: Activity, params: IParams, body: String?, listener: FlutterResponseListener) {
        HttpUtils.getInstance()
                .request(params, String::class.java, object : SimpleResponseListener<String>() {
                    override fun onBefore() {}
                    override fun onResponse(response : String) {
                        listener.response(response)
                    }
                    override fun onError(error : Throwable?) {
                        val result = HashMap<String,Any>()
                        // Example: online with a refused connection gives code 800 and the
                        // exception text; a SocketTimeoutException or no connectivity gives code
                        // 400 and the localized network message. A null error while online gives
                        // msg "null".
                        if (NetWorkStatus.isConnected(activity) && error !is SocketTimeoutException) {
                            result["code"] = 800
                            result["msg"] = error.toString()
                        } else {
                            result["code"] = 400
                            result["msg"] = activity.getString(R.string.string_net_exception)
                        }
                        listener.response(FiatApi.Obj2JsonStr(result))
                    }
                    override fun onFinish() {}
                    override fun onAfter() {}
                }, body)
    }


    /**
     * Type MEXO uploads to API_SERVER_URL, and any other type to SENIO_URL; the file goes in
     * multipart field "file".
     */
    @JvmStatic
    fun uploadImage(fileName: String,path: String,type:String,listener: FlutterResponseListener) {
        val url = if (Strings.equalsIgnoreCase(type, "MEXO")){
            UrlsConfig.API_SERVER_URL  + path
        }else{
            UrlsConfig.SENIO_URL  + path
        }
        // The existence and format checks use this Uri's path, while the upload part is built from
        // File(fileName).
        val uri = UriUtils.res2Uri(fileName)
        // If the file is not found, nothing is sent and the listener is not called.
        if (FileTools.fileIsExists(uri.path)) {
            val type = ImageUtils.getImageType(uri.path)
            // Only JPG and PNG pass; anything else shows a toast and returns without calling the
            // listener.
            if (type != ImageUtils.ImageType.TYPE_JPG && type != ImageUtils.ImageType.TYPE_PNG) {
                ToastUtils.showShort(R.string.string_image_format)
                return
            }

            val fileSize = FileUtil.getFileLength(uri.path)

            if (fileSize > 1024L * 1024 * 10 * 1024) {
                val bitmap = ImageUtils.getBitmap(uri.path)
                ImageUtils.compressByQuality(bitmap, 10 * 1024 * 1024 * 1024.toLong())
            }

            val params: AbstractParams = (BParamsBuilder.post().url(url) as PostParams.Builder).addFile("file", File(fileName)).build()
            // The same header pair is used as in network, but STP token parameters are never added
            // on uploads.
            params.headers["au_token"] = CookieUtils.getInstance().cookieToken
            params.headers["tokenFrom"] = "MOBILE"
            HttpUtils.getInstance().request(params, String::class.java, object : SimpleResponseListener<String>() {
                override fun onBefore() {}
                override fun onResponse(response : String) {
                    listener.response(response)
                }
                override fun onError(error : Throwable?) {
                    // Unlike requestMexo, every upload failure is reported as code 800 with the
                    // error text, whatever the connectivity.
                    val result = HashMap<String,Any>()
                    result["code"] = 800
                    result["msg"] = error.toString()
                    listener.response(FiatApi.Obj2JsonStr(result))
                }
                override fun onFinish() {}
                override fun onAfter() {}
            })
        }
    }

}
