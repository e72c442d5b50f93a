package com.zalnetia.core.net.api;

/**
 * An endpoint that {@link ApiClient} can call. The endpoints enums of the app and of the shop
 * (com.zalnetia.wuye.api.ApiEndpoints, com.zalnetia.shoplib.api.ApiEndpoint) implement it:
 * <pre>
 *   public enum ApiEndpoints implements Endpoint {
 *       login("user/login"), ...;
 *       private final String path;
 *       ApiEndpoints(String path) { this.path = path; }
 *       public String getPath() { return path; }
 *   }
 * </pre>
 * ApiClient posts to AppContext.serverUrl + getPath() (a path starting with "http" is used as is).
 */
public interface Endpoint {
    String getPath();
}
