/*
 * Holds one user profile as 24 mutable fields: identity, contact, location, avatar and nickname
 * values, plus int codes for gender, type, payment and deletion state. Every field has a plain
 * getter and setter that store and return the value unchanged, with no checks. Strings are null
 * and ints are 0 until set, so an unset int reads the same as a sent zero.
 */
package com.jalsafen.studentapp.entity;

public class AdminUserEntity {

    /**
     * Stored apart from phone and bind_phone; nothing here joins the code to either number, so
     * callers wanting them together must combine them.
     */
    private String area_code;
    private String avatar;
    /**
     * A second phone field beside phone; the two are set and read independently and may differ.
     */
    private String bind_phone;
    /**
     * Kept as raw text; its date format is whatever was set, and nothing here parses it.
     */
    private String birth;
    private String city;
    private String company;
    private String country;
    private String created_at;
    private String from;
    /**
     * Int code with no range check; 0 is also the value when it was never set.
     */
    private int gender;
    /**
     * generate_type and generate_type_name are set separately, so nothing here keeps the name in
     * step with the code.
     */
    private int generate_type;
    private String generate_type_name;
    /**
     * Held as int rather than boolean, so any value is accepted; code treating it as a flag must
     * decide what values other than 0 and 1 mean.
     */
    private int is_deleted;
    /**
     * Four name fields coexist: name, nickname, user_nickname and wx_nickname; each is independent
     * and no getter falls back to another when one is null.
     */
    private String name;
    private String nickname;
    private int payment_type;
    private String phone;
    private String product_id;
    private String province;
    private int resource_type;
    private String user_id;
    private String user_nickname;
    /**
     * wx_avatar is separate from avatar; no getter picks one over the other.
     */
    private String wx_avatar;
    private String wx_nickname;

    public String getArea_code() {
        return area_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public String getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFrom() {
        return from;
    }

    public int getGender() {
        return gender;
    }

    public int getGenerate_type() {
        return generate_type;
    }

    public String getGenerate_type_name() {
        return generate_type_name;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProvince() {
        return province;
    }

    public int getResource_type() {
        return resource_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getWx_avatar() {
        return wx_avatar;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenerate_type(int generate_type) {
        this.generate_type = generate_type;
    }

    public void setGenerate_type_name(String generate_type_name) {
        this.generate_type_name = generate_type_name;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setWx_avatar(String wx_avatar) {
        this.wx_avatar = wx_avatar;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
}
