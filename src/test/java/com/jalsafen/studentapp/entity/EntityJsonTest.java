package com.jalsafen.studentapp.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Entities whose JSON handling has rules of its own: the small-class join reply, which the list
 * screen hands to the class screen as fastjson text, and the WeChat pay proof, whose "package"
 * key cannot be a Java field name.
 */
public class EntityJsonTest {

    private static final String JOIN_REPLY = "{\"uid\":\"501\",\"role\":2,\"teacheruid\":\"77\","
            + "\"title\":\"Maths 3\",\"roomid\":\"r-9\","
            + "\"session\":{\"user_id\":\"501\",\"user_role\":\"student\",\"canpublish\":true},"
            + "\"members\":[{\"uid\":\"77\",\"displayname\":\"Teacher Li\"},{\"uid\":\"501\",\"displayname\":\"Amy\"}],"
            + "\"rotation\":{\"seq\":12,\"serverTime\":1700000000,\"nextRotationAt\":1700000300,"
            + "\"onStageUids\":[\"501\",\"502\"],\"ended\":false,\"advanced\":true},"
            + "\"whiteboard\":{\"appIdentifier\":\"app-1\",\"uuid\":\"wb-2\",\"token\":\"tk\"}}";

    @Test
    public void joinReplySurvivesTheFastjsonHandOverBetweenScreens() {
        SmallClassJoinRoomResEntity fromServer = JSON.parseObject(JOIN_REPLY, SmallClassJoinRoomResEntity.class);
        // SmallClassListActivity puts JSON.toJSONString(entity) in the intent; SmallClassActivity parses it.
        SmallClassJoinRoomResEntity e = JSON.parseObject(JSON.toJSONString(fromServer), SmallClassJoinRoomResEntity.class);

        assertEquals("student", e.getSession().getUser_role());
        assertTrue(e.getSession().isCanpublish());
        assertEquals(2, e.getRole());
        assertEquals("77", e.getTeacheruid());
        assertEquals(2, e.getMembers().size());
        assertEquals("Amy", e.getMembers().get(1).getDisplayname());
        assertEquals(12L, e.getRotation().getSeq());
        assertEquals(1700000300L, e.getRotation().getNextRotationAt());
        assertEquals(2, e.getRotation().getOnStageUids().size());
        assertTrue(e.getRotation().isAdvanced());
        // No "enabled" key: it stays null, which the class screen reads as "rotation on".
        assertNull(e.getRotation().getEnabled());
        assertEquals("wb-2", e.getWhiteboard().getUuid());
    }

    @Test
    public void payProofPackageKeyLandsInPackageX() {
        String json = "{\"wxpayproof\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}";
        GetWxReadyChargeResEntity e = new Gson().fromJson(json, GetWxReadyChargeResEntity.class);
        assertEquals("Sign=WXPay", e.getWxpayproof().getPackageX());
        assertEquals("wx1", e.getWxpayproof().getAppid());
    }
}
