/*
 * Immutable wrapper for a channel's login result as a raw JSON string.
 */
package com.torsatro.qcfx.common.result;

public class LoginResult {

    private final String resultJson;

    public LoginResult(String resultJson) {
        this.resultJson = resultJson;
    }

    public String getResultJson() {
        return resultJson;
    }
}
