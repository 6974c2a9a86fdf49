/*
 * Carries the status string the pay page reports back as JSON.
 */
package com.torsatro.h5;

/**
 * 页面回传的支付结果：{"status":"2"}
 */
public class PayResultEntity {

    private String status;

    public String getStatus() {
        return status;
    }
}
