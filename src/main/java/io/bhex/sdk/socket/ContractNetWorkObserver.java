package io.bhex.sdk.socket;

/**
 * Receives the raw text replies of the contract socket, or the server's error code.
 */
public interface ContractNetWorkObserver {
    void onShowUI(String response);

    void onError(String error);
}
