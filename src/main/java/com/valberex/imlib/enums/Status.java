package com.valberex.imlib.enums;

/**
 * @file Status
 * @brief Status of a resource that is provided to the UI.
 */
public enum Status {
    SUCCESS,
    ERROR,
    /**
     * LOADING marks a request still pending, before SUCCESS or ERROR.
     */
    LOADING
}
