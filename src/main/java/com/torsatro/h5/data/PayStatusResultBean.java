/*
 * Holds the pay server's order query reply: a response code plus a nested pay status.
 */
package com.torsatro.h5.data;

/**
 * 支付服务器的订单查询结果：{"code":200,"data":{"pay_status":2}}
 */
public class PayStatusResultBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Keep this name: a default Gson matches it to the pay_status JSON key by name.
         */
        private int pay_status;

        public int getPay_status() {
            return pay_status;
        }
    }
}
