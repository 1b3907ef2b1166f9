package com.garratix.service.base;

/**
 * 版本更新服务器返回的结构。A null result means there is nothing to update.
 */
public class BaseUpdateResponseEntity<T> {

    private T result;

    public T getResult() {
        return result;
    }
}
