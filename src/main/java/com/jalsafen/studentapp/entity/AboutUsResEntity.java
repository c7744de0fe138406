/*
 * Carries seven string values, such as a service phone, a website and links to license, privacy
 * and user-agreement pages, each with a plain getter and setter and no checks. Any field not set
 * stays null, so code that shows or opens these values must handle null.
 */
package com.jalsafen.studentapp.entity;

public class AboutUsResEntity {
    /**
     * Each link field is stored exactly as given; nothing here checks that it is a well-formed
     * address.
     */
    private String businesslicenselink;
    private String douyinname;
    private String mpwxname;
    private String privacyagreementlink;
    private String servicephone;
    private String useragreementlink;
    private String website;

    public String getBusinesslicenselink() {
        return businesslicenselink;
    }

    public String getDouyinname() {
        return douyinname;
    }

    public String getMpwxname() {
        return mpwxname;
    }

    public String getPrivacyagreementlink() {
        return privacyagreementlink;
    }

    /**
     * The phone number is kept as text, so leading zeros, spaces and symbols survive exactly as
     * set.
     */
    public String getServicephone() {
        return servicephone;
    }

    public String getUseragreementlink() {
        return useragreementlink;
    }

    public String getWebsite() {
        return website;
    }

    public void setBusinesslicenselink(String businesslicenselink) {
        this.businesslicenselink = businesslicenselink;
    }

    public void setDouyinname(String douyinname) {
        this.douyinname = douyinname;
    }

    public void setMpwxname(String mpwxname) {
        this.mpwxname = mpwxname;
    }

    public void setPrivacyagreementlink(String privacyagreementlink) {
        this.privacyagreementlink = privacyagreementlink;
    }

    public void setServicephone(String servicephone) {
        this.servicephone = servicephone;
    }

    public void setUseragreementlink(String useragreementlink) {
        this.useragreementlink = useragreementlink;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
