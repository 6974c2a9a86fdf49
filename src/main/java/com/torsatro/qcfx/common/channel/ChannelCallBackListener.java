/*
 * Receives the outcome of each Channel call: login and pay results arrive as objects, init and
 * role reports as a success flag, and logout and exit as bare events.
 */
package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

public interface ChannelCallBackListener {
    void onInitResult(boolean isSuccess);

    void onLoginResult(LoginResult loginResult);

    void onPayResult(PayResult result);

    void onExit();

    void onReportRoleResult(boolean isSuccess);

    void onLogout();
}
