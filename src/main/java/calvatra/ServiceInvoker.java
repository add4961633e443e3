package calvatra;

import com.dtf.face.network.mpass.biz.rpc.exception.RpcException;

import java.lang.reflect.Method;

/**
 * Performs one call of a service interface's method against the server.
 */
public interface ServiceInvoker {
    Object invoke(Class<?> serviceClass, Method method, Object[] args) throws RpcException;
}
