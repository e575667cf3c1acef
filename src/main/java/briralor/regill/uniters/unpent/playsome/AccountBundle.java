/*
 * Holds a page of account records with a total count. Each record carries an id, balance, rate and
 * name, but only the total, the list and each record's balance have getters, so the other record
 * fields cannot be read through this class.
 */
package briralor.regill.uniters.unpent.playsome;

import com.adsdk.core.annotations.SerializedKey;

import java.io.Serializable;
import java.util.List;

/**
 * 账户信息
 */
public class AccountBundle implements Serializable {

    @SerializedKey("hpo")
    private List<AccountInfo> accounts;
    @SerializedKey("jvitdh")
    private int total;

    public int getTotal() {
        return total;
    }

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    public static class AccountInfo implements Serializable {
        /**
         * 账户id
         */
        @SerializedKey("ysawuq")
        private int accountId;

        /**
         * 余额
         */
        @SerializedKey("crmorw")
        private int balance;

        /**
         * 广告费率
         */
        @SerializedKey("nqm")
        private float rate;

        /**
         * 账号名
         */
        @SerializedKey("rmxbl")
        private String name;

        public int getBalance() {
            return balance;
        }
    }
}
