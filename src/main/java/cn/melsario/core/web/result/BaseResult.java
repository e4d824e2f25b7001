/*
 * Holds a numeric code and message shared by result types, seeded from a ResultOptions entry, a
 * boolean or another result, and serialized to JSON by toString. The self type R lets setters
 * return the concrete subclass so calls can be chained.
 */
package cn.melsario.core.web.result;

import com.alibaba.fastjson.JSON;

/**
 * 结果基类 {R} 为子类自身, 便于链式调用
 */
public abstract class BaseResult<R extends BaseResult<R>> {

    protected int code;
    protected String msg;

    public BaseResult() {
    }

    /**
     * @param msg 若有, 第一个替换options的msg
     */
    public BaseResult(ResultOptions options, String... msg) {
        this(options);
        // A null or empty array keeps the option's default message; only the first element is
        // used, so any extra ones are ignored.
        if (msg != null && msg.length > 0) {
            this.msg = msg[0];
        }
    }

    public BaseResult(BaseResult baseResult) {
        this.code = baseResult.code;
        this.msg = baseResult.msg;
    }

    public BaseResult(ResultOptions options) {
        this.code = options.getCode();
        this.msg = options.getMsg();
    }

    public BaseResult(boolean isSuccess) {
        this(isSuccess ? ResultOptions.SUCCESS : ResultOptions.FAIL);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public R setCode(int code) {
        this.code = code;
        return (R) this;
    }

    public R setMsg(String msg) {
        this.msg = msg;
        return (R) this;
    }

    public boolean isSuccess() {
        // Success means exactly code 200, so after setCode(201) a result reads as a failure.
        return code == ResultOptions.SUCCESS.getCode();
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
