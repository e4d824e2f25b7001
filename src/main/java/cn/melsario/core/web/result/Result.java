/*
 * A result with no value; optionalResult builds a success or failure and overrides its message.
 */
package cn.melsario.core.web.result;

/**
 * 普通结果 不带value
 */
public class Result extends BaseResult<Result> {

    public Result(boolean isSuccess) {
        super(isSuccess);
    }

    public static Result optionalResult(boolean success, String msg) {
        return new Result(success).setMsg(msg);
    }
}
