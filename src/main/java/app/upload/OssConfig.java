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
}
