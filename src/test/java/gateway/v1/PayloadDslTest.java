/*
 * Tests the payload DSL wrappers over the protobuf builders. One test nests dynamic device info in
 * device info in a payload, round-trips it through bytes, and checks equality and three fields.
 * The other expects a null device info to throw with the non-null message and leave the builder
 * unset.
 */
package gateway.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo;
import gateway.v1.UniversalRequestOuterClass.UniversalRequest;

import org.junit.Test;

public class PayloadDslTest {
    @Test
    public void payloadWithDeviceInfoSurvivesSerialisation() throws Exception {
        DynamicDeviceInfoDslHolder.DynamicDeviceInfoDsl dynamic =
                DynamicDeviceInfoDslHolder.DynamicDeviceInfoDsl.Companion._create(DynamicDeviceInfo.newBuilder());
        dynamic.setBatteryLevel(0.75);
        dynamic.setCarrierName("carrier");
        // 1L << 33 is 8589934592, above the int maximum of 2147483647, so the final assertion
        // fails if the round trip loses any high bits of the free-memory value.
        dynamic.setFreeMemory(1L << 33);
        dynamic.setCharging(true);
        DeviceInfoDsl device = DeviceInfoDsl.Companion._create(DeviceInfo.newBuilder());
        device.setStaticDeviceInfo(StaticDeviceInfoOuterClass.StaticDeviceInfo.getDefaultInstance());
        device.setDynamicDeviceInfo(dynamic._build());
        PayloadDsl payload = PayloadDsl.Companion._create(UniversalRequest.Payload.newBuilder());
        payload.setDeviceInfo(device.build());

        UniversalRequest.Payload built = payload.build();
        UniversalRequest.Payload parsed = UniversalRequest.Payload.parseFrom(built.toByteArray());

        assertEquals(built, parsed);
        DynamicDeviceInfo info = parsed.getDeviceInfo().getDynamicDeviceInfo();
        // A delta of 0 demands the exact double; 0.75 is exact in binary, so no rounding slack is
        // needed.
        assertEquals(0.75, info.getBatteryLevel(), 0);
        assertEquals("carrier", info.getCarrierName());
        assertEquals(1L << 33, info.getFreeMemory());
    }

    @Test
    public void nullDeviceInfoIsRejectedBeforeTheBuilderChanges() {
        PayloadDsl payload = PayloadDsl.Companion._create(UniversalRequest.Payload.newBuilder());

        NullPointerException e = assertThrows(NullPointerException.class, () -> payload.setDeviceInfo(null));

        assertEquals("Parameter specified as non-null is null: value", e.getMessage());
        assertFalse(payload.builder.hasDeviceInfo());
    }
}
