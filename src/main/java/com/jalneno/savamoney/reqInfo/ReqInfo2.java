/*
 * Standalone request carrying only pid, without the other fields of ReqBaseInfo.
 */
package com.jalneno.savamoney.reqInfo;

import java.io.Serializable;

public class ReqInfo2 implements Serializable {
    /**
     * 产品id
     */
    public String pid = "801";

}
