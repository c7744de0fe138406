/*
 * Holds seven values under one object: appid, secretid, secretkey and token strings, an engine
 * type string and two int settings, eval_mode and score_coeff. Each is set and read on its own,
 * with no check.
 */
package com.jalsafen.studentapp.entity;

public class GetSoeCredentialResEntity {
    /**
     * appid : <APP_ID>
     * eval_mode : 1
     * score_coeff : 1
     * secretid : <SECRET_ID>
     * secretkey : <SECRET_KEY>
     * server_engine_type : 16k_en
     * token : <TOKEN>
     */

    private String appid;
    /**
     * eval_mode and score_coeff are ints, so an unset object reads 0 for both while the sample
     * shows 1; code reading them cannot tell an unset field from a stored 0.
     */
    private int eval_mode;
    private int score_coeff;
    private String secretid;
    private String secretkey;
    private String server_engine_type;
    private String token;

    public String getAppid() {
        return appid;
    }

    public int getEval_mode() {
        return eval_mode;
    }

    public int getScore_coeff() {
        return score_coeff;
    }

    public String getSecretid() {
        return secretid;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public String getServer_engine_type() {
        return server_engine_type;
    }

    public String getToken() {
        return token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setEval_mode(int eval_mode) {
        this.eval_mode = eval_mode;
    }

    public void setScore_coeff(int score_coeff) {
        this.score_coeff = score_coeff;
    }

    public void setSecretid(String secretid) {
        this.secretid = secretid;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public void setServer_engine_type(String server_engine_type) {
        this.server_engine_type = server_engine_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
