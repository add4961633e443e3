/*
 * Collects helpers used when sending data. They test for simple value types, unwrap a Type to its
 * raw class, serialize to JSON, check for a connected network, and build a pre-signed PUT URL for
 * an object in a storage bucket. buildSignedUrl signs a string with HMAC-SHA1 and the secret key.
 * It then puts expiry, key id, signature and security token into a query string encoded by
 * urlEncode, and appends it to a bucket-prefixed host taken from the endpoint.
 */
package calvatra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dtf.face.utils.MiscUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UploadSignUtils {

    /**
     * Primitive types, including void, count as simple, as do the eight boxed types, String and
     * Void. Everything else returns false, arrays included.
     */
    public static boolean isSimpleType(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * Only Class and ParameterizedType are handled, so List<String> resolves to List. Wildcards,
     * type variables and generic array types throw IllegalArgumentException.
     */
    public static Class<?> toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return toRawClass(((ParameterizedType) type).getRawType());
        }
        throw new IllegalArgumentException("TODO");
    }

    public static String serialize(Object obj) throws IllegalAccessException {
        return JsonSerializer.serialize(obj);
    }

    /**
     * Returns true on the first network that is available and connected or connecting. A null
     * array from the system counts as no network.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        if (allNetworkInfo == null) {
            return false;
        }
        for (NetworkInfo networkInfo : allNetworkInfo) {
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expiry is whole seconds since the epoch, so a Date at 90500 ms yields "90". The signed
     * string is PUT, two empty lines, that expiry, and the bucket/object resource with the raw
     * security token.
     */
    public static String buildSignedUrl(String accessKeyId,
                                        String accessKeySecret,
                                        String securityToken,
                                        String endpoint,
                                        String bucketName,
                                        String objectName,
                                        Date expiration)
            throws UnsupportedEncodingException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException {

        // 步骤1：生成过期时间戳
        String expires = String.valueOf(expiration.getTime() / 1000);

        // 步骤2：构造签名字符串
        String stringToSign = "PUT\n\n\n" + expires + "\n/" + bucketName + "/"
                + objectName + "?security-token=" + securityToken;

        // 步骤3：使用HMAC-SHA1算法生成签名
        SecretKeySpec secretKeySpec = new SecretKeySpec(
                accessKeySecret.getBytes("UTF-8"),
                "HmacSHA1");

        // The secret's UTF-8 bytes key the HMAC-SHA1. Its 20-byte result is Base64-encoded to form
        // the Signature parameter.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKeySpec);
        byte[] signBytes = mac.doFinal(stringToSign.getBytes("UTF-8"));
        String signature = MiscUtil.base64Encode(signBytes);

        // 步骤4：构造查询参数
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the query lists Expires, OSSAccessKeyId,
        // Signature and security-token in that order.
        params.put("Expires", expires);
        params.put("OSSAccessKeyId", accessKeyId);
        params.put("Signature", signature);
        params.put("security-token", securityToken);

        // 步骤5：URL编码查询字符串
        String queryString = null;
        if (!params.isEmpty()) {
            StringBuilder queryBuilder = new StringBuilder();
            boolean first = true;

            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // An ampersand goes before every pair except the first, so the query has no
                // leading or trailing separator.
                if (!first) {
                    queryBuilder.append("&");
                }
                first = false;

                queryBuilder.append(urlEncode(key, "utf-8"));

                // A null value emits the bare key with no equals sign.
                if (value != null) {
                    queryBuilder.append("=").append(urlEncode(value, "utf-8"));
                }
            }
            queryString = queryBuilder.toString();
        }

        // 步骤6：构造最终URL
        String domainFormat = "%s://";
        URI uri = new URI(endpoint);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(String.format(domainFormat, uri.getScheme()));
        String authority = new StringBuffer()
                .append(bucketName)
                .append(".")
                .append(uri.getHost())
                .toString();
        urlBuilder.append(authority);
        // getPort returns -1 when the endpoint names no port, and then none is written.
        if (uri.getPort() != -1) {
            urlBuilder.append(String.format(":%s", uri.getPort()));
        }
        urlBuilder.append(uri.getPath());

        // Parsing the built string as a URI throws URISyntaxException if it is malformed, before
        // the object name is added.
        URI parsedUrl = new URI(urlBuilder.toString());
        String signedUrl = parsedUrl.toString();

        // 添加对象名称路径
        if (!signedUrl.endsWith("/")) {
            // A slash is added only when the endpoint path does not already end with one.
            signedUrl += "/";
        }
        // The object name is appended unencoded, matching the raw name used in the signed string.
        signedUrl += objectName;

        // 添加查询参数
        if (queryString != null) {
            signedUrl += "?" + queryString;
        }

        return signedUrl;
    }

    /**
     * URLEncoder uses form encoding, so a space comes out as '+', which is rewritten to %20, and
     * '*' becomes %2A. For example "a b*c" gives a%20b%2Ac. A null value yields an empty string.
     */
    public static String urlEncode(String value, String encoding) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        return URLEncoder.encode(value, encoding)
                .replace("+", "%20")
                .replace("*", "%2A")
                .replace("~", "%7E")
                .replace("/", "%2F");
    }
}
