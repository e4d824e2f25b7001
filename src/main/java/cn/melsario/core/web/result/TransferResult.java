/*
 * Combines the success flag, code and message inherited from BaseResult with a typed value, so
 * both can be passed between modules. Static factories build success or failure results, and reset
 * and the setters return this so calls can be chained. parseGeneric restores the value's generic
 * type after the object has crossed a serialization boundary.
 */
package cn.melsario.core.web.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * 通用传输对象
 * 请注意：跨模块间 这种直接传递{classname&value} 在序列化与反序列化时候 需要加上 toString().parseObject(TypeReference<TransferResult<T>>)
 *
 *
 */
public class TransferResult<T> extends BaseResult<TransferResult<T>> {

    /**
     * 具体的value对象
     */
    private T value;

    @Deprecated
    public TransferResult() {
        super();
    }

    public TransferResult(ResultOptions options, String... msg) {
        super(options, msg);
    }

    public TransferResult(BaseResult baseResult) {
        super(baseResult);
    }

    /**
     * 通过{resultOptions}定义 对象
     *
     * @param resultOptions
     */
    public TransferResult(ResultOptions resultOptions) {
        super(resultOptions);
    }

    public TransferResult(boolean isSuccess) {
        super(isSuccess);
    }


    public static <T> TransferResult<T> ok(T data) {
        // Data is set after construction, so a null argument still gives a success result whose
        // value is null.
        TransferResult<T> result = new TransferResult<>(true);
        result.setValue(data);
        return result;
    }

    public static TransferResult<String> ok() {
        return new TransferResult<>(true);
    }

    public static TransferResult<String> fail(String... message) {
        TransferResult<String> result = new TransferResult<>(false);
        // Only the first message is kept, and a null or empty array leaves msg untouched here.
        if (message != null && message.length > 0) {
            result.setMsg(message[0]);
        }
        return result;
    }


    /**
     * 通过{resultOptions}重新定义 对象
     *
     * @param resultOptions
     * @return
     */
    public TransferResult<T> reset(ResultOptions resultOptions) {
        // Only code and msg are replaced and value is kept, so the payload survives relabelling.
        this.code = resultOptions.getCode();
        this.msg = resultOptions.getMsg();
        return this;
    }

    /**
     * 通过{baseResult}重新定义 对象
     *
     * @param baseResult
     * @return
     */
    public TransferResult<T> reset(BaseResult<?> baseResult) {
        this.code = baseResult.getCode();
        this.msg = baseResult.getMsg();
        return this;
    }


    @Override
    public TransferResult<T> setMsg(String msg) {
        // Overridden to narrow the return type to TransferResult<T> for chained calls.
        return super.setMsg(msg);
    }

    @Override
    public TransferResult<T> setCode(int code) {
        return super.setCode(code);
    }

    /**
     * toString 只是能转换外层 无法使用泛型
     *
     * @param typeReference
     * @return
     */
    public TransferResult<T> parseGeneric(TypeReference<TransferResult<T>> typeReference) {
        // With no value or no type there is nothing to convert, so the same instance comes back.
        if (value == null || typeReference == null) {
            return this;
        }
        // Re-parses this.toString() with fastjson so the value is rebuilt as T, and the result is
        // a new instance rather than this.
        return JSON.parseObject(this.toString(), typeReference);
    }

    /**
     * 只转换 是否成功
     *
     * @return
     */
    public Result toResult(String msg) {
        // Only the success flag and the given msg are passed on, and the value is dropped.
        boolean success = isSuccess();
        return Result.optionalResult(success, msg);
    }


    public TransferResult<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public T getValue() {
        return value;
    }


}
