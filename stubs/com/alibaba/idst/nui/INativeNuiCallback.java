// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served): the callback the
// app registers with NativeNui.initialize to receive recognition events and to supply audio.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
