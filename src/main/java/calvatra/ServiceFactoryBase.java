package calvatra;

/**
 * Makes proxies of service interfaces whose calls go to the invoker, retried once by default.
 */
public abstract class ServiceFactoryBase {
    protected final ServiceInvoker invoker;
    protected final RetryPolicy retryPolicy;

    public ServiceFactoryBase(ServiceInvoker invoker) {
        this.invoker = invoker;
        this.retryPolicy = new RetryPolicy(invoker, 2);
    }

    public abstract <T> T createProxy(Class<T> cls);
}
