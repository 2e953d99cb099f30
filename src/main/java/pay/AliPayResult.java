/*
 * Copies the three known entries from the raw result map once, at construction. A null map or a
 * missing key leaves that field null.
 */
package pay;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2 / OpenAuthTask, read from its map: resultStatus ("9000" = paid), result, memo.
 */
public class AliPayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public AliPayResult(Map<String, String> rawResult) {
        String status = null, res = null, m = null;
        if (rawResult != null) {
            status = rawResult.get("resultStatus");
            res = rawResult.get("result");
            m = rawResult.get("memo");
        }
        resultStatus = status;
        result = res;
        memo = m;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Returns the same value as getResultStatus, for callers that use this name.
     */
    public String resultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
