/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight through.
 */
package com.tortera.aismapp.function.chat

import io.reactivex.functions.Consumer

class FunctionConsumer(private val consumer: (t: Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        consumer.invoke(t)
    }

}
