/*
 * Serializable base type that FiatApi accepts for JSON request bodies.
 */
package io.bhex.sdk.fiat.bean.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {

}
