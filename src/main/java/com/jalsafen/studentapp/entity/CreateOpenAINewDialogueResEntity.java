/*
 * Holds the result of creating a dialogue: six top-level values and two nested beans, all with
 * plain getters and setters. envoice and limittimes are ints defaulting to 0. The three String
 * lists and both beans stay null until set, so callers check each before reading into it. The
 * class does no validation and does not relate any field to another.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class CreateOpenAINewDialogueResEntity {
    private String dialogueid;
    private String dialoguetitle;
    /**
     * envoice is an int flag, so test it numerically. It is 0 when never set.
     */
    private int envoice;
    /**
     * examplelist and inputext are separate List<String> references, each stored as passed with no
     * copying.
     */
    private List<String> examplelist;
    private List<String> inputext;
    private int limittimes;
    private ModelSwitchInfoBean modelswitchinfo;
    private WelcomeMsgBean welcomemsg;

    public String getDialogueid() {
        return dialogueid;
    }

    public String getDialoguetitle() {
        return dialoguetitle;
    }

    public int getEnvoice() {
        return envoice;
    }

    public List<String> getExamplelist() {
        return examplelist;
    }

    public List<String> getInputext() {
        return inputext;
    }

    public int getLimittimes() {
        return limittimes;
    }

    public ModelSwitchInfoBean getModelswitchinfo() {
        return modelswitchinfo;
    }

    public WelcomeMsgBean getWelcomemsg() {
        return welcomemsg;
    }

    public void setDialogueid(String dialogueid) {
        this.dialogueid = dialogueid;
    }

    public void setDialoguetitle(String dialoguetitle) {
        this.dialoguetitle = dialoguetitle;
    }

    public void setEnvoice(int envoice) {
        this.envoice = envoice;
    }

    public void setExamplelist(List<String> examplelist) {
        this.examplelist = examplelist;
    }

    public void setInputext(List<String> inputext) {
        this.inputext = inputext;
    }

    public void setLimittimes(int limittimes) {
        this.limittimes = limittimes;
    }

    public void setModelswitchinfo(ModelSwitchInfoBean modelswitchinfo) {
        this.modelswitchinfo = modelswitchinfo;
    }

    public void setWelcomemsg(WelcomeMsgBean welcomemsg) {
        this.welcomemsg = welcomemsg;
    }

    /**
     * usemodel and modellist are set independently. Nothing here checks that usemodel appears in
     * modellist, so a caller that relies on that must check it.
     */
    public static class ModelSwitchInfoBean {
        private List<String> modellist;
        private String usemodel;

        public List<String> getModellist() {
            return modellist;
        }

        public String getUsemodel() {
            return usemodel;
        }

        public void setModellist(List<String> modellist) {
            this.modellist = modellist;
        }

        public void setUsemodel(String usemodel) {
            this.usemodel = usemodel;
        }
    }

    /**
     * The welcome message has its own avatar field, separate from any avatar elsewhere. Both of
     * its fields are null until set.
     */
    public static class WelcomeMsgBean {
        private String avatar;
        private String msgcontent;

        public String getAvatar() {
            return avatar;
        }

        public String getMsgcontent() {
            return msgcontent;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMsgcontent(String msgcontent) {
            this.msgcontent = msgcontent;
        }
    }
}
