/*
 * Carries the outcome of an Alipay authorization: a success flag and the authorization code that
 * came back, both settable after construction.
 */
package com.melreria.wm.mode.event;

public class AliAuthorResultEvent {
    /**
     * Nothing here ties the code to the flag, so a failed result may still hold any code value;
     * check isSuc before using it.
     */
    private boolean suc;
    private String authorCode;//授权 code

    public AliAuthorResultEvent(boolean suc, String authorCode) {
        this.suc = suc;
        this.authorCode = authorCode;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public String getAuthorCode() {
        return authorCode;
    }

    public void setAuthorCode(String authorCode) {
        this.authorCode = authorCode;
    }

    @Override
    public String toString() {
        return "AliAuthorResultEvent{" + "suc=" + suc + ", authorCode=" + authorCode + '}';
    }
}
