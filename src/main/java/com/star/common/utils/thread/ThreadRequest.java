/*
 * Work that produces one value; ThreadsUtil.operate calls run() on an io thread.
 */
package com.star.common.utils.thread;

import java.lang.reflect.InvocationTargetException;

public abstract class ThreadRequest<T> {
    /**
     * 跑在子线程中的方法
     *
     * @return data
     */
    public abstract T run() throws NoSuchMethodException, InvocationTargetException;
}
