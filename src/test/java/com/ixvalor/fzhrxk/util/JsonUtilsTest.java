/*
 * Checks that AdMedia.fromBidResponse returns null, without throwing, for two bid replies parsed
 * by JsonUtils: one whose first entry is an empty object, and one whose innermost list holds only
 * null.
 */
package com.ixvalor.fzhrxk.util;

import static org.junit.Assert.assertNull;

import briralor.regill.uniters.unpent.playsome.AdMedia;
import briralor.regill.uniters.unpent.playsome.BidResponse;
import org.junit.Test;

public class JsonUtilsTest {
    @Test
    public void bidReplyWithoutABidOrAdGivesNoAd() {
        assertNull(AdMedia.fromBidResponse(JsonUtils.fromJson("{\"vgh\":[{}]}", BidResponse.class)));
        assertNull(AdMedia.fromBidResponse(JsonUtils.fromJson(
                "{\"vgh\":[{\"tw\":[{\"crrco\":{\"eeiz\":[null]}}]}]}", BidResponse.class)));
    }
}
