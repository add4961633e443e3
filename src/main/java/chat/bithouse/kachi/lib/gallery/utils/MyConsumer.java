/*
 * Consumer base class carrying one value, fixed at construction, for subclasses.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import io.reactivex.functions.Consumer;

public abstract class MyConsumer<T> implements Consumer<T> {
    public final Object value;
    public MyConsumer(Object value) {
        this.value = value;
    }
}
