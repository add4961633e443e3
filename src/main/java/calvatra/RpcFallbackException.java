package calvatra;

import com.dtf.face.network.mpass.biz.rpc.exception.RpcException;

/**
 * Thrown by a service proxy when the call failed on the current address and on every backup.
 */
public class RpcFallbackException extends RuntimeException {
    public RpcFallbackException(RpcException cause) {
        super(cause);
    }
}
