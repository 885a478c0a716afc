/*
 * Holds the recipient name, phone number and address entered for mailing an order, and reports
 * whether enough of it has been filled in.
 */
package com.tellenix.bean.doorbell;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class OrderMailFgtDoorBell extends BaseDoorBell {

    private String mMailUserName;
    private String mMailPhoneNum;
    private String mMailAddress;

    public String getMailAddress() {
        return mMailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mMailAddress = mailAddress;
    }

    public String getMailPhoneNum() {
        return mMailPhoneNum;
    }

    public void setMailPhoneNum(String mailPhoneNum) {
        this.mMailPhoneNum = mailPhoneNum;
    }

    public String getMailUserName() {
        return mMailUserName;
    }

    public void setMailUserName(String mailUserName) {
        this.mMailUserName = mailUserName;
    }

    @Override
    public Intent knockTheDoor(Context context) {
        return null;
    }

    /**
     * Joins the three fields with commas; a field that was never set appears as the text null.
     */
    @Override
    public String toString() {
        return mMailUserName + "," + mMailPhoneNum + "," + mMailAddress;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so name and phone must both be non-empty;
     * the address is not checked.
     */
    public boolean userHasInput() {
        return !TextUtils.isEmpty(getMailUserName()) && !TextUtils.isEmpty(getMailPhoneNum());
    }
}
