/*
 * Runs a Geetest CAPTCHA challenge and reports the outcome through a VerifyCallBack. The
 * constructor sets up a GTCaptcha4Client with the current language, dark or light display mode and
 * a ten second timeout. verify then registers the listeners and starts the challenge, and destroy
 * releases the client. Each getInstance call builds a new verifier and overwrites the static
 * reference.
 */
package io.bhex.app.ui.safe;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.google.gson.JsonSyntaxException;

import io.bhex.app.R;
import io.bhex.app.ui.safe.bean.VerifyBean;
import io.bhex.app.ui.safe.bean.VerifyCallBack;
import io.bhex.app.utils.CommonUtil;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.utils.Strings;

import java.util.HashMap;

/**
 * 极验验证
 */
public class SensebotVerify {

    private GTCaptcha4Client gtCaptcha4Client;

    private static SensebotVerify ourInstance;

    public static SensebotVerify getInstance(Context context) {
        ourInstance = new SensebotVerify(context);
        return ourInstance;
    }

    private SensebotVerify(Context context) {
        String lang = LanguageManager.GetInstance().getLangForGeetest();
        HashMap paramsMap = new HashMap<String, Object>();
        paramsMap.put("displayMode", CommonUtil.isBlackMode() ? 2 : 1);
        paramsMap.put("hideSuccess", true);
        paramsMap.put("bgColor", "#00000000");
        paramsMap.put("loading", "");

        GTCaptcha4Config config = new GTCaptcha4Config.Builder()
                .setDebug(false)//是否打印sdk内部的继承日志
                .setLanguage(lang)//多语言设置
                .setTimeOut(10*1000)
                .setCanceledOnTouchOutside(false)//点击区域以外的灰色区域是否生效
                .setParams(paramsMap)//增加其它参数
                .build();

        gtCaptcha4Client = GTCaptcha4Client.getClient(context);
        gtCaptcha4Client.init("YOUR_GEETEST_CAPTCHA_ID", config);

        LanguageManager.GetInstance().resetInstance();
    }

    public void destroy(){
        if(gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        // Only clears the static reference if it still points here, so destroying an older
        // verifier leaves one built by a later getInstance in place.
        if(ourInstance == this) {
            ourInstance = null;
        }
    }

    public void verify(AppCompatActivity activity , VerifyCallBack verifyCallBack){

        // A failure arrives as a JSON string whose code decides the outcome. A user cancel is
        // reported through onClose, and any other code goes to onFailure with a localized message
        // carrying that code. Text that is not valid JSON goes to onFailure as the parse
        // exception.
        gtCaptcha4Client.addOnFailureListener(error -> {
            if(verifyCallBack != null && Strings.isNotEmpty(error)){
                try{
                    VerifyBean verifyBean = GsonUtils.fromJson(error, VerifyBean.class);
                    if(!Strings.checkNull(verifyBean) && verifyBean.getCode() == VerifyCallBackCode.VERIFY_CANCEL_CODE){
                        verifyCallBack.onClose();
                    }else{
                        String message = activity.getString(R.string.string_verification_failed,verifyBean.getCode()+"");
                        verifyCallBack.onFailure(new Exception(message));
                    }
                }catch (JsonSyntaxException jsonSyntaxException){
                    verifyCallBack.onFailure(jsonSyntaxException);
                }
            }
        }).addOnSuccessListener((isValid, validate) -> {
            // Success is passed on only when the client marks the result valid and the validate
            // string is non-empty; otherwise no callback runs.
            if(isValid && verifyCallBack != null && Strings.isNotEmpty(validate)){
                verifyCallBack.onSuccess(validate);
            }
        }).addOnWebViewShowListener(() -> {

        }).verifyWithCaptcha();
    }

}
