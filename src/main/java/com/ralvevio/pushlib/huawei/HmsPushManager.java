/*
 * Sets up Huawei push: init starts a thread that requests an HMS token for the HCM scope, reports
 * any non-empty token to PushManager with the platform name, then turns push on through
 * HmsMessaging and logs the outcome. BHexHmsMessageService uses sendRegTokenToServer for refreshed
 * tokens, and copyText separately puts text on the clipboard and shows it in a toast.
 */
package com.ralvevio.pushlib.huawei;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.ralvevio.pushlib.PushManager;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.ToastUtils;

/**
 * @Description: 华为推送Hms管理类
 */
public class HmsPushManager {
  /**
   * Platform label passed along with each token that sendRegTokenToServer reports.
   */
  static String platform = "huawei";
  /**
   * 复制文本
   */
  public static void copyText(Context context, String str) {
    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    cmb.setText(str); //将文本内容放到系统剪贴板里。
    ToastUtils.showShort(context,str);
  }

  private static void getToken(final Context context) {
    // 创建线程
    new Thread() {
      @Override
      public void run() {
        try {
          String appId = "YOUR_HMS_APP_ID";
          // 输入token标识"HCM"
          String tokenScope = "HCM";
          String token = HmsInstanceId.getInstance(context).getToken(appId, tokenScope);

          // 判断token是否为空
          if (!TextUtils.isEmpty(token)) {
            sendRegTokenToServer(token);
            LogUtils.d("----------->" + "token = "+ token);
          }else{
            LogUtils.d("----------->" + "token = isEmpty");
          }
        } catch (ApiException e) {
          e.printStackTrace();
          DebugLog.e("get token failed, " + e);
        }
        // Placed after the try/catch, so push is turned on whether or not the token request
        // succeeded.
        HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new
            OnCompleteListener<Void>() {
              @Override
              public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                  DebugLog.e("turnOnPush", "turnOnPush Complete");
                } else {
                  DebugLog.e("turnOnPush", "turnOnPush failed: ret=" + task.getException()
                      .getMessage());
                }
              }
            });
      }
    }.start();
  }

  public static void init(Activity activity) {
    getToken(activity);
  }

  public static void sendRegTokenToServer(String token){
    PushManager.sendRegTokenToServer(platform,token);
    LogUtils.d("----------->" + "token = "+ token+ "," + "type = " + platform);
  }
}
