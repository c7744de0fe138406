// Stand-in for the WeCom (WeChat Work) Android SDK's IWWAPI (not served): the WeCom app is never
// reported as installed, so callers take their "not installed" branch.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWMediaLink;

public interface IWWAPI {
    boolean isWWAppInstalled();

    boolean registerApp(String schema);

    boolean sendMessage(WWMediaLink message);
}
