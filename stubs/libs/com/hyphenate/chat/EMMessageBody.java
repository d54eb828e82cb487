// Stand-in for the chat SDK's message bodies (the SDK is native code a JVM can't load).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
