/*
 * Builds dynamic proxies for service interfaces whose calls run through the inherited retry
 * policy. When that policy throws RpcException, the proxy may fall back to backup URLs. This
 * happens only if the client config enables backup URLs and the error code is neither 4 nor 5. In
 * that case the invoker is cast to BackupUrlRetry, its manager's currentUrl moves to the next
 * entry in backupUrls, and the whole call is repeated recursively. If the fallback does not apply
 * or no next URL exists, the exception is wrapped in RpcFallbackException.
 */
package calvatra;

import com.dtf.face.network.mpass.biz.rpc.exception.RpcException;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.utils.StringUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public class RetryProxyFactory extends ServiceFactoryBase {
    public RetryProxyFactory(ServiceInvoker target) {
        super(target);
    }

    @Override
    public <T> T createProxy(Class<T> cls) {
        // Each proxy gets its own handler but shares this factory's invoker and retry policy.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ServiceInvocationHandler(this.invoker, cls, this.retryPolicy) {
            @Override
            public Object invoke(Object obj, Method method, Object[] objArr) {
                try {
                    return this.retryPolicy.invoke(obj, this.serviceClass, method, objArr);
                } catch (RpcException e) {
                    if (ClientConfigUtil.getNeedBackupUrl() && !RetryProxyFactory.this.shouldSkipBackup(e)) {
                        ServiceInvoker invoker = this.target;
                        if (invoker != null) {
                            // switch to the next backup URL, if any, and retry the call
                            BackupUrlManager.BackupUrlRetry retry = (BackupUrlManager.BackupUrlRetry) invoker;
                            List<String> backupUrls = retry.outer.backupUrls;
                            String nextUrl;
                            if (backupUrls != null && backupUrls.size() != 0) {
                                BackupUrlManager manager = retry.outer;
                                // Example: with backupUrls [a, b, c] and currentUrl a, index is 0,
                                // so currentUrl becomes b. With currentUrl c, index 2 is not below
                                // 2, so nextUrl stays empty and the error is thrown. A currentUrl
                                // missing from the list gives -1, so it moves to the first entry.
                                int index = manager.backupUrls.indexOf(manager.currentUrl);
                                if (index < retry.outer.backupUrls.size() - 1) {
                                    index++;
                                    nextUrl = retry.outer.backupUrls.get(index);
                                    retry.outer.currentUrl = nextUrl;
                                } else {
                                    nextUrl = "";
                                }
                            } else {
                                nextUrl = "";
                            }
                            if (!StringUtil.isNullorEmpty(nextUrl)) {
                                // Each failed retry moves currentUrl one step down the list, so
                                // the recursion stops at the last entry at the latest.
                                return invoke(obj, method, objArr);
                            }
                        }
                    }
                    throw new RpcFallbackException(e);
                }
            }
        });
    }

    /**
     * Codes 4 and 5 go straight to RpcFallbackException without trying any backup URL.
     */
    public boolean shouldSkipBackup(RpcException rpcException) {
        return rpcException.getCode() == 5 || rpcException.getCode() == 4;
    }
}
