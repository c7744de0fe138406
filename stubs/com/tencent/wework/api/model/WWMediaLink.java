// Stand-in for the WeCom (WeChat Work) Android SDK's WWMediaLink (not served): a web-page link
// message to share into WeCom.
package com.tencent.wework.api.model;

public class WWMediaLink {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
