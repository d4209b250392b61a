package com.melreria.wm.common.utils;

import java.util.Map;

/**
 * The result map of an Alipay payment. Its resultStatus tells the outcome (9000 paid, 8000
 * waiting for confirmation, 6001 cancelled).
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
