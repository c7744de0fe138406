package app.upload;

/**
 * 阿里云 OSS 配置。AccessKey 由服务端下发（MainActivity 收到 aliks.oss 后写入并重新 init 上传器）。
 */
public class OssConfig {

    public static String accessKeyId = "";
    public static String accessKeySecret = "";

    /**
     * 全球加速域名
     */
    public static String accelerateEndpoint = "https://oss-accelerate.aliyuncs.com";

    /**
     * 静态资源 bucket，以及它对外访问的地址（以 "/" 结尾，后接 object key 即为文件地址）
     */
    public static String staticBucket = "static-bucket";
    public static String staticBaseUrl = "https://oss-static.example/";

    /**
     * The setting that points the uploads at another OSS endpoint: a system property holding its
     * base URL, e.g. -Dstudentapp.oss.endpoint=http://127.0.0.1:8089 . It is read each time a
     * screen builds its OSS client; unset, accelerateEndpoint is used.
     */
    public static final String ENDPOINT_PROPERTY = "studentapp.oss.endpoint";

    public static String endpoint() {
        return System.getProperty(ENDPOINT_PROPERTY, accelerateEndpoint);
    }

    /**
     * The address files are read from (object key appended): with the setting set, the bucket on
     * that endpoint, path-style as OSS serves it for an IP endpoint ({@code <endpoint>/<bucket>/}); else
     * staticBaseUrl.
     */
    public static String fileBaseUrl() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        return endpoint == null ? staticBaseUrl : endpoint.replaceAll("/+$", "") + "/" + staticBucket + "/";
    }
}
