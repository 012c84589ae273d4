/*
 * A generic server answer with an int code, a message and a typed body. Each getResult getter
 * returns the same field as its plain counterpart, so either name works. toString prints all three
 * fields.
 */
package com.sw.basiclib.http;

/**
 * A server answer with a body: code 1 is success.
 */
public class BodyResult<T> {
    private int code;
    private String message;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }

    public int getResultCode() {
        return code;
    }

    public String getResultMsg() {
        return message;
    }

    public T getResultBody() {
        return body;
    }

    @Override
    public String toString() {
        return "BodyResult{code=" + code + ", message='" + message + "', body=" + body + "}";
    }
}
