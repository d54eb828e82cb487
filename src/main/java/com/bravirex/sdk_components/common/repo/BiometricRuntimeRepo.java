package com.bravirex.sdk_components.common.repo;

/**
 * The text the user reads aloud in the voice liveness step, as the server sent it when the
 * verification was created.
 */
public class BiometricRuntimeRepo {
  private String voiceDataText;

  public String getVoiceDataText() {
    return voiceDataText;
  }

  public void setVoiceDataText(String voiceDataText) {
    this.voiceDataText = voiceDataText;
  }
}
