package calvatra;

import com.dtf.face.network.mpass.biz.rpc.exception.RpcException;

import java.lang.reflect.Method;

/**
 * Calls through the invoker up to maxAttempts times; the last RpcException is rethrown when every
 * attempt fails.
 */
public class RetryPolicy {
    private final ServiceInvoker invoker;
    private final int maxAttempts;

    public RetryPolicy(ServiceInvoker invoker, int maxAttempts) {
        this.invoker = invoker;
        this.maxAttempts = Math.max(1, maxAttempts);
    }

    public Object invoke(Object proxy, Class<?> serviceClass, Method method, Object[] args) throws RpcException {
        RpcException last = null;
        for (int attempt = 0; attempt < maxAttempts; attempt++) {
            try {
                return invoker.invoke(serviceClass, method, args);
            } catch (RpcException e) {
                last = e;
            }
        }
        throw last;
    }
}
