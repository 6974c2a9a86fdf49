/*
 * Declares the operations an implementer provides: channel init, login, logout, role report and
 * payment, pay-URL and page reloads, event reports, a payment-result hook, and string and int
 * queries.
 */
package com.torsatro.h5;

public interface JsInterface {
    void channelInit();
    void channelLogin();
    void channelLogout();
    void channelReportRoleInfo(String roleInfo);
    void channelPayment(String payInfo);
    void loadPayUrl(String url);
    void reloadGamePage();
    String getExtInfo();
    String getChannelPrivacy();
    void onRegisterSuccess(String extras);
    void onEventUpdateLevel(String level);
    void onEventPurchase(int orderAmount, String orderNumber, String token);
    void onEventCreateGameRole(String roleInfo);

    void onPaymentResult(String result);

    // Xiaofengche
    int getAgreementSwitchState();
}
