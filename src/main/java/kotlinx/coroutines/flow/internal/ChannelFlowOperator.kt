/*
 * Collects the upstream flow d either directly in the caller's coroutine or through ChannelFlow's
 * channel machinery. It takes the direct path when no buffer is needed and the operator's context
 * allows it. collect chooses the path, and c is the producer body used on the channel path,
 * forwarding each upstream value into the channel.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField public val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(scope: FlowCollector<T>) {
        // A direct, unbuffered path is possible only when the capacity is OPTIONAL_CHANNEL.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            if (newContext != collectContext) {
                // If the new context changes the interceptor, collecting in the caller's thread
                // would ignore the requested dispatcher, so that case falls back to the channel
                // path in super.collect.
                if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                    // Same dispatcher: switch only the context elements, without dispatching
                    val collector = if (scope !is SendingCollector<*>) UndispatchedContextCollector(scope, coroutineContext) else scope
                    withContextUndispatched(
                        newContext,
                        collector,
                        threadContextElements(newContext),
                        block = { (this as ChannelFlowOperatorImpl<T>).d.collect(it) }
                    )
                    return
                }
                return super.collect(scope)
            }
            (this as ChannelFlowOperatorImpl<T>).d.collect(scope)
            return
        }
        // Any explicit capacity always goes through the channel that ChannelFlow builds.
        super.collect(scope)
    }

    /**
     * Wraps the producer scope in a SendingCollector, so each value collected from d is sent into
     * the channel.
     */
    override suspend fun c(scope: ProducerScope<T>) =
        (this as ChannelFlowOperatorImpl<T>).d.collect(SendingCollector(scope))

    public override fun toString(): String = "$d -> ${super.toString()}"
}
