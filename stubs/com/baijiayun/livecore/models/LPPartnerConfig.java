// Stand-in for the Baijiayun live-class room core (not served): the partner's room settings from the server; all off.
package com.baijiayun.livecore.models;

public class LPPartnerConfig {
    public String productCustomRename;
    public String productSpeakBtnText;
    public SmallCourseLogo smallCourseLogo = new SmallCourseLogo();
    public int progressTextColor;
    public int progressBarColor;
    public boolean liveEnableUseHandWritingBoard;
    public float[] liveCustomWebpageSize = {0.5f, 0.5f};
    public float[] liveCustomWebpageSizePortrait = {1f, 0.5f};
    public float[] liveCustomWebpagePosition = {0f, 0f};
    public float[] liveCustomWebpagePositionPortrait = {0f, 0f};
    public int isVideoMain;
    public boolean enableSwitchMirrorMode;
    public String customerDefaultExceptionMessage;
    public int liveDisableGrantStudentBrush;
    public int liveChatShowGroupName;
    public boolean isWebrtcStreamAspectRatioFill;
    public boolean isH5TemplateInPPTMajor;
    public boolean isEnableSwitchPresenter;
    public boolean hideFunctionXunlong;
    public boolean support720p;
    public boolean hideFunctionDoushen;
    public boolean enableVideoPreviewBeforeClass;
    public boolean enableSpeakUseDiscussTemplate;
    public boolean enableProductLinkClickDataReport;
    public boolean enableLiveSellrecommendProductPopup;
    public boolean enableLiveSellInteractionLike;
    public boolean enableHideOtherStudentVideo;

    public static class SmallCourseLogo {
        public String loadingBgUrl;
        public String loadingCustomIconUrl;
    }
}
