/*
 * Pairs a test id with a strategy-group id and compares two pairs by both ints, keeping hashCode
 * consistent with that equality.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;

/**
 * 测试组中的策略组
 */
public class TestGroup implements Serializable {

    /**
     * 测试id
     */
    @SerializedKey("dw")
    private int testId;

    /**
     * 策略组id
     */
    @SerializedKey("ueytz")
    private int groupId;

    public int getTestId() {
        return testId;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Symmetric type check used by equals.
     */
    public boolean canEqual(Object o) {
        return o instanceof TestGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TestGroup)) {
            return false;
        }
        TestGroup other = (TestGroup) o;
        // Deferring to the other object's canEqual lets a subclass refuse equality without
        // breaking symmetry.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getTestId() != other.getTestId()) {
            return false;
        }
        return getGroupId() == other.getGroupId();
    }

    @Override
    public int hashCode() {
        // Combines both ids in one step: testId 2 and groupId 5 give (2 + 59) * 59 + 5 = 3604,
        // while the swapped pair gives 3778, so order matters.
        return (getTestId() + 59) * 59 + getGroupId();
    }

    @Override
    public String toString() {
        return "VP(testId=" + getTestId() + ", groupId=" + getGroupId() + ")";
    }

}
