package com.ixvalor.fzhrxk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import briralor.regill.uniters.unpent.playsome.AdMedia;
import briralor.regill.uniters.unpent.playsome.AdPolicy;
import briralor.regill.uniters.unpent.playsome.BidResponse;
import briralor.regill.uniters.unpent.playsome.KeyValue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dorvolix.dismount.SKEL;
import evleren.borshts.forcite.VIRTUAL;
import org.junit.Test;
import torvebex.spillers.ITERANCE;

public class JsonUtilsTest {
    @Test
    public void moneyRequestIsSentUnderItsAnnotationKeys() {
        // The body AdTracker.requestMoney builds.
        ITERANCE request = new ITERANCE();
        request.setCommonInfo(VIRTUAL.builder().userId("u1").country("br").build());
        request.setMessage("base_info");
        request.setType("money");

        JsonObject body = JsonParser.parseString(JsonUtils.toJson(request)).getAsJsonObject();

        assertEquals("base_info", body.get("zqj").getAsString());
        assertEquals("money", body.get("rmxbl").getAsString());
        assertEquals("u1", body.getAsJsonObject("mrjbvb").get("ly").getAsString());
        assertEquals("br", body.getAsJsonObject("mrjbvb").get("aiwdy").getAsString());
    }

    @Test
    public void registerReplyParsesIntoSkel() {
        String reply = "{\"ly\":\"u1\",\"mqkihp\":1700000000,\"onhgv\":true,"
                + "\"xmr\":{\"eaa\":[{\"ehrryz\":\"ad_cpm_min\",\"gpglq\":\"1.5\"}]},"
                + "\"flpt\":{\"tcoss\":\"fb-app\",\"ymmw\":\"fb-token\"}}";

        SKEL register = JsonUtils.fromJson(reply, SKEL.class);

        assertEquals("u1", register.getUuid());
        assertEquals(1700000000L, register.getTimestamp());
        assertTrue(register.isNeedAdjust());
        KeyValue rule = (KeyValue) register.getResponseWrapper().getResponseParams().get(0);
        assertEquals("ad_cpm_min", rule.getKey());
        assertEquals("1.5", rule.getValue());
        assertEquals("fb-app", register.getFb().getAppId());
        assertEquals("fb-token", register.getFb().getClientToken());
    }

    @Test
    public void withdrawPageReplyFillsInnerPlatformsAndKeepsAmountDefaults() {
        String reply = "{\"sist\":300,\"ofr\":[{\"hia\":\"dana\",\"yd\":\"62\"}],"
                + "\"d\":[{\"xlzt\":\"Rp\",\"glpsd\":1000,\"tshjq\":{\"e\":4}}]}";

        AdPolicy page = JsonUtils.fromJson(reply, AdPolicy.class);

        assertEquals(300, page.getInterval());
        AdPolicy.Platform platform = page.getPlatforms().get(0);
        assertEquals("dana", platform.getType());
        assertEquals("62", platform.getLabel());
        AdPolicy.Amount amount = page.getAmounts().get(0);
        assertEquals("Rp", amount.getLabel());
        assertEquals(4, amount.getRuleGroup().getGroupType());
        assertEquals("0", amount.getExtra());
    }

    @Test
    public void bidReplyWithoutABidOrAdGivesNoAd() {
        assertNull(AdMedia.fromBidResponse(JsonUtils.fromJson("{\"vgh\":[{}]}", BidResponse.class)));
        assertNull(AdMedia.fromBidResponse(JsonUtils.fromJson(
                "{\"vgh\":[{\"tw\":[{\"crrco\":{\"eeiz\":[null]}}]}]}", BidResponse.class)));
    }
}
