/*
 * Unit tests that pin down how TransferResult builds, copies, resets, retypes and converts
 * results. They check code, message, success and value, and use fastjson round-trips for the
 * generic case.
 */
package cn.melsario.core.web.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import org.junit.Test;

import static org.junit.Assert.*;

public class TransferResultTest {

    public static class Foo {
        public String name;
    }

    @Test
    public void ok() {
        TransferResult<Integer> r = TransferResult.ok(7);
        assertTrue(r.isSuccess());
        assertEquals(Integer.valueOf(7), r.getValue());
    }

    @Test
    public void fail() {
        // With several messages only the first should be kept; with none, FAIL's default message
        // applies.
        assertEquals("x", TransferResult.fail("x", "y").getMsg());
        assertEquals("失败", TransferResult.fail().getMsg());
    }

    @Test
    public void fromOptionsAndResult() {
        assertEquals("m", new TransferResult<>(ResultOptions.SUCCESS, "m").getMsg());
        assertEquals("失败", new TransferResult<>(ResultOptions.FAIL).getMsg());
        TransferResult<?> copy = new TransferResult<>(Result.optionalResult(true, "m"));
        assertTrue(copy.isSuccess());
        assertEquals("m", copy.getMsg());
    }

    @Test
    public void reset() {
        // Reset should replace the code and message but keep the value, so 1 survives both resets.
        TransferResult<Integer> r = TransferResult.ok(1).reset(ResultOptions.FAIL);
        assertEquals("失败", r.getMsg());
        r.reset(Result.optionalResult(true, "b"));
        assertTrue(r.isSuccess());
        assertEquals("b", r.getMsg());
        assertEquals(Integer.valueOf(1), r.getValue());
    }

    @Test
    public void chainedSetters() {
        TransferResult<String> r = TransferResult.ok().setCode(1).setMsg("m").setValue("v");
        assertEquals(1, r.getCode());
        assertEquals("m", r.getMsg());
        assertEquals("v", r.getValue());
    }

    @Test
    public void parseGeneric() {
        Foo foo = new Foo();
        foo.name = "a";
        // Parsing with the raw class loses the generic type, so fastjson leaves the value as a
        // JSONObject.
        TransferResult raw = JSON.parseObject(TransferResult.ok(foo).toString(), TransferResult.class);
        assertTrue(raw.getValue() instanceof JSONObject);
        // The anonymous TypeReference subclass keeps TransferResult<Foo>, so the value can be
        // rebuilt as a Foo.
        TransferResult<Foo> typed = raw.parseGeneric(new TypeReference<TransferResult<Foo>>() {});
        assertEquals("a", typed.getValue().name);
        // A null reference, or a result holding no value, should return the same instance.
        assertSame(raw, raw.parseGeneric(null));
        TransferResult<String> empty = TransferResult.ok();
        assertSame(empty, empty.parseGeneric(new TypeReference<TransferResult<String>>() {}));
    }

    @Test
    public void toResult() {
        // A failed result should become a failed Result carrying the given message.
        Result r = TransferResult.fail().toResult("m");
        assertFalse(r.isSuccess());
        assertEquals("m", r.getMsg());
        assertTrue(TransferResult.ok().toResult("m").isSuccess());
    }
}
