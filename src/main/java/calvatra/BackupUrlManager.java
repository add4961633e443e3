package calvatra;

import com.dtf.face.network.mpass.biz.rpc.exception.RpcException;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The server address in use and the backup addresses to move to when it fails. RetryProxyFactory
 * advances currentUrl through backupUrls.
 */
public class BackupUrlManager {
    public List<String> backupUrls;
    public String currentUrl;

    public BackupUrlManager(String currentUrl, List<String> backupUrls) {
        this.currentUrl = currentUrl;
        this.backupUrls = backupUrls;
    }

    /** Sends one call to the given address. */
    public interface Transport {
        Object call(String url, Class<?> serviceClass, Method method, Object[] args) throws RpcException;
    }

    /**
     * An invoker that always sends to the manager's current address, so a switch of currentUrl
     * takes effect on the next call.
     */
    public class BackupUrlRetry implements ServiceInvoker {
        public final BackupUrlManager outer = BackupUrlManager.this;
        private final Transport transport;

        public BackupUrlRetry(Transport transport) {
            this.transport = transport;
        }

        @Override
        public Object invoke(Class<?> serviceClass, Method method, Object[] args) throws RpcException {
            return transport.call(outer.currentUrl, serviceClass, method, args);
        }
    }
}
