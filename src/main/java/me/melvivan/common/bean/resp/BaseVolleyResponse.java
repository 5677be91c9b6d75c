package me.melvivan.common.bean.resp;

/**
 * The envelope of every server answer: status 1 is success, errMsg explains any other status.
 */
public class BaseVolleyResponse<T> {
    /**
     * Gson fills these fields from the JSON names status, errMsg and data. A missing status reads
     * as 0.
     */
    private int status;
    private String errMsg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
