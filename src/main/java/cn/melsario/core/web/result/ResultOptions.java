/*
 * Fixed code and default message pairs that results copy when constructed.
 */
package cn.melsario.core.web.result;

/**
 * 结果选项：code 与默认 msg
 */
public enum ResultOptions {
    /**
     * Its code is the one value BaseResult.isSuccess treats as success.
     */
    SUCCESS(200, "成功"),
    FAIL(500, "失败");

    private final int code;
    private final String msg;

    ResultOptions(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
