// Stand-in for the eID card SDK's business-data bean (com.veltefen.idocr.sdk.bean, a vendor SDK the tree holds
// only in part): what a monitor upload carries.
package com.veltefen.idocr.sdk.bean;

public class BusinessDataBean {
    private String business_data;
    private String biz_time;
    private String flag;
    private String token;

    public void setBusiness_data(String value) { business_data = value; }
    public void setBiz_time(String value) { biz_time = value; }
    public void setFlag(String value) { flag = value; }
    public String getFlag() { return flag; }
    public void setToken(String value) { token = value; }
}
