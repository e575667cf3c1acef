/*
 * Holds a snapshot of the device and its environment: hardware names, locale, root, adb, VPN and
 * proxy flags, charging and SIM state, screen values and request ids. Each value is serialized
 * under its field's SerializedKey. Values enter through the nested Builder, whose setters and
 * build call match fields by name. The constructor stores each value in its same-named field, but
 * most getters read a different field, so a value passed to Builder.setCountry comes back from
 * getDewidth. equals, hashCode and toString all work through those getters. Four setters can still
 * change fields after build.
 */
package torvebex.spillers;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

/**
 * Each getter reads exactly one field, and most read a field other than the one their name
 * suggests. equals, hashCode and toString use only these getters, so all 40 fields take part in
 * equality and hashing once each. Re-pointing a getter changes which field that slot compares.
 */
public class DeviceInfo implements Serializable {
    /**
     * Each field is bound to the key in its annotation, not to its Java name, so renaming a field
     * leaves its key unchanged.
     */
    @SerializedKey("zqj")
    private String machineId;
    /**
     * brand and brandName are separate fields under separate keys. toString labels brand as
     * googleId and brandName as brand.
     */
    @SerializedKey("wsr")
    private String brand;
    @SerializedKey("aiwdy")
    private String channel;
    /**
     * Primitive booleans such as root hold false when never set, so equals and hashCode cannot
     * tell an unset flag from false.
     */
    @SerializedKey("qroij")
    private boolean root;
    @SerializedKey("x")
    private boolean enableAdb;
    /**
     * An int despite the name. getCountry returns the String channel instead.
     */
    @SerializedKey("sx")
    private int country;
    /**
     * In CommonParams the same key names channel. Keys are unique only within one class, so a key
     * alone does not identify a field across payload types.
     */
    @SerializedKey("yehvsi")
    private String mac;
    @SerializedKey("cahl")
    private String deVersion;
    @SerializedKey("jvitdh")
    private String network;
    @SerializedKey("hf")
    private String deviationX;
    @SerializedKey("urch")
    private String deviationY;
    @SerializedKey("vfki")
    private String deviationZ;
    /**
     * The only collection field. equals compares it with List.equals, so two instances match only
     * if they hold the same elements in the same order.
     */
    @SerializedKey("sysqdh")
    private List<String> dewidth;
    @SerializedKey("mpysay")
    private String displayCountry;
    @SerializedKey("lmub")
    private int adSdk;
    @SerializedKey("ovnrq")
    private String androidId;
    @SerializedKey("zplzyp")
    private String language;
    @SerializedKey("roh")
    private String lv;
    @SerializedKey("yciyc")
    private String brandName;
    @SerializedKey("bxhnzv")
    private String osRom;
    @SerializedKey("r")
    private String lanList;
    @SerializedKey("y")
    private String model;
    /**
     * chour and deheight are ints read crosswise: getNetwork returns chour and getChour returns
     * deheight.
     */
    @SerializedKey("brfoa")
    private int chour;
    @SerializedKey("i")
    private int deheight;
    @SerializedKey("za")
    private String requestId;
    @SerializedKey("ollo")
    private boolean isCharging;
    /**
     * toString prints this field in plain text under the timeZone label, because getTimeZone reads
     * it.
     */
    @SerializedKey("udcmw")
    private String secret;
    @SerializedKey("doa")
    private boolean smId;
    @SerializedKey("ly")
    private String timeZone;
    @SerializedKey("vul")
    private int ua;
    @SerializedKey("xk")
    private String userId;
    /**
     * The only long field. It reaches equals and hashCode through isCharging.
     */
    @SerializedKey("uafjrr")
    private long requestTime;
    @SerializedKey("evvme")
    private String vn;
    @SerializedKey("ve")
    private boolean vpn;
    @SerializedKey("gegsa")
    private String deDensity;
    @SerializedKey("qffox")
    private String wifiProxy;
    @SerializedKey("jh")
    private boolean simStatus;
    @SerializedKey("igxyi")
    private String vc;
    @SerializedKey("buuuj")
    private String adSdkCode;
    /**
     * Read back by getUa, so in a toString dump the ua entry shows appCode, and the int ua appears
     * under vc.
     */
    @SerializedKey("tbrzds")
    private String appCode;

    /**
     * Each call returns a new, empty Builder. Fields left unset give null, false or 0 in the built
     * object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Matches its field. Apart from the constructor, setUserId is the only writer of machineId.
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * Reads deDensity.
     */
    public String getClientIp() {
        // There is no field named clientIp; toString prints this value under the clientIp label.
        return deDensity;
    }

    /**
     * Returns enableAdb.
     */
    public boolean getDeDensity() {
        // The boolean getter named after density. equals checks adb state through it second, right
        // after root.
        return enableAdb;
    }

    public int getAdSdk() {
        return adSdk;
    }

    /**
     * Reads wifiProxy.
     */
    public String getVn() {
        // Builder.setWifiProxy feeds this value, and toString prints it under the vn label.
        return wifiProxy;
    }

    /**
     * This setter, like setUserId, setRequestTime and setDeviationY, changes a field that equals
     * and hashCode read. Calling it on an instance held as a HashMap key or in a HashSet leaves
     * the entry under its old hash.
     */
    public void setAndroidId(String androidId) {
        // After this call the new value comes back from getRequestId. getAndroidId still reads
        // lanList.
        this.androidId = androidId;
    }

    /**
     * Reads timeZone.
     */
    public String getUserId() {
        // Builder.setTimeZone feeds this value, and equals and hashCode compare it in the userId
        // slot.
        return timeZone;
    }

    /**
     * Reads adSdkCode.
     */
    public String getDeviationY() {
        // adSdkCode has no getter of its own, so this is the only way to read it.
        return adSdkCode;
    }

    /**
     * Returns the raw dewidth list as held, not a copy.
     */
    public List getLanList() {
        // The raw List return type gives callers no element type without a cast.
        return dewidth;
    }

    /**
     * Reads androidId.
     */
    public String getRequestId() {
        // Builder.setRequestId does not reach this value. Only the constructor and setAndroidId
        // write androidId.
        return androidId;
    }

    /**
     * Returns smId.
     */
    public boolean isVpn() {
        // isVpn reports smId. The real vpn flag comes from isVc.
        return smId;
    }

    /**
     * Reads vc.
     */
    public String getDeviationZ() {
        // Builder.setVc feeds this String, and toString prints it under the deviationZ label.
        return vc;
    }

    /**
     * Reads appCode; getVc returns the int ua.
     */
    public String getUa() {
        // toString labels this value ua, so the ua entry in a dump is the app code.
        return appCode;
    }

    /**
     * Reads requestId.
     */
    public String getDeVersion() {
        // Builder.setRequestId feeds this value, and toString prints it as deVersion.
        return requestId;
    }

    /**
     * Matches its field, though toString labels it googleId.
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Matches its field. It is the last of the primitive checks in equals.
     */
    public boolean isSimStatus() {
        return simStatus;
    }

    /**
     * Returns true for any DeviceInfo or subclass instance; equals relies on it for symmetry.
     */
    public boolean canEqual(Object other) {
        return other instanceof DeviceInfo;
    }

    /**
     * Reads vn.
     */
    public String getDeviationX() {
        // Builder.setVn feeds this value, and toString prints it under the deviationX label.
        return vn;
    }

    /**
     * Returns the long requestTime.
     */
    public long isCharging() {
        // A long returned from an is-named method. equals compares it with != as a long value.
        return requestTime;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Reads deviationY.
     */
    public String getSecret() {
        // toString prints this value under the secret label.
        return deviationY;
    }

    /**
     * Returns the int chour.
     */
    public int getNetwork() {
        // toString labels this value deheight.
        return chour;
    }

    /**
     * Reads mac.
     */
    public String getChannel() {
        // Builder.setMac feeds this value, and toString prints it as channel.
        return mac;
    }

    /**
     * Reads deVersion.
     */
    public String getLanguage() {
        // Builder.setDeVersion feeds this value, and toString prints it as language.
        return deVersion;
    }

    /**
     * Returns the int country.
     */
    public int getDewidth() {
        // Example: Builder.setCountry(5) stores 5 here, so getDewidth returns 5 while getCountry
        // returns the channel string.
        return country;
    }

    /**
     * Reads network.
     */
    public String getLv() {
        // Builder.setNetwork feeds this value, and toString prints it as lv.
        return network;
    }

    public void setRequestTime(long requestTime) {
        // isCharging returns the new value afterwards, and the hash changes with it.
        this.requestTime = requestTime;
    }

    /**
     * Leaves every reference null, every boolean false and every number 0, so two empty instances
     * are equal and share one hash.
     */
    public DeviceInfo() {

    }

    /**
     * Parameter order must match Builder.build, which passes its fields by position. Many
     * neighbouring parameters share a type, so a swap still compiles and quietly moves values
     * between fields.
     */
    public DeviceInfo(String machineId, String brand, String channel, boolean root, boolean enableAdb, int country, String mac, String deVersion, String network, String deviationX, String deviationY, String deviationZ, List dewidth, String displayCountry, int adSdk, String androidId, String language, String lv, String brandName, String osRom, String lanList, String model, int chour, int deheight, String requestId, boolean isCharging, String secret, boolean smId, String timeZone, int ua, String userId, long requestTime, String vn, boolean vpn, String deDensity, String wifiProxy, boolean simStatus, String vc, String adSdkCode, String appCode) {
        // Each parameter goes to the same-named field. The mismatch between getter names and
        // fields lies only in the accessors, not here.
        this.machineId = machineId;
        this.brand = brand;
        this.channel = channel;
        this.root = root;
        this.enableAdb = enableAdb;
        this.country = country;
        this.mac = mac;
        this.deVersion = deVersion;
        this.network = network;
        this.deviationX = deviationX;
        this.deviationY = deviationY;
        this.deviationZ = deviationZ;
        // Stores the caller's list itself, so later changes to that list change this object's
        // equals and hashCode.
        this.dewidth = dewidth;
        this.displayCountry = displayCountry;
        this.adSdk = adSdk;
        this.androidId = androidId;
        this.language = language;
        this.lv = lv;
        this.brandName = brandName;
        this.osRom = osRom;
        this.lanList = lanList;
        this.model = model;
        // chour and deheight are neighbouring int parameters. Swapping them at a call site
        // compiles and trades the two values.
        this.chour = chour;
        this.deheight = deheight;
        this.requestId = requestId;
        this.isCharging = isCharging;
        this.secret = secret;
        this.smId = smId;
        this.timeZone = timeZone;
        this.ua = ua;
        this.userId = userId;
        // requestTime is the only long parameter. Swapping it with a String neighbour fails to
        // compile.
        this.requestTime = requestTime;
        this.vn = vn;
        this.vpn = vpn;
        this.deDensity = deDensity;
        this.wifiProxy = wifiProxy;
        this.simStatus = simStatus;
        this.vc = vc;
        this.adSdkCode = adSdkCode;
        this.appCode = appCode;
    }

    /**
     * Returns deheight.
     */
    public int getChour() {
        // Builder.setDeheight feeds this value, and toString prints it under chour.
        return deheight;
    }

    /**
     * Returns isCharging.
     */
    public boolean isWifiProxy() {
        // Builder.setCharging feeds this value, and toString prints it as wifiProxy.
        return isCharging;
    }

    /**
     * Reads displayCountry.
     */
    public String getNetworkType() {
        // No field is named networkType. toString prints this value as network.
        return displayCountry;
    }

    /**
     * Reads model.
     */
    public String getSmId() {
        // Builder.setModel feeds this value, and toString prints it as smId.
        return model;
    }

    /**
     * Writes machineId despite the method and parameter names. The value reads back through
     * getMachineId, while getUserId keeps returning timeZone.
     */
    public void setUserId(String machineId) {
        // Builder.setUserId, by contrast, fills the userId field, which getDeDensityValue reads.
        this.machineId = machineId;
    }

    /**
     * Returns vpn.
     */
    public boolean isVc() {
        // The only reader of vpn. toString prints it under the vpn label.
        return vpn;
    }

    /**
     * Reads secret.
     */
    public String getTimeZone() {
        // Builder.setSecret feeds this value, so a toString dump shows the secret field as
        // timeZone.
        return secret;
    }

    /**
     * Reads osRom.
     */
    public String getDeheight() {
        // A String getter whose name suggests the int deheight. The value prints under its own
        // osRom label.
        return osRom;
    }

    /**
     * Reads deviationZ.
     */
    public String getMac() {
        // Builder.setDeviationZ feeds this value, and toString prints it as mac.
        return deviationZ;
    }

    /**
     * Reads userId.
     */
    public String getDeDensityValue() {
        // Builder.setUserId feeds this value, and toString prints it as deDensity.
        return userId;
    }

    /**
     * Reads channel.
     */
    public String getCountry() {
        // Builder.setChannel feeds this value, and toString prints it as country.
        return channel;
    }

    public boolean isRoot() {
        // Matches its field. equals checks it first.
        return root;
    }

    /**
     * Reads lanList.
     */
    public String getAndroidId() {
        // Builder.setLanList feeds this String. The List is read through getLanList instead.
        return lanList;
    }

    /**
     * Reads language.
     */
    public String getDisplayCountry() {
        // Builder.setLanguage feeds this value, and toString prints it as displayCountry.
        return language;
    }

    /**
     * Returns the int ua.
     */
    public int getVc() {
        // Builder.setUa feeds this int, and toString prints it as vc.
        return ua;
    }

    /**
     * Reads lv.
     */
    public String getModel() {
        // Builder.setLv feeds this value, and toString prints it as model.
        return lv;
    }

    public void setDeviationY(String deviationY) {
        // Afterwards getSecret returns the new value, while getDeviationY keeps returning
        // adSdkCode.
        this.deviationY = deviationY;
    }

    /**
     * Reads deviationX.
     */
    public String getAppCode() {
        // Builder.setDeviationX feeds this value, and toString prints it as appCode.
        return deviationX;
    }

    /**
     * Compares the same slots, in the same order, as hashCode. Each result depends on the field a
     * getter reads, not on its name.
     */
    public boolean equals(Object o) {
        // The same reference returns true before any getter runs.
        if (o == this) return true;
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo other = (DeviceInfo) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual. A subclass that does not override it still compares as a plain DeviceInfo.
        if (!other.canEqual(this)) return false;
        // Primitives are compared before references, so a cheap mismatch returns early.
        if (this.isRoot() != other.isRoot()) return false;
        if (this.getDeDensity() != other.getDeDensity()) return false;
        if (this.getDewidth() != other.getDewidth()) return false;
        if (this.getAdSdk() != other.getAdSdk()) return false;
        if (this.getNetwork() != other.getNetwork()) return false;
        if (this.getChour() != other.getChour()) return false;
        if (this.isWifiProxy() != other.isWifiProxy()) return false;
        if (this.isVpn() != other.isVpn()) return false;
        if (this.getVc() != other.getVc()) return false;
        // Compares requestTime by value as a long.
        if (this.isCharging() != other.isCharging()) return false;
        if (this.isVc() != other.isVc()) return false;
        if (this.isSimStatus() != other.isSimStatus()) return false;
        // References use a null-safe comparison: two nulls match, and null against a value does
        // not.
        Object this$machineId = this.getMachineId();
        Object other$machineId = other.getMachineId();
        if (this$machineId == null ? other$machineId != null : !this$machineId.equals(other$machineId))
            return false;
        Object this$brand = this.getBrand();
        Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand))
            return false;
        // getCountry compares channel here. The int country was already checked through
        // getDewidth.
        Object this$country = this.getCountry();
        Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country))
            return false;
        Object this$channel = this.getChannel();
        Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel))
            return false;
        Object this$language = this.getLanguage();
        Object other$language = other.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language))
            return false;
        Object this$lv = this.getLv();
        Object other$lv = other.getLv();
        if (this$lv == null ? other$lv != null : !this$lv.equals(other$lv)) return false;
        Object this$appCode = this.getAppCode();
        Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode))
            return false;
        Object this$secret = this.getSecret();
        Object other$secret = other.getSecret();
        if (this$secret == null ? other$secret != null : !this$secret.equals(other$secret))
            return false;
        Object this$mac = this.getMac();
        Object other$mac = other.getMac();
        if (this$mac == null ? other$mac != null : !this$mac.equals(other$mac)) return false;
        // getLanList yields the dewidth List. A null list equals only another null list.
        Object this$lanList = this.getLanList();
        Object other$lanList = other.getLanList();
        if (this$lanList == null ? other$lanList != null : !this$lanList.equals(other$lanList))
            return false;
        Object this$networkType = this.getNetworkType();
        Object other$networkType = other.getNetworkType();
        if (this$networkType == null ? other$networkType != null : !this$networkType.equals(other$networkType))
            return false;
        Object this$requestId = this.getRequestId();
        Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId))
            return false;
        Object this$displayCountry = this.getDisplayCountry();
        Object other$displayCountry = other.getDisplayCountry();
        if (this$displayCountry == null ? other$displayCountry != null : !this$displayCountry.equals(other$displayCountry))
            return false;
        Object this$model = this.getModel();
        Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model))
            return false;
        Object this$brandName = this.getBrandName();
        Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName))
            return false;
        Object this$deheight = this.getDeheight();
        Object other$deheight = other.getDeheight();
        if (this$deheight == null ? other$deheight != null : !this$deheight.equals(other$deheight))
            return false;
        Object this$androidId = this.getAndroidId();
        Object other$androidId = other.getAndroidId();
        if (this$androidId == null ? other$androidId != null : !this$androidId.equals(other$androidId))
            return false;
        Object this$smId = this.getSmId();
        Object other$smId = other.getSmId();
        if (this$smId == null ? other$smId != null : !this$smId.equals(other$smId))
            return false;
        Object this$deVersion = this.getDeVersion();
        Object other$deVersion = other.getDeVersion();
        if (this$deVersion == null ? other$deVersion != null : !this$deVersion.equals(other$deVersion))
            return false;
        Object this$timeZone = this.getTimeZone();
        Object other$timeZone = other.getTimeZone();
        if (this$timeZone == null ? other$timeZone != null : !this$timeZone.equals(other$timeZone))
            return false;
        // This slot compares timeZone. The userId field is checked a few steps on, through
        // getDeDensityValue.
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId))
            return false;
        Object this$deDensity = this.getDeDensityValue();
        Object other$deDensity = other.getDeDensityValue();
        if (this$deDensity == null ? other$deDensity != null : !this$deDensity.equals(other$deDensity))
            return false;
        Object this$deviationX = this.getDeviationX();
        Object other$deviationX = other.getDeviationX();
        if (this$deviationX == null ? other$deviationX != null : !this$deviationX.equals(other$deviationX))
            return false;
        Object this$clientIp = this.getClientIp();
        Object other$clientIp = other.getClientIp();
        if (this$clientIp == null ? other$clientIp != null : !this$clientIp.equals(other$clientIp))
            return false;
        Object this$vn = this.getVn();
        Object other$vn = other.getVn();
        if (this$vn == null ? other$vn != null : !this$vn.equals(other$vn)) return false;
        Object this$deviationZ = this.getDeviationZ();
        Object other$deviationZ = other.getDeviationZ();
        if (this$deviationZ == null ? other$deviationZ != null : !this$deviationZ.equals(other$deviationZ))
            return false;
        Object this$deviationY = this.getDeviationY();
        Object other$deviationY = other.getDeviationY();
        if (this$deviationY == null ? other$deviationY != null : !this$deviationY.equals(other$deviationY))
            return false;
        // The final check compares appCode. By now every field has been compared once.
        Object this$ua = this.getUa();
        Object other$ua = other.getUa();
        if (this$ua == null ? other$ua != null : !this$ua.equals(other$ua)) return false;
        // Reached only when every slot matched.
        return true;
    }

    public int hashCode() {
        // Booleans add 79 or 97 and null references add 43, so true, false and null each move the
        // hash; int overflow wraps silently. Example: root true gives 1*59+79 = 138, then
        // enableAdb false gives 138*59+97 = 8239.
        final int PRIME = 59;
        // Seeded with 1 and multiplied by 59 before each term, so the same values taken in another
        // order give a different hash.
        int result = 1;
        result = result * PRIME + (this.isRoot() ? 79 : 97);
        result = result * PRIME + (this.getDeDensity() ? 79 : 97);
        // Ints are added unchanged. Here getDewidth adds the int country.
        result = result * PRIME + this.getDewidth();
        result = result * PRIME + this.getAdSdk();
        result = result * PRIME + this.getNetwork();
        result = result * PRIME + this.getChour();
        result = result * PRIME + (this.isWifiProxy() ? 79 : 97);
        result = result * PRIME + (this.isVpn() ? 79 : 97);
        result = result * PRIME + this.getVc();
        // isCharging returns the long requestTime. Folding the high half into the low keeps both
        // halves in the hash: 0x1_0000_0002 gives 1 ^ 0x100000002, which casts to int 3.
        long $requestTime = this.isCharging();
        result = result * PRIME + (int) ($requestTime >>> 32 ^ $requestTime);
        result = result * PRIME + (this.isVc() ? 79 : 97);
        result = result * PRIME + (this.isSimStatus() ? 79 : 97);
        // From here each reference adds its own hashCode, in the same getter order that equals
        // uses.
        Object $machineId = this.getMachineId();
        result = result * PRIME + ($machineId == null ? 43 : $machineId.hashCode());
        Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        Object $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        Object $lv = this.getLv();
        result = result * PRIME + ($lv == null ? 43 : $lv.hashCode());
        Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        Object $secret = this.getSecret();
        result = result * PRIME + ($secret == null ? 43 : $secret.hashCode());
        Object $mac = this.getMac();
        result = result * PRIME + ($mac == null ? 43 : $mac.hashCode());
        Object $lanList = this.getLanList();
        // Adds the List hash of dewidth, which moves whenever the held list is modified.
        result = result * PRIME + ($lanList == null ? 43 : $lanList.hashCode());
        Object $networkType = this.getNetworkType();
        result = result * PRIME + ($networkType == null ? 43 : $networkType.hashCode());
        Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        Object $displayCountry = this.getDisplayCountry();
        result = result * PRIME + ($displayCountry == null ? 43 : $displayCountry.hashCode());
        Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        Object $deheight = this.getDeheight();
        result = result * PRIME + ($deheight == null ? 43 : $deheight.hashCode());
        Object $androidId = this.getAndroidId();
        result = result * PRIME + ($androidId == null ? 43 : $androidId.hashCode());
        Object $smId = this.getSmId();
        result = result * PRIME + ($smId == null ? 43 : $smId.hashCode());
        Object $deVersion = this.getDeVersion();
        result = result * PRIME + ($deVersion == null ? 43 : $deVersion.hashCode());
        Object $timeZone = this.getTimeZone();
        result = result * PRIME + ($timeZone == null ? 43 : $timeZone.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $deDensity = this.getDeDensityValue();
        result = result * PRIME + ($deDensity == null ? 43 : $deDensity.hashCode());
        Object $deviationX = this.getDeviationX();
        result = result * PRIME + ($deviationX == null ? 43 : $deviationX.hashCode());
        Object $clientIp = this.getClientIp();
        result = result * PRIME + ($clientIp == null ? 43 : $clientIp.hashCode());
        Object $vn = this.getVn();
        result = result * PRIME + ($vn == null ? 43 : $vn.hashCode());
        Object $deviationZ = this.getDeviationZ();
        result = result * PRIME + ($deviationZ == null ? 43 : $deviationZ.hashCode());
        Object $deviationY = this.getDeviationY();
        result = result * PRIME + ($deviationY == null ? 43 : $deviationY.hashCode());
        Object $ua = this.getUa();
        result = result * PRIME + ($ua == null ? 43 : $ua.hashCode());
        // Equal instances always get the same value, because both methods read the same getters.
        return result;
    }

    /**
     * All forty fields are printed, so the output includes the field named secret.
     */
    public String toString() {
        // Labels follow the getter names, not the stored field. For example, "country" prints
        // channel, "isCharging" prints smId and "deheight" prints chour.
        return "MT(m=" + this.getMachineId() + ", googleId=" + this.getBrand() + ", country=" + this.getCountry() + ", isRoot=" + this.isRoot() + ", enableAdb=" + this.getDeDensity() + ", dewidth=" + this.getDewidth() + ", channel=" + this.getChannel() + ", language=" + this.getLanguage() + ", lv=" + this.getLv() + ", appCode=" + this.getAppCode() + ", secret=" + this.getSecret() + ", mac=" + this.getMac() + ", lanList=" + this.getLanList() + ", network=" + this.getNetworkType() + ", adSdk=" + this.getAdSdk() + ", requestId=" + this.getRequestId() + ", displayCountry=" + this.getDisplayCountry() + ", model=" + this.getModel() + ", brand=" + this.getBrandName() + ", osRom=" + this.getDeheight() + ", androidId=" + this.getAndroidId() + ", smId=" + this.getSmId() + ", deheight=" + this.getNetwork() + ", chour=" + this.getChour() + ", deVersion=" + this.getDeVersion() + ", wifiProxy=" + this.isWifiProxy() + ", timeZone=" + this.getTimeZone() + ", isCharging=" + this.isVpn() + ", userId=" + this.getUserId() + ", vc=" + this.getVc() + ", deDensity=" + this.getDeDensityValue() + ", requestTime=" + this.isCharging() + ", deviationX=" + this.getDeviationX() + ", vpn=" + this.isVc() + ", clientIp=" + this.getClientIp() + ", vn=" + this.getVn() + ", simStatus=" + this.isSimStatus() + ", deviationZ=" + this.getDeviationZ() + ", deviationY=" + this.getDeviationY() + ", ua=" + this.getUa() + ")";
    }

    /**
     * Holds one public, mutable field per DeviceInfo field. Chained setters fill them and each
     * returns this, and build passes them by position to the DeviceInfo constructor.
     */
    public static class Builder {
        /**
         * machineId has no setter here, so callers assign this public field directly before build.
         */
        public String machineId;
        public String brand;
        public String channel;
        public boolean root;
        public boolean enableAdb;
        public int country;
        public String mac;
        public String deVersion;
        public String network;
        public String deviationX;
        public String deviationY;
        public String deviationZ;
        /**
         * A raw List, so elements are not checked here, even though the DeviceInfo field is
         * declared List<String>.
         */
        public List dewidth;
        public String displayCountry;
        public int adSdk;
        public String androidId;
        public String language;
        public String lv;
        public String brandName;
        public String osRom;
        public String lanList;
        public String model;
        public int chour;
        public int deheight;
        public String requestId;
        public boolean isCharging;
        public String secret;
        public boolean smId;
        public String timeZone;
        public int ua;
        public String userId;
        public long requestTime;
        public String vn;
        public boolean vpn;
        public String deDensity;
        public String wifiProxy;
        public boolean simStatus;
        public String vc;
        public String adSdkCode;
        public String appCode;

        /**
         * Each setter returns the same Builder, so calls chain. A later call for the same field
         * overwrites an earlier one.
         */
        public DeviceInfo.Builder setDeviationZ(String deviationZ) {
            this.deviationZ = deviationZ;
            return this;
        }

        public DeviceInfo.Builder setNetwork(String network) {
            this.network = network;
            return this;
        }

        /**
         * Fills userId, which DeviceInfo returns from getDeDensityValue. DeviceInfo.setUserId
         * writes machineId instead.
         */
        public DeviceInfo.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public DeviceInfo.Builder setDeviationX(String deviationX) {
            this.deviationX = deviationX;
            return this;
        }

        public DeviceInfo.Builder setVpn(boolean vpn) {
            this.vpn = vpn;
            return this;
        }

        /**
         * Takes an int, stored in country and read back by getDewidth.
         */
        public DeviceInfo.Builder setCountry(int country) {
            this.country = country;
            return this;
        }

        public DeviceInfo.Builder setRoot(boolean root) {
            this.root = root;
            return this;
        }

        public DeviceInfo.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public DeviceInfo.Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Takes a String. isWifiProxy reads isCharging, not this value.
         */
        public DeviceInfo.Builder setWifiProxy(String wifiProxy) {
            this.wifiProxy = wifiProxy;
            return this;
        }

        public DeviceInfo.Builder setVn(String vn) {
            this.vn = vn;
            return this;
        }

        /**
         * Takes a boolean, while getSmId returns the String model.
         */
        public DeviceInfo.Builder setSmId(boolean smId) {
            this.smId = smId;
            return this;
        }

        /**
         * Takes a String. The List field is set through setDewidth.
         */
        public DeviceInfo.Builder setLanList(String lanList) {
            this.lanList = lanList;
            return this;
        }

        /**
         * Fills the String vc. The int that getVc returns comes from setUa.
         */
        public DeviceInfo.Builder setVc(String vc) {
            this.vc = vc;
            return this;
        }

        public DeviceInfo.Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public DeviceInfo.Builder setDeheight(int deheight) {
            this.deheight = deheight;
            return this;
        }

        public DeviceInfo.Builder setAdSdk(int adSdk) {
            this.adSdk = adSdk;
            return this;
        }

        public DeviceInfo.Builder setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        /**
         * Apart from the public field, the only way to fill adSdkCode. It is read back by
         * getDeviationY.
         */
        public DeviceInfo.Builder setAdSdkCode(String adSdkCode) {
            this.adSdkCode = adSdkCode;
            return this;
        }

        public DeviceInfo.Builder setDeDensity(String deDensity) {
            this.deDensity = deDensity;
            return this;
        }

        /**
         * Keeps the caller's List reference, so building twice gives two objects sharing one list.
         */
        public DeviceInfo.Builder setDewidth(List dewidth) {
            this.dewidth = dewidth;
            return this;
        }

        public DeviceInfo.Builder setEnableAdb(boolean enableAdb) {
            this.enableAdb = enableAdb;
            return this;
        }

        public DeviceInfo.Builder setDeVersion(String deVersion) {
            this.deVersion = deVersion;
            return this;
        }

        public DeviceInfo.Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public DeviceInfo.Builder setOsRom(String osRom) {
            this.osRom = osRom;
            return this;
        }

        public DeviceInfo.Builder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public DeviceInfo.Builder setUa(int ua) {
            this.ua = ua;
            return this;
        }

        public DeviceInfo.Builder setSimStatus(boolean simStatus) {
            this.simStatus = simStatus;
            return this;
        }

        public DeviceInfo.Builder setLv(String lv) {
            this.lv = lv;
            return this;
        }

        public DeviceInfo.Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public DeviceInfo.Builder setChour(int chour) {
            this.chour = chour;
            return this;
        }

        /**
         * Fills requestId, which getDeVersion reads, not getRequestId.
         */
        public DeviceInfo.Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public DeviceInfo.Builder setBrandName(String brandName) {
            this.brandName = brandName;
            return this;
        }

        public DeviceInfo.Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * Fills the boolean isCharging, which DeviceInfo returns from isWifiProxy.
         */
        public DeviceInfo.Builder setCharging(boolean isCharging) {
            this.isCharging = isCharging;
            return this;
        }

        public DeviceInfo.Builder setDisplayCountry(String displayCountry) {
            this.displayCountry = displayCountry;
            return this;
        }

        public String toString() {
            // Prints the same field under the same label as DeviceInfo.toString, so a builder dump and the
            // built object's dump line up entry for entry.
            return "MT.MTBuilder(m=" + this.machineId + ", googleId=" + this.brand + ", country=" + this.channel + ", isRoot=" + this.root + ", enableAdb=" + this.enableAdb + ", dewidth=" + this.country + ", channel=" + this.mac + ", language=" + this.deVersion + ", lv=" + this.network + ", appCode=" + this.deviationX + ", secret=" + this.deviationY + ", mac=" + this.deviationZ + ", lanList=" + this.dewidth + ", network=" + this.displayCountry + ", adSdk=" + this.adSdk + ", requestId=" + this.androidId + ", displayCountry=" + this.language + ", model=" + this.lv + ", brand=" + this.brandName + ", osRom=" + this.osRom + ", androidId=" + this.lanList + ", smId=" + this.model + ", deheight=" + this.chour + ", chour=" + this.deheight + ", deVersion=" + this.requestId + ", wifiProxy=" + this.isCharging + ", timeZone=" + this.secret + ", isCharging=" + this.smId + ", userId=" + this.timeZone + ", vc=" + this.ua + ", deDensity=" + this.userId + ", requestTime=" + this.requestTime + ", deviationX=" + this.vn + ", vpn=" + this.vpn + ", clientIp=" + this.deDensity + ", vn=" + this.wifiProxy + ", simStatus=" + this.simStatus + ", deviationZ=" + this.vc + ", deviationY=" + this.adSdkCode + ", ua=" + this.appCode + ")";
        }

        /**
         * Each call makes a fresh DeviceInfo from the current fields, so one Builder can produce
         * several instances.
         */
        public DeviceInfo build() {
            // Builder has no setter for machineId, deviationY, androidId or requestTime. Those
            // stay null or 0 unless the public fields are assigned directly or the DeviceInfo setters are
            // called after build.
            return new DeviceInfo(this.machineId, this.brand, this.channel, this.root, this.enableAdb, this.country, this.mac, this.deVersion, this.network, this.deviationX, this.deviationY, this.deviationZ, this.dewidth, this.displayCountry, this.adSdk, this.androidId, this.language, this.lv, this.brandName, this.osRom, this.lanList, this.model, this.chour, this.deheight, this.requestId, this.isCharging, this.secret, this.smId, this.timeZone, this.ua, this.userId, this.requestTime, this.vn, this.vpn, this.deDensity, this.wifiProxy, this.simStatus, this.vc, this.adSdkCode, this.appCode);
        }
    }
}
