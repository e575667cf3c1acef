package com.ixvalor.fzhrxk.withdraw;

/**
 * Plain holder of four display strings; all fields are public and stay null until set.
 */
public class WithdrawInfo {

    public String title;
    public String content;
    public String amount;
    public String hint;

    // Each getter returns its own field: the title is the holder's name, the amount the money text.
    public String getTitle() {
        return title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccountNumber() {
        return hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlatform(String platform) {
        this.content = platform;
    }

    public String getAmount() {
        return amount;
    }
}
