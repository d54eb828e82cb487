/*
 * Receives Huawei HMS push callbacks: a new non-empty registration token is passed on through
 * HmsPushManager.sendRegTokenToServer, a received message is checked for null and its fields
 * gathered into a text summary, and the other callbacks defer to the HmsMessageService base class.
 */
package com.ralvevio.pushlib.huawei;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class BHexHmsMessageService extends HmsMessageService{
  public static final String TAG = "BHexHmsMessageService";
  @Override
  public void onDeletedMessages() {
    super.onDeletedMessages();
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    // A null message is logged as an error and dropped, so the field reads below never run on
    // null.
    if (remoteMessage == null) {
      Log.e(TAG, "Received message entity is null!");
      return;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("get Data: ").append(remoteMessage.getData())
        .append("\n getFrom: ").append(remoteMessage.getFrom())
        .append("\n getTo: ").append(remoteMessage.getTo())
        .append("\n getMessageId: ").append(remoteMessage.getMessageId())
        .append("\n getSentTime: ").append(remoteMessage.getSentTime())
        .append("\n getDataMap: ").append(remoteMessage.getDataOfMap())
        .append("\n getMessageType: ").append(remoteMessage.getMessageType())
        .append("\n getTtl: ").append(remoteMessage.getTtl())
        .append("\n getToken: ").append(remoteMessage.getToken());
  }

  @Override
  public void onMessageSent(String s) {
    super.onMessageSent(s);
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    // Null or empty tokens are skipped, so only a usable token is reported to the server.
    if (!TextUtils.isEmpty(token)) {
      refreshedTokenToServer(token);
    }
  }

  private void refreshedTokenToServer(String token) {
    HmsPushManager.sendRegTokenToServer(token);
  }
}
