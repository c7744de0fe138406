// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk;

import com.herewhite.sdk.domain.Region;

public class WhiteSdkConfiguration {
    private final String appIdentifier;
    private final boolean log;
    private Region region;
    private boolean useMultiViews;
    private boolean enableAppliancePlugin;

    public WhiteSdkConfiguration(String appIdentifier, boolean log) {
        this.appIdentifier = appIdentifier;
        this.log = log;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }

    public void setUseMultiViews(boolean useMultiViews) {
        this.useMultiViews = useMultiViews;
    }

    public boolean isUseMultiViews() {
        return useMultiViews;
    }

    /**
     * Only stored; no getter reads it and no plugin loads.
     */
    public void setEnableAppliancePlugin(boolean enableAppliancePlugin) {
        this.enableAppliancePlugin = enableAppliancePlugin;
    }
}
