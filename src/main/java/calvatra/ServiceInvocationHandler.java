/*
 * Holds the invoker, service interface and retry policy that a proxy's invocation handler needs.
 * Subclasses supply invoke() and read these public fields.
 */
package calvatra;

import java.lang.reflect.InvocationHandler;

public abstract class ServiceInvocationHandler implements InvocationHandler {
    public RetryPolicy retryPolicy;
    public Class<?> serviceClass;
    public ServiceInvoker target;

    public ServiceInvocationHandler(ServiceInvoker target, Class<?> cls, RetryPolicy retryPolicy) {
        this.target = target;
        this.serviceClass = cls;
        this.retryPolicy = retryPolicy;
    }
}
